/*
 * Lets the user type a 12-character product code and, when they confirm, passes it to the
 * generated-result screen. onCreateView inflates the layout and builds InputScreenBinding.
 * onViewCreated wires the clicks, keyboard focus, a live character counter, the titles, the ads
 * and a back-press callback. onClick stores a tab index in ScanViewModel and then calls
 * handleTabAction. onTabAction treats action 1 as going back and action 2 as generating, which
 * checks the input length, navigates, and fills the view model; all of these read the binding and
 * activity fields, which onAttach and onCreateView must set first.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;


import androidx.viewbinding.ViewBindings;

import ads.NativeAdLoader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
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

import app.binding.GenerateScreenBinding;
import app.binding.InputScreenBinding;
import app.binding.NativeAdBinding;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import androidx.navigation.fragment.NavHostFragment;


import androidx.navigation.ActionOnlyNavDirections;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.zalsadex.ProductBackCallback;

import scanner.ScanViewModel;

import app.prefs.AdPreferences;

/**
 * Acts as both the fragment and the click listener for the toolbar's generate and back buttons, so
 * onClick tells the two apart by view id.
 */
public final class GenerateBarcodeProduct extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onAttach; every later read checks it and throws UninitializedPropertyAccessException
     * if onAttach has not run yet.
     */
    public Activity activity;
    /**
     * Assigned only in onCreateView; any read before that throws
     * UninitializedPropertyAccessException through the Intrinsics checks used throughout the
     * class.
     */
    public InputScreenBinding binding;
    /**
     * The ScanViewModel is not built here; createViewModelLazy resolves it on the first getValue,
     * using the store and factory that the two supplier objects provide.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));

    /**
     * Static bridge to getViewModel for callers that only hold a GenerateBarcodeProduct reference.
     */
    public static final ScanViewModel access$getViewModel(GenerateBarcodeProduct product) {
        return product.getViewModel();
    }

    public final ScanViewModel getViewModel() {
        return (ScanViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Only onTextChanged does any work; the other two callbacks are empty.
     */
    public final TextWatcher charCountWatcher = new TextWatcher() {
        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable editable) {
        }

        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Counts the whole current text, not just the changed span: with "12345" typed, the
            // label reads "5/12".
            String str = String.valueOf(charSequence).length() + "/12";
            InputScreenBinding binding = GenerateBarcodeProduct.this.binding;
            if (binding != null) {
                binding.subtitleText.setText(str);
            } else {
                // The helper always throws, so the throw null after it is never reached; the same
                // guard pattern repeats at every field read below.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    };

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other Context fails here with
        // ClassCastException.
        this.activity = (Activity) context;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with a null parent and attachToRoot false, so the container argument is not
        // used.
        View inflate = getLayoutInflater().inflate(R.layout.activity_generate_barcode_product, null, false);
        // i always holds the id of the view being looked up, so a failed check names that view;
        // for example, a layout without logo ends with i equal to R.id.logo.
        int i = R.id.bottomNative;
        View createNativeView;
        View toolbarView;
        // bottomNative, holderMain and logo are only checked for presence and are not passed into
        // the binding.
        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bottomNative)) != null && (createNativeView = ViewBindings.findChildViewById(inflate, (i = R.id.createNative))) != null) {
            // Binds the nested ad layout found under createNative as its own NativeAdBinding.
            NativeAdBinding nativeAdBinding = NativeAdBinding.bind(createNativeView);
            i = R.id.holderMain;
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, (i = R.id.holderMain))) != null && (toolbarView = ViewBindings.findChildViewById(inflate, (i = R.id.itemGenerateToolbar))) != null) {
                GenerateScreenBinding generateScreenBinding = GenerateScreenBinding.bind(toolbarView);
                i = R.id.logo;
                if (((ImageView) ViewBindings.findChildViewById(inflate, (i = R.id.logo))) != null) {
                    i = R.id.product_code;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, (i = R.id.product_code));
                    if (editText != null) {
                        i = R.id.titleGen;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, (i = R.id.titleGen));
                        if (textView != null) {
                            i = R.id.totalCounts;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, (i = R.id.totalCounts));
                            if (textView2 != null) {
                                // Reached only when all eight lookups succeed; the root is cast to
                                // ConstraintLayout, so the layout's root element must be one.
                                this.binding = new InputScreenBinding((ConstraintLayout) inflate, nativeAdBinding, generateScreenBinding, editText, textView2, textView, 0);
                                ConstraintLayout constraintLayout = this.binding.getRootLayout();
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message carries the resource name of the id
        // left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    // Wires up the toolbar, the product code input and the ads once the view exists.
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        InputScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both toolbar buttons report to onClick on this fragment.
        binding.generateSection.generate.setOnClickListener(this);
        InputScreenBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.generateSection.backBtn.setOnClickListener(this);
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        EditText editText = new EditText(activity);
        /* First-commit code dropped here (outlined helpers that no library holds, RENAMES U1/U2), kept for reference:
        b_2.h(binding3.inputField, editText, true, true);
        EditTextUtils.c(editText, binding4.inputField);
        */
        InputScreenBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        InputScreenBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        InputScreenBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Focus plus showSoftInput opens the keyboard on the code field as soon as the screen
        // appears; flag 1 is SHOW_IMPLICIT, so the system may decline the request.
        binding5.inputField.setFocusable(true);
        InputScreenBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.inputField.requestFocus();
        // The keyboard is requested only while the fragment is added, and it is skipped when
        // getSystemService returns null.
        if (isAdded()) {
            Activity activity2 = this.activity;
            if (activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            InputMethodManager inputMethodManager = (InputMethodManager) activity2.getSystemService("input_method");
            if (inputMethodManager != null) {
                InputScreenBinding binding7 = this.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                inputMethodManager.showSoftInput(binding7.inputField, 1);
            }
        }
        InputScreenBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Once attached, the counter label changes only when the text changes, so until the first
        // keystroke it keeps whatever text it already had.
        binding8.inputField.addTextChangedListener(this.charCountWatcher);
        // Both titles are set to the product string; any exception here is printed and swallowed,
        // so the ad and back-press setup below still runs.
        try {
            if (isAdded()) {
                InputScreenBinding binding9 = this.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = binding9.generateSection.titleGenerate;
                Activity activity3 = this.activity;
                if (activity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                textView.setText(activity3.getString(R.string.product));
                InputScreenBinding binding10 = this.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = binding10.titleText;
                Activity activity4 = this.activity;
                if (activity4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                textView2.setText(activity4.getString(R.string.product));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Activity activity5 = this.activity;
        if (activity5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        InputScreenBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout nativeContainer = binding11.nativeAdSection.nativeContainer;
        InputScreenBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout nativeLoading = binding12.nativeAdSection.nativeLoading;
        InputScreenBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout bannerContainer = binding13.nativeAdSection.bannerContainer;
        InputScreenBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout bannerLoading = binding14.nativeAdSection.bannerLoading;
        Activity activity6 = this.activity;
        if (activity6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Lazily create the shared preferences singleton.
        if (AdPreferences.instance == null) {
            // The static preferences field is filled before the instance is built; mode 0 is
            // MODE_PRIVATE, and the file is named after the app_name string.
            AdPreferences.preferences = activity6.getSharedPreferences(activity6.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(activity6);
        }
        AdPreferences adPreferences = AdPreferences.instance;
        // Throws if the instance is still null after the lazy setup above.
        Intrinsics.checkNotNull(adPreferences);
        // The loader is constructed without keeping a reference; it receives the activity and the
        // four ad views from the current binding, so it targets this view instance.
        new NativeAdLoader(activity5, nativeContainer, nativeLoading, bannerContainer, bannerLoading, 3, adPreferences);
        // Registered against the view lifecycle owner, so the callback is removed when this view
        // is destroyed, and a fresh one is added on each onViewCreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ProductBackCallback(this));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // A null view is ignored; otherwise its id is compared against the buttons in the current
        // binding.
        if (view != null) {
            int id = view.getId();
            InputScreenBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (id == binding.generateSection.backBtn.getId()) {
                Log.d(logTag, "onClick: this");
                // The stored indices 1 and 2 are the same values that onTabAction treats as back
                // and generate.
                getViewModel().setTabIndex(1);
                handleTabAction();
            } else {
                InputScreenBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (id == binding2.generateSection.generate.getId()) {
                    getViewModel().setTabIndex(2);
                    handleTabAction();
                } else {
                    // Clicks from any other view are only logged.
                    Log.d(logTag, "onClick: ");
                }
            }
        }
    }

    @Override
    public final void onTabAction(int action) {
        // Any action other than 1 or 2 does nothing.
        if (action != 1) {
            if (action == 2) {
                InputScreenBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boolean hasText = false;
                // hasText becomes true only for a non-empty field; when it stays false and the
                // length is 0, a toast asks for input and the method returns.
                if (binding.inputField.getText().length() != 0) {
                    InputScreenBinding binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!binding2.inputField.getText().equals("")) {
                        InputScreenBinding binding3 = this.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (binding3.inputField.getText() != null) {
                            hasText = true;
                        }
                    }
                }
                if (!hasText) {
                    InputScreenBinding binding4 = this.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (binding4.inputField.getText().length() == 0) {
                        Activity activity = this.activity;
                        if (activity != null) {
                            // Toast duration 0 is LENGTH_SHORT.
                            Toast.makeText(activity, getString(R.string.enter_txt_proceed), 0).show();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    }
                }
                InputScreenBinding binding5 = this.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Exactly 12 characters are required: with 11 or 13 typed, execution falls through
                // to the digit_twelve toast below, while with 12 the text is read as the product
                // code.
                if (binding5.inputField.getText().length() == 12) {
                    InputScreenBinding binding6 = this.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String productCode = binding6.inputField.getText().toString();
                    Log.i("checking_product_code", productCode);
                    InputScreenBinding binding7 = this.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The type passed on is whatever the toolbar title shows, which onViewCreated
                    // set to the product string unless that step failed.
                    String codeType = binding7.generateSection.titleGenerate.getText().toString();
                    try {
                        // Navigation is requested first and the view model is filled afterwards;
                        // if navigate throws, the catch prints the error and none of the four
                        // setters run.
                        NavHostFragment.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_generateBarcodeProduct_to_generatedResultFragment));
                        getViewModel().setResultText(productCode);
                        getViewModel().setResultType(codeType);
                        getViewModel().setBeepEnabled(true);
                        // The code itself also serves as the result title, and beep is switched on
                        // for this result.
                        getViewModel().setResultTitle(productCode);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    // Reached for any non-zero length other than 12, since an empty field has
                    // already returned above.
                    Toast.makeText(activity2, getString(R.string.digit_twelve), 0).show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
        } else if (isAdded()) {
            // Going back needs isAdded() to hold; otherwise the action is ignored.
            NavHostFragment.findNavController(this).popBackStack();
        }
    }
}
