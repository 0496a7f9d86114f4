/*
 * Screen where the user types text to encode as an Aztec code; the text is checked and then passed
 * on to a result screen. onAttach stores the host activity and onCreateView builds the binding;
 * onViewCreated needs both to start the ad views, focus the input with the keyboard, and wire up
 * the listeners and the back callback. The two toolbar buttons go through onClick, which stores a
 * tab index of 1 or 2 in the activity-scoped ScanViewModel. handleClick acts on the same two
 * codes: it either pops back, or writes the text, type and title into that view model and then
 * navigates to the result screen.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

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

import app.zalsadex.AztecBackCallback;

import base.BaseFragment;

import app.binding.GenerateScreenBinding;
import app.binding.InputScreenBinding;
import app.binding.NativeAdBinding;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import androidx.viewbinding.ViewBindings;

import androidx.navigation.fragment.NavHostFragment;

import app.prefs.AdPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import scanner.ScanViewModel;


import androidx.fragment.app.FragmentViewModelLazyKt;

public final class GenerateBarcodeAztech extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onAttach and read by onViewCreated and handleClick; those paths throw an
     * uninitialized-property exception if it is still null.
     */
    public Activity activity;
    /**
     * Created in onCreateView; every later use checks it for null and throws instead of
     * continuing, so any method that touches it must run after the view exists.
     */
    public InputScreenBinding binding;
    /**
     * Lazily resolves one ScanViewModel from the host activity's store and default factory. The
     * instance is created on the first getValue and shared with anything else that asks the same
     * activity for this class. Reading it before the fragment is attached fails inside
     * requireActivity.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ActivityStoreSupplier(this), new ViewModelFactorySupplier(this));
    /**
     * Only onTextChanged does work, updating the counter label on every edit.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override  // android.text.TextWatcher
        public void afterTextChanged(Editable editable) {
        }

        @Override  // android.text.TextWatcher
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override  // android.text.TextWatcher
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Shows the current length over a fixed 13, so typing "12345" gives "5/13".
            String str = String.valueOf(charSequence).length() + "/13";
            InputScreenBinding inputScreenBinding = GenerateBarcodeAztech.this.binding;
            if (inputScreenBinding != null) {
                inputScreenBinding.subtitleText.setText(str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    };

    /**
     * Static bridge that reaches getViewModel for a given instance and triggers the same lazy
     * creation.
     */
    public static final ScanViewModel access$getViewModel(GenerateBarcodeAztech generateBarcodeAztech) {
        return generateBarcodeAztech.getViewModel();
    }

    /**
     * Once the lazy delegate has resolved, every call returns the same instance.
     */
    public final ScanViewModel getViewModel() {
        return (ScanViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Throws ClassCastException if the attaching context is not an Activity. onAttach runs
        // before onCreateView and onViewCreated, so the field is ready for both.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied
        // here; the fragment's own inflater is used, not the parameter.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_generate_barcode_aztech, (ViewGroup) null, false);
        // i always holds the ID being checked, so when a lookup fails the exception below names
        // exactly that view; for example, a missing logo leaves i at R.id.logo.
        int i = R.id.bottomNative;
        // bottomNative, holderMain and logo are only checked for presence, while the other views
        // are kept for the binding.
        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bottomNative)) != null) {
            i = R.id.createNative;
            View nativeView = ViewBindings.findChildViewById(inflate, R.id.createNative);
            if (nativeView != null) {
                NativeAdBinding nativeAdBinding = NativeAdBinding.bind(nativeView);
                i = R.id.holderMain;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.holderMain)) != null) {
                    i = R.id.itemGenerateToolbar;
                    View toolbarView = ViewBindings.findChildViewById(inflate, R.id.itemGenerateToolbar);
                    if (toolbarView != null) {
                        GenerateScreenBinding generateScreenBinding = GenerateScreenBinding.bind(toolbarView);
                        i = R.id.logo;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.logo)) != null) {
                            i = R.id.product_code;
                            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.product_code);
                            if (editText != null) {
                                i = R.id.titleGen;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleGen);
                                if (textView != null) {
                                    i = R.id.totalCounts;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.totalCounts);
                                    if (textView2 != null) {
                                        // The binding wraps the root, the nested ad and toolbar
                                        // bindings, the input field and two text views; the final
                                        // argument 1 is passed as is.
                                        this.binding = new InputScreenBinding((ConstraintLayout) inflate, nativeAdBinding, generateScreenBinding, editText, textView2, textView, 1);
                                        ConstraintLayout constraintLayout = this.binding.getRootLayout();
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the resource name of the ID left in
        // i is appended to the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The activity and the binding are both read here, so this must run after onAttach and
        // onCreateView, which the lifecycle ensures.
        Activity activity2 = this.activity;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        InputScreenBinding inputScreenBinding = this.binding;
        if (inputScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The four ad views come from the nested ad binding in the order the loader constructor
        // takes them: native container and its loading view, then banner container and its loading
        // view.
        FrameLayout frameLayout = inputScreenBinding.nativeAdSection.nativeContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.createNative.NativeContainer");
        InputScreenBinding inputScreenBinding2 = this.binding;
        if (inputScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout relativeLayout = inputScreenBinding2.nativeAdSection.nativeLoading;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.createNative.NativeLoading");
        InputScreenBinding inputScreenBinding3 = this.binding;
        if (inputScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout2 = inputScreenBinding3.nativeAdSection.bannerContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.createNative.banner");
        InputScreenBinding inputScreenBinding4 = this.binding;
        if (inputScreenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout relativeLayout2 = inputScreenBinding4.nativeAdSection.bannerLoading;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.createNative.bannerLoading");
        Context context = this.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Creates the preferences singleton if none exists yet. The file is named after the
        // app_name string and opened in mode 0 (private), and the instance is then built from the
        // same context.
        if (AdPreferences.instance == null) {
            AdPreferences.sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(context);
        }
        AdPreferences adPreferences = AdPreferences.instance;
        Intrinsics.checkNotNull(adPreferences);
        // The loader receives the host activity, the four ad views, the number 3 and the
        // preferences; this fragment does not keep a reference to the created object.
        new NativeAdLoader(activity2, frameLayout, relativeLayout, frameLayout2, relativeLayout2, 3, adPreferences);
        Activity activity3 = this.activity;
        if (activity3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        EditText editText = new EditText(activity3);
        /* First-commit code dropped here (outlined helpers that no library holds, RENAMES U1/U2), kept for reference:
        b_2.h(inputScreenBinding5.inputField, editText, true, true);
        EditTextUtils.copyStyle(editText, inputScreenBinding6.inputField);
        */
        InputScreenBinding inputScreenBinding5 = this.binding;
        if (inputScreenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        InputScreenBinding inputScreenBinding6 = this.binding;
        if (inputScreenBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        InputScreenBinding inputScreenBinding7 = this.binding;
        if (inputScreenBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The field is made focusable and given focus before the keyboard is requested, because
        // showSoftInput targets the focused view.
        inputScreenBinding7.inputField.setFocusable(true);
        InputScreenBinding inputScreenBinding8 = this.binding;
        if (inputScreenBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        inputScreenBinding8.inputField.requestFocus();
        // The keyboard is requested only when isAdded() holds.
        if (isAdded()) {
            Activity activity4 = this.activity;
            if (activity4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // "input_method" is the input method service name; the result is checked for null
            // before use.
            InputMethodManager inputMethodManager = (InputMethodManager) activity4.getSystemService("input_method");
            Intrinsics.checkNotNull(inputMethodManager);
            InputScreenBinding inputScreenBinding9 = this.binding;
            if (inputScreenBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Flag 1 is SHOW_IMPLICIT, an implicit request that the system may decline.
            inputMethodManager.showSoftInput(inputScreenBinding9.inputField, 1);
        }
        InputScreenBinding inputScreenBinding10 = this.binding;
        if (inputScreenBinding10 != null) {
            // Both toolbar buttons share this fragment as their listener, and onClick tells them
            // apart by view ID.
            inputScreenBinding10.generateSection.generate.setOnClickListener(this);
            InputScreenBinding inputScreenBinding11 = this.binding;
            if (inputScreenBinding11 != null) {
                inputScreenBinding11.generateSection.backBtn.setOnClickListener(this);
                InputScreenBinding inputScreenBinding12 = this.binding;
                if (inputScreenBinding12 != null) {
                    // The counter label keeps its layout text until the first edit triggers the
                    // watcher.
                    inputScreenBinding12.inputField.addTextChangedListener(this.textWatcher);
                    try {
                        if (isAdded()) {
                            InputScreenBinding inputScreenBinding13 = this.binding;
                            if (inputScreenBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // handleClick later reads the titleGenerate text back as the result
                            // type, so both labels and the stored type read "Aztech". An exception
                            // here is only printed, and setup continues.
                            inputScreenBinding13.titleText.setText("Aztech");
                            InputScreenBinding inputScreenBinding14 = this.binding;
                            if (inputScreenBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            inputScreenBinding14.generateSection.titleGenerate.setText("Aztech");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Registered on every e0 call, with getViewLifecycleOwner() as the owner.
                    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new AztecBackCallback(this));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onClick(View view) {
        // A null view is ignored. Back stores tab index 1 and generate stores 2, the same codes
        // handleClick distinguishes; any other view only logs and returns before performClick.
        if (view != null) {
            int id2 = view.getId();
            InputScreenBinding inputScreenBinding = this.binding;
            if (inputScreenBinding != null) {
                if (id2 == inputScreenBinding.generateSection.backBtn.getId()) {
                    getViewModel().setTabIndex(1);
                } else {
                    InputScreenBinding inputScreenBinding2 = this.binding;
                    if (inputScreenBinding2 != null) {
                        if (id2 != inputScreenBinding2.generateSection.generate.getId()) {
                            Log.d(logTag, "onClick: ");
                            return;
                        } else {
                            getViewModel().setTabIndex(2);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Runs after either button, once the tab index has been stored in the view model.
                performClick();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    // 1 goes back, 2 generates the code from the entered text
    @Override
    public void handleClick(int i) {
        // Codes other than 1 and 2 do nothing. Code 1 pops the back stack only while the fragment
        // is added, because the nav controller is looked up from this fragment.
        if (i != 1) {
            if (i == 2) {
                InputScreenBinding inputScreenBinding = this.binding;
                if (inputScreenBinding != null) {
                    Activity activity2;
                    String string;
                    // The whole condition is true exactly when the text length is zero, since its
                    // final clause must also hold; empty input then shows the enter_txt_proceed
                    // toast.
                    if ((inputScreenBinding.inputField.getText().length() == 0 || inputScreenBinding.inputField.getText().equals("") || inputScreenBinding.inputField.getText() == null) && inputScreenBinding.inputField.getText().length() == 0) {
                        activity2 = this.activity;
                        if (activity2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        string = getString(R.string.enter_txt_proceed);
                    } else if (!inputScreenBinding.inputField.getText().toString().contains("!")
                            && !inputScreenBinding.inputField.getText().toString().contains("@")
                            && !inputScreenBinding.inputField.getText().toString().contains("#")
                            && !inputScreenBinding.inputField.getText().toString().contains("$")
                            && !inputScreenBinding.inputField.getText().toString().contains("^")
                            && !inputScreenBinding.inputField.getText().toString().contains("&")
                            && !inputScreenBinding.inputField.getText().toString().contains("*")
                            && !inputScreenBinding.inputField.getText().toString().contains(")")
                            && !inputScreenBinding.inputField.getText().toString().contains("(")
                            && !inputScreenBinding.inputField.getText().toString().contains("_")
                            && !inputScreenBinding.inputField.getText().toString().contains("-")
                            && !inputScreenBinding.inputField.getText().toString().contains("=")
                            && !inputScreenBinding.inputField.getText().toString().contains("`")
                            && !inputScreenBinding.inputField.getText().toString().contains("~")
                            && !inputScreenBinding.inputField.getText().toString().contains("{")
                            && !inputScreenBinding.inputField.getText().toString().contains("}")
                            && !inputScreenBinding.inputField.getText().toString().contains("[")
                            && !inputScreenBinding.inputField.getText().toString().contains("]")
                            && !inputScreenBinding.inputField.getText().toString().contains("\\")
                            && !inputScreenBinding.inputField.getText().toString().contains("|")
                            && !inputScreenBinding.inputField.getText().toString().contains("/")
                            && !inputScreenBinding.inputField.getText().toString().contains("?")
                            && !inputScreenBinding.inputField.getText().toString().contains(".")
                            && !inputScreenBinding.inputField.getText().toString().contains(">")
                            && !inputScreenBinding.inputField.getText().toString().contains(">")
                            && !inputScreenBinding.inputField.getText().toString().contains(",")
                            && !inputScreenBinding.inputField.getText().toString().contains(";")
                            && !inputScreenBinding.inputField.getText().toString().contains(":")
                            && !inputScreenBinding.inputField.getText().toString().contains("!")
                            && !inputScreenBinding.inputField.getText().toString().contains(":")
                            && !inputScreenBinding.inputField.getText().toString().contains(":")
                            && !inputScreenBinding.inputField.getText().toString().contains(":")
                            && !inputScreenBinding.inputField.getText().toString().contains("\"")) {
                        // Reached only if the text contains none of the listed punctuation
                        // characters. For example, "ABC 123" goes on to the result screen, while
                        // "A-1" contains "-" and falls through to the please_remove toast.
                        String content = inputScreenBinding.inputField.getText().toString();
                        // The type is whatever the generate title shows, which onViewCreated sets
                        // to "Aztech".
                        String type = inputScreenBinding.generateSection.titleGenerate.getText().toString();
                        Intrinsics.checkNotNullParameter(content, "str");
                        Intrinsics.checkNotNullParameter(type, "type");
                        try {
                            Bundle bundle = new Bundle();
                            // The view model is filled before navigating, so the result screen can
                            // read from it. The entered text serves as both result text and title,
                            // beep is turned on, and the bundle passed is empty.
                            getViewModel().setResultText(content);
                            getViewModel().setResultType(type);
                            getViewModel().setBeepEnabled(true);
                            getViewModel().setResultTitle(content);
                            NavHostFragment.findNavController(this).navigate(R.id.action_generateBarcodeAztech_to_generatedResultFragment, bundle, null);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        activity2 = this.activity;
                        if (activity2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        // Reached when the text contains any of the listed characters.
                        string = getString(R.string.please_remove);
                    }
                    // Length 0 is Toast.LENGTH_SHORT; the message is whichever one the failing
                    // branch chose.
                    Toast.makeText(activity2, string, 0).show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else if (isAdded()) {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }
}
