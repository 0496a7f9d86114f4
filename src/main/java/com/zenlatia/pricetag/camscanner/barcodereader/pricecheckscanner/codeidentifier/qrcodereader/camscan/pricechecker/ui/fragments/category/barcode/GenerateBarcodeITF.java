/*
 * Hosts the form that turns typed digits into an ITF result. onCreateView binds the layout by hand
 * and throws if a required child is missing, and onViewCreated sets up the ad, keyboard focus,
 * length counter, titles, toolbar buttons and a back-press callback. The toolbar buttons write a
 * tab index to ScanViewModel and call goBack, and onAction performs action 1 (navigate up) or 2
 * (validate and show the result). A value that passes the even-digit check is sent to the result
 * screen through ScanViewModel, with the type read from the toolbar title.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import app.binding.FragmentGenerateBarcodeBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;
import app.prefs.AdPreferences;
import app.zalsadex.ITFBackCallback;

import base.BaseFragment;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import kotlin.jvm.internal.Reflection;

import scanner.ScanViewModel;

/**
 * Screen for entering an ITF (interleaved 2 of 5) value. An even number of digits is handed, with the "ITF" label, to the result screen through the shared ScanViewModel.
 */
public final class GenerateBarcodeITF extends BaseFragment implements View.OnClickListener {

    public FragmentGenerateBarcodeBinding binding;
    /**
     * Taken from the attach context, which must be an Activity; it serves as the context for the
     * ad, the keyboard, strings and toasts.
     */
    public Activity activity;
    /**
     * The ScanViewModel is resolved lazily through the store and factory suppliers on first access
     * from getViewModel or viewModelOf.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Updates the counter on every edit with the full text length, such as 4 after typing
            // 1234; it goes through the outer binding, so the view must exist.
            GenerateBarcodeITF.this.binding.totalCounts.setText(String.valueOf(String.valueOf(charSequence).length()));
        }
    };

    // Static access to the view model, for ITFBackCallback.
    public static ScanViewModel viewModelOf(GenerateBarcodeITF fragment) {
        return fragment.getViewModel();
    }

    public ScanViewModel getViewModel() {
        return (ScanViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the fragment manager attaches the returned root to the
        // container.
        View view = getLayoutInflater().inflate(R.layout.fragment_generate_barcode_i_t_f, null, false);
        // id tracks the view currently being looked up, so a failed lookup reports that view's
        // name; a missing product_code, for example, is named in the exception.
        int id = R.id.bottomNative;
        // bottomNative, holderMain and logo must exist but are not stored in the binding.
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
                                        // The root must itself be a ConstraintLayout, which
                                        // becomes the binding root and the returned view.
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
        // Only reached when some lookup returned null, so a layout missing a required view fails
        // at creation instead of later.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = activity;
        // Creates the shared AdPreferences on first use by any screen; preferences is assigned
        // before construction, so it is set while the constructor runs.
        if (AdPreferences.instance == null) {
            AdPreferences.preferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(context);
        }
        new NativeAdLoader(activity, binding.createNative.nativeContainer, binding.createNative.nativeLoading, binding.createNative.bannerContainer, binding.createNative.bannerLoading, 3, AdPreferences.instance);
        binding.productCode.setFocusable(true);
        // The field gets focus first, since showSoftInput acts on the focused view.
        binding.productCode.requestFocus();
        // getSystemService may return null, in which case the keyboard is simply not shown.
        if (isAdded()) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(binding.productCode, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        binding.generateToolbar.generate.setOnClickListener(this);
        binding.generateToolbar.backBtn.setOnClickListener(this);
        binding.productCode.addTextChangedListener(textWatcher);
        try {
            if (isAdded()) {
                // onAction reads the toolbar title back as the result type, so both titles carry
                // the same itf string.
                binding.titleGen.setText(activity.getString(R.string.itf));
                binding.generateToolbar.titleGenerate.setText(activity.getString(R.string.itf));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tied to the view lifecycle owner, so the callback goes away with this view and a
        // recreated view adds its own.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ITFBackCallback(this));
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Clicks are told apart by id; any other view is ignored.
        if (view.getId() == binding.generateToolbar.backBtn.getId()) {
            Log.d(logTag, "onClick: this");
            // Tab index 1 for back and 2 for generate match the two actions onAction handles.
            getViewModel().setTabIndex(1);
            goBack();
        } else if (view.getId() == binding.generateToolbar.generate.getId()) {
            getViewModel().setTabIndex(2);
            goBack();
        }
    }

    // 1 navigates up; 2 checks the input and opens the result screen.
    @Override
    public void onAction(int action) {
        if (action == 1) {
            if (isAdded()) {
                // The isAdded check keeps the nav controller lookup from running once the fragment
                // has left its host.
                NavHostFragment.findNavController(this).navigateUp();
            }
            return;
        }
        if (action != 2) {
            return;
        }
        String code = binding.productCode.getText().toString();
        // No trimming is done, so spaces are part of the value and fail the digit check below.
        if (code.length() == 0) {
            Toast.makeText(activity, getString(R.string.enter_txt_proceed), Toast.LENGTH_SHORT).show();
            return;
        }
        // ITF encodes digits in pairs: an even count of digits only.
        if (code.length() % 2 != 0 || !android.text.TextUtils.isDigitsOnly(code)) {
            Toast.makeText(activity, getString(R.string.digit_even), Toast.LENGTH_SHORT).show();
            return;
        }
        // The type is the localized itf string placed in the toolbar title by onViewCreated.
        String type = binding.generateToolbar.titleGenerate.getText().toString();
        try {
            // The values are stored before navigation, so they are in place when the result screen
            // opens; if navigation throws, the error is printed and the form stays open.
            getViewModel().setResultText(code);
            getViewModel().setResultType(type);
            getViewModel().setBeepEnabled(true);
            getViewModel().setResultTitle(code);
            NavHostFragment.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.generatedResultFragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
