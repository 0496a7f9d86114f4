/*
 * Lets the user type an EAN-8 code, checks it, and passes it to a result screen through a view
 * model shared with the host activity. onCreateView binds the layout. onViewCreated starts the ad
 * loader, focuses the input, opens the keyboard, and wires the toolbar buttons, a character
 * counter and a back handler. onClick stores tab index 1 or 2 in the view model and calls proceed.
 * onAction treats code 1 as navigate up and code 2 as validate the input. Accepted input is seven
 * characters, or eight whose last digit equals the checksum of the first seven, and it is written
 * to the view model before navigating.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.zalsadex.EAN8BackCallback;
import app.binding.FragmentGenerateBarcodeBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import base.BaseFragment;

import checksum.BarcodeChecksum;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.functions.Function0;

import androidx.navigation.fragment.NavHostFragment;

import app.prefs.AdPreferences;

import kotlin.jvm.internal.Reflection;

import scanner.ScanViewModel;


import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.viewbinding.ViewBindings;

/**
 * The fragment is its own click listener for both toolbar buttons, and onClick tells them apart by
 * view id.
 */
public final class GenerateBarcodeEAN8 extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView, and read by every later method, so those methods rely on onCreateView
     * having run first.
     */
    public FragmentGenerateBarcodeBinding binding;
    /**
     * Set from the context in onAttach, and used as the Context for ads, preferences, the keyboard
     * and toasts.
     */
    public Activity activity;
    /**
     * Both lambdas return the activity's store and factory, so the ScanViewModel is
     * activity-scoped: it is shared with other fragments of that activity and outlives this one.
     * It is built lazily on the first getValue, so requireActivity only runs once the fragment is
     * attached.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new Function0() {
        final Fragment $this_activityViewModels;

        {
            this.$this_activityViewModels = GenerateBarcodeEAN8.this;
        }

        @Override
        public final Object invoke() {
            FragmentActivity fragmentActivityRequireActivity = this.$this_activityViewModels.requireActivity();
            ViewModelStore viewModelStore = fragmentActivityRequireActivity.getViewModelStore();
            return viewModelStore;
        }
    }, new Function0() {
        final Fragment $this_activityViewModels;

        {
            this.$this_activityViewModels = GenerateBarcodeEAN8.this;
        }

        @Override
        public final Object invoke() {
            FragmentActivity fragmentActivityRequireActivity = this.$this_activityViewModels.requireActivity();
            ViewModelProvider.Factory defaultViewModelProviderFactory = fragmentActivityRequireActivity.getDefaultViewModelProviderFactory();
            return defaultViewModelProviderFactory;
        }
    });
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }

        // Counts every character, not just digits: typing "1234" shows "4/8", and nine characters
        // would show "9/8".
        @Override
        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            String str = String.valueOf(charSequence).length() + "/8";
            GenerateBarcodeEAN8.this.binding.totalCounts.setText(str);
        }
    };

    // Static access to the private view model
    public static ScanViewModel viewModelOf(GenerateBarcodeEAN8 fragment) {
        return fragment.getViewModel();
    }

    /**
     * Each call goes through the lazy delegate, so it returns the same instance after the first
     * call.
     */
    public ScanViewModel getViewModel() {
        return (ScanViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached, because the fragment manager attaches the
        // returned root.
        View view = getLayoutInflater().inflate(R.layout.fragment_generate_barcode_e_a_n8, null, false);
        // Binds the layout's views, failing on the first one that is missing
        int id = R.id.bottomNative;
        // bottomNative, holderMain and logo are only checked for presence and are not stored in
        // the binding.
        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottomNative) != null) {
            id = R.id.createNative;
            View createNativeView = ViewBindings.findChildViewById(view, R.id.createNative);
            if (createNativeView != null) {
                NativeAdBinding createNative = NativeAdBinding.bind(createNativeView);
                id = R.id.holderMain;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.holderMain) != null) {
                    id = R.id.itemGenerateToolbar;
                    View toolbarView = ViewBindings.findChildViewById(view, R.id.itemGenerateToolbar);
                    if (toolbarView != null) {
                        GenerateScreenBinding generateToolbar = GenerateScreenBinding.bind(toolbarView);
                        id = R.id.logo;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.logo) != null) {
                            id = R.id.product_code;
                            EditText productCode = (EditText) ViewBindings.findChildViewById(view, R.id.product_code);
                            if (productCode != null) {
                                id = R.id.titleGen;
                                TextView titleGen = (TextView) ViewBindings.findChildViewById(view, R.id.titleGen);
                                if (titleGen != null) {
                                    id = R.id.totalCounts;
                                    TextView totalCounts = (TextView) ViewBindings.findChildViewById(view, R.id.totalCounts);
                                    if (totalCounts != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        this.binding = new FragmentGenerateBarcodeBinding(productCode, titleGen, totalCounts, constraintLayout, createNative, generateToolbar);
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id always holds the last id looked up, so the message names the first missing view, for
        // example titleGen if only that one is absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FrameLayout nativeContainer = binding.createNative.NativeContainer;
        RelativeLayout nativeLoading = binding.createNative.NativeLoading;
        FrameLayout banner = binding.createNative.banner;
        RelativeLayout bannerLoading = binding.createNative.bannerLoading;
        Context context = activity;
        // AdPreferences is a static singleton built on first use, with its preferences file named
        // by the app_name string in private mode (0). Later calls reuse that instance.
        if (AdPreferences.instance == null) {
            AdPreferences.preferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(context);
        }
        AdPreferences adPreferences = AdPreferences.instance;
        // Given both the native and banner slots with their loading placeholders; the loader
        // object is not kept.
        new NativeAdLoader(activity, nativeContainer, nativeLoading, banner, bannerLoading, 3, adPreferences);
        EditText editText = new EditText(activity);
        /* First-commit code dropped here (outlined helpers that no library holds, RENAMES U1/U2), kept for reference:
        EditTextAccessibility.setup(binding.productCode, editText, true, true);
        EditTextUtils.attach(editText, binding.productCode);
        */
        binding.productCode.setFocusable(true);
        // Focus is requested before showSoftInput with flag 1 (SHOW_IMPLICIT). The keyboard step
        // is skipped if the fragment is detached or the service is missing.
        binding.productCode.requestFocus();
        if (isAdded()) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(binding.productCode, 1);
            }
        }
        binding.generateToolbar.generate.setOnClickListener(this);
        binding.generateToolbar.backBtn.setOnClickListener(this);
        binding.productCode.addTextChangedListener(textWatcher);
        // Title errors are only printed, so the back callback below is still registered.
        try {
            if (isAdded()) {
                binding.titleGen.setText(activity.getString(R.string.ean8));
                binding.generateToolbar.titleGenerate.setText(activity.getString(R.string.ean8));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and added again for each new view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new EAN8BackCallback(this));
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Back stores tab index 1 and generate stores 2 before proceed, and these match the codes
        // onAction handles.
        if (view.getId() == binding.generateToolbar.backBtn.getId()) {
            Log.d(logTag, "onClick: this");
            getViewModel().setTabIndex(1);
            proceed();
        } else if (view.getId() == binding.generateToolbar.generate.getId()) {
            getViewModel().setTabIndex(2);
            proceed();
        } else {
            Log.d(logTag, "onClick: ");
        }
    }

    @Override
    public void onAction(int action) {
        // Code 1 navigates up only while the fragment is added; otherwise it is ignored.
        if (action == 1) {
            if (isAdded()) {
                NavHostFragment.findNavController(this).navigateUp();
                return;
            }
            return;
        }
        if (action == 2) {
            String text;
            // Entered only for non-empty text; empty input falls through to the toast at the end.
            if (binding.productCode.getText().length() != 0 && !binding.productCode.getText().equals("") && binding.productCode.getText() != null) {
                // For "12345670", "1234567" goes to calculate and "0" is parsed as the check
                // digit. A different checksum shows the checkSum toast.
                if (binding.productCode.getText().length() == 8) {
                    String strValueOf = binding.productCode.getText().toString();
                    String strSubstring = strValueOf.substring(0, 7);
                    int checksum = BarcodeChecksum.calculate(strSubstring);
                    String strValueOf2 = binding.productCode.getText().toString();
                    int checkDigit = Integer.parseInt(strValueOf2.substring(7));
                    if (checksum != checkDigit) {
                        text = getString(R.string.checkSum);
                    } else {
                        String str = binding.productCode.getText().toString();
                        // The type comes from the toolbar title, which onViewCreated set to the
                        // ean8 string.
                        String type = binding.generateToolbar.titleGenerate.getText().toString();
                        try {
                            // The view model fields are filled before navigate so the result
                            // screen can read them. A navigation exception is only printed, with
                            // no toast.
                            ActionOnlyNavDirections action2 = new ActionOnlyNavDirections(R.id.action_generateBarcodeEAN8_to_generatedResultFragment);
                            getViewModel().setResultText(str);
                            getViewModel().setResultType(type);
                            getViewModel().setBeepEnabled(true);
                            getViewModel().setResultTitle(str);
                            NavHostFragment.findNavController(this).navigate(action2);
                            return;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            return;
                        }
                    }
                } else if (binding.productCode.getText().length() == 7) {
                    String str2 = binding.productCode.getText().toString();
                    String type2 = binding.generateToolbar.titleGenerate.getText().toString();
                    try {
                        ActionOnlyNavDirections action3 = new ActionOnlyNavDirections(R.id.action_generateBarcodeEAN8_to_generatedResultFragment);
                        getViewModel().setResultText(str2);
                        getViewModel().setResultType(type2);
                        getViewModel().setBeepEnabled(true);
                        getViewModel().setResultTitle(str2);
                        NavHostFragment.findNavController(this).navigate(action3);
                        return;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return;
                    }
                } else {
                    // Any other length, such as 5 or 9, gets the digit_eight toast.
                    text = getString(R.string.digit_eight);
                }
                // Shared by the checksum and length failures; duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, text, 0).show();
                return;
            }
            // Empty input gets the enter_txt_proceed toast; action codes other than 1 and 2 do
            // nothing.
            if (binding.productCode.getText().length() == 0) {
                Toast.makeText(activity, getString(R.string.enter_txt_proceed), 0).show();
            }
        }
    }
}
