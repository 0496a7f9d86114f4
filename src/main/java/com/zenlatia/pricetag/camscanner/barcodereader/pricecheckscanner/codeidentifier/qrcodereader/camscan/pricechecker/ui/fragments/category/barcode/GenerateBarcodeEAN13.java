/*
 * Lets the user type an EAN-13 product code, checks it, and on success writes the code and its
 * type into the ScanViewModel before navigating to the generated-result screen. onAttach keeps the
 * activity and onCreateView builds the binding. onViewCreated needs both and throws an
 * uninitialized-property exception if either is still null. It then starts the native ad loader,
 * focuses the input and shows the keyboard, and wires the toolbar buttons, the length counter and
 * the back callback. onClick stores 1 (back) or 2 (generate) as the view model's tab index and
 * calls runPendingAction, and handleAction treats 1 as navigate-up and 2 as validate-and-navigate.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import ads.NativeAdLoader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import base.BaseFragment;

import app.zalsadex.EAN13BackCallback;


import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import databinding.FragmentGenerateBarcodeEAN13Binding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import androidx.navigation.ActionOnlyNavDirections;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.fragment.NavHostFragment;

import app.prefs.AdPreferences;


import scanner.ScanViewModel;


import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.viewbinding.ViewBindings;

public final class GenerateBarcodeEAN13 extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onAttach from the context. Every later read throws an uninitialized-property
     * exception while it is still null, so nothing may use it before attach.
     */
    public Activity activity;

    /**
     * Assigned in onCreateView only after every required child view is found. onViewCreated,
     * onClick, handleAction and lengthWatcher all read it and throw if it is null.
     */
    public FragmentGenerateBarcodeEAN13Binding binding;
    /**
     * Resolved on the first getValue. ViewModelStoreFactory supplies the host activity's store, so
     * this is the same ScanViewModel instance that other fragments of that activity obtain from
     * the activity store.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreFactory(this), new ViewModelFactoryProvider(this));

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast assumes the host context is an Activity; any other context type throws
        // ClassCastException here.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached, so the container argument is not used; the
        // fragment manager attaches the returned root itself.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_generate_barcode_e_a_n13, (ViewGroup) null, false);
        // id always holds the resource of the view being looked up, so when a lookup returns null
        // the exception at the end names that view. For example, a layout without product_code
        // reports the product_code resource name.
        int id = R.id.bottomNative;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bottomNative);
        if (relativeLayout != null) {
            id = R.id.createNative;
            View nativeView = ViewBindings.findChildViewById(inflate, R.id.createNative);
            if (nativeView != null) {
                NativeAdBinding nativeAdBinding = NativeAdBinding.bind(nativeView);
                id = R.id.holderMain;
                // holderMain and logo are only checked for presence; neither is kept in the
                // binding.
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.holderMain)) != null) {
                    id = R.id.itemGenerateToolbar;
                    View toolbarView = ViewBindings.findChildViewById(inflate, R.id.itemGenerateToolbar);
                    if (toolbarView != null) {
                        GenerateScreenBinding toolbarBinding = GenerateScreenBinding.bind(toolbarView);
                        id = R.id.logo;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.logo)) != null) {
                            id = R.id.product_code;
                            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.product_code);
                            if (editText != null) {
                                id = R.id.titleGen;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleGen);
                                if (textView != null) {
                                    id = R.id.totalCounts;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.totalCounts);
                                    if (textView2 != null) {
                                        // Unlike the children, the root is not null-checked: the
                                        // layout root itself must be a ConstraintLayout or this
                                        // cast throws.
                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                        // Only the views passed here are reachable later; the ad
                                        // views are reached through the nested NativeAdBinding and
                                        // the toolbar buttons through GenerateScreenBinding.
                                        this.binding = new FragmentGenerateBarcodeEAN13Binding(editText, textView, textView2, root, nativeAdBinding, toolbarBinding);
                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        FragmentGenerateBarcodeEAN13Binding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The four ad views (native container, native loading view, banner container, banner
        // loading view) all come from the nested createNative binding and are handed to
        // NativeAdLoader in that order.
        FrameLayout frameLayout = binding1.createNative.nativeContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.createNative.NativeContainer");
        FragmentGenerateBarcodeEAN13Binding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RelativeLayout relativeLayout = binding2.createNative.nativeLoading;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.createNative.NativeLoading");
        FragmentGenerateBarcodeEAN13Binding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        FrameLayout frameLayout2 = binding3.createNative.bannerContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.createNative.banner");
        FragmentGenerateBarcodeEAN13Binding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RelativeLayout relativeLayout2 = binding4.createNative.bannerLoading;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.createNative.bannerLoading");
        Context context = this.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }

        // Lazily create the shared preferences singleton
        if (AdPreferences.instance == null) {
            // The preferences file is named by the app_name string and opened with mode 0, which
            // is Context.MODE_PRIVATE. sharedPreferences is assigned before the instance is
            // constructed.
            AdPreferences.sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(context);
        }
        AdPreferences adPreferences = AdPreferences.instance;
        // Non-null here, because the branch above creates the instance whenever it was missing.
        Intrinsics.checkNotNull(adPreferences);
        // The loader is not stored anywhere, so whatever loading it does must be started from its
        // constructor.
        new NativeAdLoader(activity, frameLayout, relativeLayout, frameLayout2, relativeLayout2, 3, adPreferences);
        Activity activity2 = this.activity;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        EditText editText = new EditText(activity2);
        /* First-commit code dropped here (outlined helpers that no library holds, RENAMES U1/U2), kept for reference:
        b_2.h(binding5.productCode, editText, true, true);
        EditTextUtils.attach(editText, binding6.productCode);
        */
        FragmentGenerateBarcodeEAN13Binding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FragmentGenerateBarcodeEAN13Binding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }


        FragmentGenerateBarcodeEAN13Binding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Focus is requested before showSoftInput below, because the keyboard is shown for the
        // focused view.
        binding7.productCode.setFocusable(true);
        FragmentGenerateBarcodeEAN13Binding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding8.productCode.requestFocus();
        // The soft keyboard is requested only when isAdded() holds and the input method service is
        // available.
        if (isAdded()) {
            Activity activity3 = this.activity;
            if (activity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // input_method is the value of Context.INPUT_METHOD_SERVICE, so the cast to
            // InputMethodManager matches the service returned.
            Object systemService = activity3.getSystemService("input_method");
            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            if (inputMethodManager != null) {
                FragmentGenerateBarcodeEAN13Binding binding9 = this.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                inputMethodManager.showSoftInput(binding9.productCode, 1);
            }
        }
        FragmentGenerateBarcodeEAN13Binding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Both toolbar buttons route to this fragment's onClick, which tells them apart by view
        // id.
        binding10.itemGenerateToolbar.generate.setOnClickListener(this);
        FragmentGenerateBarcodeEAN13Binding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding11.itemGenerateToolbar.backBtn.setOnClickListener(this);
        FragmentGenerateBarcodeEAN13Binding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // lengthWatcher is a field initializer, so it already exists here even though it is
        // declared further down. Until the first edit, the counter keeps its layout text.
        binding12.productCode.addTextChangedListener(this.lengthWatcher);
        // A failure while setting the titles is printed and swallowed, so the back callback below
        // is still registered.
        try {
            if (isAdded()) {
                FragmentGenerateBarcodeEAN13Binding binding13 = this.binding;
                if (binding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextView textView = binding13.titleGen;
                Context context2 = this.activity;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }

                // The toolbar title set here becomes the result type in handleAction. When isAdded() is
                // false it keeps its layout text.
                textView.setText(context2.getString(R.string.ean13));
                FragmentGenerateBarcodeEAN13Binding binding14 = this.binding;
                if (binding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // titleGen and titleGenerate show the same string, but only titleGenerate is read
                // again later.
                TextView textView2 = binding14.itemGenerateToolbar.titleGenerate;
                Context context3 = this.activity;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                textView2.setText(context3.getString(R.string.ean13));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered against the view lifecycle owner, so the callback is removed when this view
        // is destroyed and a recreated view registers a fresh one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new EAN13BackCallback(this));
    }

    @Override
    public void onClick(View view) {
        // A null view is ignored, and an id matching neither toolbar button only writes a log
        // line.
        if (view != null) {
            int id = view.getId();
            FragmentGenerateBarcodeEAN13Binding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Back stores tab index 1, the same value handleAction handles as navigate-up, and
            // then calls runPendingAction.
            if (id == binding1.itemGenerateToolbar.backBtn.getId()) {
                Log.d(tag, "onClick: this");
                getViewModel().setTabIndex(1);
                runPendingAction();
            } else {
                FragmentGenerateBarcodeEAN13Binding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (id == binding2.itemGenerateToolbar.generate.getId()) {
                    // Generate stores 2, the value handleAction handles as validate-and-navigate.
                    getViewModel().setTabIndex(2);
                    runPendingAction();
                } else {
                    Log.d(tag, "onClick: ");
                }
            }

        }
    }

    /**
     * The lazy creates the view model on the first call; later calls return the same instance.
     */
    public final ScanViewModel getViewModel() {
        return (ScanViewModel) this.viewModel.getValue();
    }

    // Static access to the view model, for EAN13BackCallback.
    public static ScanViewModel getViewModelOf(GenerateBarcodeEAN13 fragment) {
        return fragment.getViewModel();
    }

    @Override
    public void handleAction(int action) {
        // Action 1 navigates up, and only while the fragment is added. Action 2 validates the
        // input and navigates. Any other value does nothing.
        if (action != 1) {
            if (action == 2) {
                try {
                    if (isAdded() && this.activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FragmentGenerateBarcodeEAN13Binding binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // hasCode stays false for empty input, and empty input then gets the
                // enter_txt_proceed toast and returns without touching the view model.
                boolean hasCode = false;
                if (binding1.productCode.getText().length() != 0) {
                    FragmentGenerateBarcodeEAN13Binding binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!binding2.productCode.getText().equals("")) {
                        FragmentGenerateBarcodeEAN13Binding binding3 = this.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (binding3.productCode.getText() != null) {
                            hasCode = true;
                        }
                    }
                }
                if (!hasCode) {
                    FragmentGenerateBarcodeEAN13Binding binding4 = this.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (binding4.productCode.getText().length() == 0) {
                        Activity activity = this.activity;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        Toast.makeText(activity, getString(R.string.enter_txt_proceed), 0).show();
                        return;
                    }
                }
                FragmentGenerateBarcodeEAN13Binding binding5 = this.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String code;
                FragmentGenerateBarcodeEAN13Binding typeBinding;
                // With 13 digits, the last digit must equal the computed check digit. Any other
                // length, or any non-digit, falls to the 12-digit branch.
                if (binding5.productCode.getText().length() == 13 && TextUtils.isDigitsOnly(binding5.productCode.getText())) {
                    FragmentGenerateBarcodeEAN13Binding binding6 = this.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // The first 12 characters are the payload; the 13th is compared after the sum
                    // is computed.
                    String substring = binding6.productCode.getText().toString().substring(0, 12);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                    // EAN-13 check digit: the first 12 digits are weighted 1 and 3 alternately
                    int stringSum = 0;
                    int digitSum = 0;
                    // Index 0 has weight 1, index 1 has weight 3, and so on. For 4006381333931,
                    // payload 400638133393 gives 4+0+0+18+3+24+1+9+3+9+9+9 = 89, so the check
                    // digit is (10 - 9) % 10 = 1, which matches the last digit.
                    for (int nextInt = 0; nextInt < substring.length(); nextInt++) {
                        StringBuilder logLine = new StringBuilder("checkSum0:");
                        logLine.append(substring.charAt(nextInt));
                        logLine.append(' ');
                        Log.d("TAG", logLine.toString());
                        int parity = nextInt % 2;
                        int parseInt = Integer.parseInt(String.valueOf(substring.charAt(nextInt)));
                        digitSum += parity == 0 ? parseInt * 1 : parseInt * 3;
                        // stringSum builds the same weighted sum through a second parse path. Its
                        // checkDigit1 is only logged; checkDigit2 from digitSum is the value
                        // compared below.
                        stringSum += Integer.parseInt("" + substring.charAt(nextInt)) * (parity == 0 ? 1 : 3);
                    }
                    // The outer % 10 turns a sum that ends in 0 into check digit 0 instead of 10.
                    // For example, payload 000000000000 sums to 0 and gives (10 - 0) % 10 = 0.
                    int checkDigit1 = (10 - (stringSum % 10)) % 10;
                    int checkDigit2 = (10 - (digitSum % 10)) % 10;
                    Log.d("TAG", "checkSum10: " + stringSum);
                    Log.d("TAG", "checkSum11: " + digitSum);
                    Log.d("TAG", "checkSum1: " + checkDigit1);
                    Log.d("TAG", "checkSum2: " + checkDigit2);
                    FragmentGenerateBarcodeEAN13Binding binding7 = this.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    String substring2 = binding7.productCode.getText().toString().substring(12);
                    Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                    // On a mismatch, the checkSum toast is shown and the method returns, so
                    // nothing is written to the view model.
                    if (checkDigit2 != Integer.parseInt(substring2)) {
                        Activity activity = this.activity;
                        if (activity != null) {
                            Toast.makeText(activity, getString(R.string.checkSum), 0).show();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    }
                    FragmentGenerateBarcodeEAN13Binding binding8 = this.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The full 13-character string, check digit included, becomes the result code.
                    code = binding8.productCode.getText().toString();
                    typeBinding = this.binding;
                    if (typeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    FragmentGenerateBarcodeEAN13Binding binding9 = this.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Any length other than 12 or 13, or a character that is not a digit, shows the
                    // digit_twelve toast. Exactly 12 digits pass unchanged; the result screen's
                    // EAN-13 encoder appends the check digit.
                    if (binding9.productCode.getText().length() != 12 || !TextUtils.isDigitsOnly(binding9.productCode.getText())) {
                        Activity activity = this.activity;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        Toast.makeText(activity, getString(R.string.digit_twelve), 0).show();
                        return;
                    }
                    FragmentGenerateBarcodeEAN13Binding binding10 = this.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Twelve digits are passed on exactly as entered, with no check digit added
                    // here.
                    code = binding10.productCode.getText().toString();
                    typeBinding = this.binding;
                    if (typeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The result type is read back from the toolbar title set in onViewCreated, so it
                // changes if that title does.
                String type = typeBinding.itemGenerateToolbar.titleGenerate.getText().toString();
                Intrinsics.checkNotNullParameter(code, "str");
                Intrinsics.checkNotNullParameter(type, "type");
                try {
                    ActionOnlyNavDirections generateBarcodeeanToResult = new ActionOnlyNavDirections(R.id.action_generateBarcodeEAN13_to_generatedResultFragment);
                    // The view model is filled before navigate, so the result screen finds the
                    // text, type, beep flag and title already set when it reads the shared view
                    // model. The code serves as both text and title.
                    this.getViewModel().setResultText(code);
                    this.getViewModel().setResultType(type);
                    this.getViewModel().setBeepEnabled(true);
                    this.getViewModel().setResultTitle(code);
                    NavHostFragment.findNavController(this).navigate(generateBarcodeeanToResult);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
        } else if (isAdded()) {
            // When the fragment is not added, action 1 does nothing.
            NavHostFragment.findNavController(this).navigateUp();
        }
    }

    /**
     * Rewrites the counter on every change as the current length over 13; for example, 12 typed
     * characters show 12/13. The counter does not limit how much can be typed.
     */
    public final TextWatcher lengthWatcher = new TextWatcher() {
        @Override
        public final void afterTextChanged(Editable editable) {
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            FragmentGenerateBarcodeEAN13Binding currentBinding = GenerateBarcodeEAN13.this.binding;
            if (currentBinding != null) {
                currentBinding.totalCounts.setText(String.valueOf(charSequence).length() + "/13");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    };
}
