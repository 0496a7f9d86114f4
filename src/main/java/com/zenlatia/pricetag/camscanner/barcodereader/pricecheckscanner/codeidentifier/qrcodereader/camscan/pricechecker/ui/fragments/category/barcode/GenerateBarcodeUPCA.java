/*
 * Lets the user type a UPC-A product code, checks it, and hands it to a result screen through a
 * ScanViewModel. onAttach keeps the activity and onCreateView builds the binding. onViewCreated
 * then uses both to start the ad loader, focus the code field with the keyboard, and hook up the
 * toolbar buttons, the character counter and a back callback. A toolbar click stores tab index 1
 * or 2 in the view model and calls runSelectedAction. onActionSelected treats 1 as go back and 2
 * as validate, store the result and navigate.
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
import androidx.navigation.ActionOnlyNavDirections;
import androidx.viewbinding.ViewBindings;

import app.zalsadex.UPCABackCallback;

import base.BaseFragment;

import checksum.BarcodeChecksum;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import app.binding.FragmentGenerateBarcodeUPCABinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.fragment.NavHostFragment;

import app.prefs.AdPreferences;

import scanner.ScanViewModel;



import androidx.fragment.app.FragmentViewModelLazyKt;

public final class GenerateBarcodeUPCA extends BaseFragment implements View.OnClickListener {
    public Activity activity;
    public FragmentGenerateBarcodeUPCABinding binding;
    /**
     * The view model is created on the first getValue, not at construction. Its store comes from
     * ViewModelStoreSupplier and its factory from the hosting activity's default factory via
     * DefaultFactorySupplier.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreSupplier(this), new DefaultFactorySupplier(this));
    public final TextWatcher charCountWatcher = new TextWatcher() {
        @Override
        public final void afterTextChanged(Editable editable) {
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the current length against 12; for example, five typed characters give "5/12".
            // It only reports the count and does not stop input longer than 12.
            StringBuilder builder = new StringBuilder();
            builder.append(String.valueOf(s).length());
            builder.append("/12");
            String countText = builder.toString();
            // The binding is read on every change, so it must already be set; that holds because
            // the watcher is only added in onViewCreated.
            FragmentGenerateBarcodeUPCABinding fragmentGenerateBarcodeBinding3 = GenerateBarcodeUPCA.this.binding;
            fragmentGenerateBarcodeBinding3.totalCounts.setText(countText);
        }
    };

    /**
     * Gives static access to the lazy view model for code that holds only a fragment reference.
     * The first read creates the view model from the activity's factory, so the fragment must be
     * attached by then.
     */
    public static final ScanViewModel accessViewModel(GenerateBarcodeUPCA fragment) {
        return fragment.getViewModel();
    }

    public final ScanViewModel getViewModel() {
        return (ScanViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity. The field is later used for ads, the
        // keyboard, strings and toasts.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent and without attaching, because the fragment framework attaches
        // the returned root itself.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_generate_barcode_u_p_c_a, (ViewGroup) null, false);
        // missingId is updated before each lookup, so it holds the id of the first required view
        // that is absent. For example, a layout without the logo makes the exception below report
        // the logo's resource name.
        int missingId = R.id.bottomNative;
        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bottomNative)) != null) {
            missingId = R.id.createNative;
            View createNativeView = ViewBindings.findChildViewById(inflate, R.id.createNative);
            if (createNativeView != null) {
                NativeAdBinding nativeAdBinding = NativeAdBinding.bind(createNativeView);
                missingId = R.id.holderMain;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.holderMain)) != null) {
                    missingId = R.id.itemGenerateToolbar;
                    View toolbarView = ViewBindings.findChildViewById(inflate, R.id.itemGenerateToolbar);
                    if (toolbarView != null) {
                        GenerateScreenBinding generateScreenBinding = GenerateScreenBinding.bind(toolbarView);
                        missingId = R.id.logo;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.logo)) != null) {
                            missingId = R.id.product_code;
                            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.product_code);
                            if (editText != null) {
                                missingId = R.id.titleGen;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleGen);
                                if (textView != null) {
                                    missingId = R.id.totalCounts;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.totalCounts);
                                    if (textView2 != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        // Reached only when every required child was found; the
                                        // binding is kept for all the other callbacks.
                                        this.binding = new FragmentGenerateBarcodeUPCABinding(editText, textView, textView2, constraintLayout, nativeAdBinding, generateScreenBinding);
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Activity activity2 = this.activity;
        FrameLayout nativeContainer = this.binding.createNative.NativeContainer;
        RelativeLayout nativeLoading = this.binding.createNative.NativeLoading;
        FrameLayout banner = this.binding.createNative.banner;
        RelativeLayout bannerLoading = this.binding.createNative.bannerLoading;
        Context context = this.activity;
        // Shared preferences singleton is created on first use
        if (AdPreferences.instance == null) {
            // Mode 0 is private mode, and the preferences are stored before the instance is built.
            AdPreferences.preferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(context);
        }
        AdPreferences adPreferences = AdPreferences.instance;
        // Receives the native and banner containers with their loading views plus the preferences;
        // the loader object itself is not kept.
        new NativeAdLoader(activity2, nativeContainer, nativeLoading, banner, bannerLoading, 3, adPreferences);
        EditText editText = new EditText(this.activity);
        /* First-commit code dropped here (outlined helpers that no library holds, RENAMES U1/U2), kept for reference:
        android.support.v4.media.b_2.h(this.binding.productCode, editText, true, true);
        EditTextUtils.linkEditText(editText, this.binding.productCode);
        */
        this.binding.productCode.setFocusable(true);
        // Focus is requested first so that the soft keyboard opens for the code field.
        this.binding.productCode.requestFocus();
        // Guarded because the activity field is used to reach the input method service.
        if (isAdded()) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService("input_method");
            if (inputMethodManager != null) {
                // Flag 1 is SHOW_IMPLICIT, so the system may decline to show the keyboard.
                inputMethodManager.showSoftInput(this.binding.productCode, 1);
            }
        }
        this.binding.itemGenerateToolbar.generate.setOnClickListener(this);
        this.binding.itemGenerateToolbar.backBtn.setOnClickListener(this);
        this.binding.productCode.addTextChangedListener(this.charCountWatcher);
        try {
            if (isAdded()) {
                // Both titles get the UPC-A string. The toolbar title is read back later as the
                // result type in onActionSelected.
                this.binding.titleGen.setText(this.activity.getString(R.string.upca));
                this.binding.itemGenerateToolbar.titleGenerate.setText(this.activity.getString(R.string.upca));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tied to the view lifecycle owner, so the callback is removed with the view and added
        // again when the view is recreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new UPCABackCallback(this));
    }

    @Override
    public final void onClick(View view) {
        // Only the two toolbar buttons lead to runSelectedAction; any other view logs and returns
        // first.
        if (view != null) {
            int id = view.getId();
            if (id == this.binding.itemGenerateToolbar.backBtn.getId()) {
                Log.d(logTag, "onClick: this");
                getViewModel().setTabIndex(1);
            } else if (id == this.binding.itemGenerateToolbar.generate.getId()) {
                getViewModel().setTabIndex(2);
            } else {
                Log.d(logTag, "onClick: ");
                return;
            }
            runSelectedAction();
        }
    }

    @Override
    public final void onActionSelected(int action) {
        // Action 1 pops the back stack when the fragment is attached, action 2 validates and
        // navigates, and any other value does nothing.
        if (action != 1) {
            if (action == 2) {
                FragmentGenerateBarcodeUPCABinding fragmentGenerateBarcodeBinding3 = this.binding;
                // An empty field shows the enter-text toast and stops before any length checks.
                if (fragmentGenerateBarcodeBinding3.productCode.getText().length() == 0
                        || fragmentGenerateBarcodeBinding3.productCode.getText().equals("")
                        || fragmentGenerateBarcodeBinding3.productCode.getText() == null) {
                    if (this.binding.productCode.getText().length() == 0) {
                        Toast.makeText(this.activity, getString(R.string.enter_txt_proceed), 0).show();
                        return;
                    }
                }
                String code;
                // Only lengths 12 and 11 get past this branch; every other length is rejected
                // below.
                if (this.binding.productCode.getText().length() == 12) {
                    // A 12-digit code must end with the check digit of its first 11 digits
                    String firstDigits = this.binding.productCode.getText().toString().substring(0, 11);
                    // For example, "036000291452" gives firstDigits "03600029145" and lastDigit
                    // "2". If checkDigit does not return 2, the checksum toast is shown and
                    // nothing is stored.
                    int checkDigit = BarcodeChecksum.checkDigit(firstDigits);
                    String lastDigit = this.binding.productCode.getText().toString().substring(11);
                    if (checkDigit != Integer.parseInt(lastDigit)) {
                        Toast.makeText(this.activity, getString(R.string.checkSum), 0).show();
                        return;
                    }
                    code = this.binding.productCode.getText().toString();
                } else {
                    // Eleven characters are passed on unchanged with no check digit added; lengths
                    // such as 10 or 13 show the eleven-digit toast.
                    if (this.binding.productCode.getText().length() != 11) {
                        Toast.makeText(this.activity, getString(R.string.digit_eleven), 0).show();
                        return;
                    }
                    code = this.binding.productCode.getText().toString();
                }
                // This is the UPC-A title set in onViewCreated, stored as the result type.
                String type = this.binding.itemGenerateToolbar.titleGenerate.getText().toString();
                try {
                    ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_generateBarcodeUPCA_to_generatedResultFragment);
                    // The result fields are stored before navigating, so they are already in place
                    // when the destination is created. If navigation throws, the exception is
                    // printed and swallowed, the view model keeps these values, and this screen
                    // stays shown.
                    getViewModel().setResultText(code);
                    getViewModel().setResultType(type);
                    getViewModel().setBeepEnabled(true);
                    getViewModel().setResultTitle(code);
                    NavHostFragment.findNavController(this).navigate(directions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (isAdded()) {
            // Guarded because findNavController needs a fragment that is still attached to its
            // navigation host.
            NavHostFragment.findNavController(this).popBackStack();
        }
    }
}
