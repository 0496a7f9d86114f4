/*
 * Takes a UPC-E code typed by the user, checks its length and leading digit and, for eight digits,
 * its check digit, then hands the accepted code to the result screen. onCreateView builds the
 * binding that every later method reads. onViewCreated wires the toolbar buttons, the length
 * counter, the keyboard, the ads and back handling. onClick turns button taps into tab index
 * changes on the activity-scoped ScanViewModel. onActionSelected carries out the actions: 1 pops
 * the back stack, and 2 validates the field and stores the text, type and title in the view model
 * before navigating.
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

import base.BaseFragment;

import app.binding.FragmentGenerateBarcodeUpceBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import checksum.CheckDigit;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import eventobservers.UiEventObserver;


import kotlin.jvm.internal.Reflection;

import androidx.navigation.ActionOnlyNavDirections;

import androidx.navigation.fragment.NavHostFragment;

import app.prefs.AdPreferences;

import scanner.ScanViewModel;


import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.viewbinding.ViewBindings;

/**
 * The binding is null until onCreateView runs, and each listener and handler below reads it, so
 * none of them may fire before the view exists.
 */
public final class GenerateBarcodeUPCE extends BaseFragment implements View.OnClickListener {
    public FragmentGenerateBarcodeUpceBinding binding;
    /**
     * Keeps the counter under the input showing the current length over seven. For example, after
     * typing "0123" the counter reads "4/7".
     */
    public final TextWatcher lengthWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String countText = String.valueOf(s).length() + "/7";
            FragmentGenerateBarcodeUpceBinding fragmentGenerateBarcodeUpceBinding = GenerateBarcodeUPCE.this.binding;
            fragmentGenerateBarcodeUpceBinding.totalCounts.setText(countText);
        }
    };

    /**
     * Static accessor that simply forwards to getViewModel for callers holding the fragment.
     */
    public static final ScanViewModel viewModelOf(GenerateBarcodeUPCE fragment) {
        return fragment.getViewModel();
    }

    /**
     * The first call creates or fetches the ScanViewModel through the lazy delegate, and later
     * calls return the same instance.
     */
    public ScanViewModel getViewModel() {
        return (ScanViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Uses the activity's store and factory, so this fragment gets the same ScanViewModel instance
     * as any other fragment of the activity that asks for it the same way.
     */
    public final ViewModelLazy viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ScanViewModel.class), new GenerateBarcodeUPCE$StoreSupplier(this),
            new GenerateBarcodeUPCE$FactorySupplier(this));

    /**
     * Set in onAttach and used for toasts, strings, the keyboard service and ads. The cast assumes
     * the host context is an Activity.
     */
    public Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, then looks up each required child in turn. i3 always holds
        // the ID being checked, so the exception at the end names the first one that is missing.
        // For example, a missing logo leaves i3 at R.id.logo. bottomNative, holderMain and logo
        // are only checked for presence and are not kept in the binding.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_generate_barcode_u_p_c_e, (ViewGroup) null, false);
        int i3 = R.id.bottomNative;
        if (ViewBindings.findChildViewById(inflate, i3) != null) {
            i3 = R.id.createNative;
            View findChildView = ViewBindings.findChildViewById(inflate, i3);
            if (findChildView != null) {
                NativeAdBinding bind = NativeAdBinding.bind(findChildView);
                i3 = R.id.holderMain;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i3)) != null) {
                    i3 = R.id.itemGenerateToolbar;
                    View findChildView2 = ViewBindings.findChildViewById(inflate, i3);
                    if (findChildView2 != null) {
                        GenerateScreenBinding bind2 = GenerateScreenBinding.bind(findChildView2);
                        i3 = R.id.logo;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, i3)) != null) {
                            i3 = R.id.product_code;
                            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, i3);
                            if (editText != null) {
                                i3 = R.id.titleGen;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i3);
                                if (textView != null) {
                                    i3 = R.id.totalCounts;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i3);
                                    if (textView2 != null) {
                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                        this.binding = new FragmentGenerateBarcodeUpceBinding(editText, textView, textView2, root, bind, bind2);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The input field gets focus and, once the fragment is added, the soft keyboard is
        // requested with flag 1 (SHOW_IMPLICIT) so the user can type straight away.
        Activity activity = this.activity;
        EditText editText = new EditText(activity);
        /* First-commit code dropped here (outlined helpers that no library holds, RENAMES U1/U2), kept for reference:
        android.support.v4.media.b_2.h(this.binding.productCode, editText, true, true);
        EditTextLinker.link(editText, this.binding.productCode);
        */
        this.binding.productCode.setFocusable(true);
        this.binding.productCode.requestFocus();
        if (isAdded()) {
            Activity activity2 = this.activity;
            InputMethodManager inputMethodManager = (InputMethodManager) activity2.getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(this.binding.productCode, 1);
            }
        }
        // Both toolbar buttons go to this fragment's onClick. The watcher updates the counter on
        // every edit.
        this.binding.generateScreen.generate.setOnClickListener(this);
        this.binding.generateScreen.backBtn.setOnClickListener(this);
        this.binding.productCode.addTextChangedListener(this.lengthWatcher);
        // Both the page title and the toolbar title show the UPC-E string. The toolbar title is
        // read back later as the result type, so it must be set before generation.
        try {
            if (isAdded()) {
                TextView textView = this.binding.titleGen;
                Activity activity3 = this.activity;
                textView.setText(activity3.getString(R.string.upce));
                TextView textView2 = this.binding.generateScreen.titleGenerate;
                Activity activity4 = this.activity;
                textView2.setText(activity4.getString(R.string.upce));
            }
        } catch (Exception e8) {
            e8.printStackTrace();
        }
        Activity activity5 = this.activity;
        FrameLayout NativeContainer = this.binding.createNative.NativeContainer;
        RelativeLayout NativeLoading = this.binding.createNative.NativeLoading;
        FrameLayout banner = this.binding.createNative.banner;
        RelativeLayout bannerLoading = this.binding.createNative.bannerLoading;
        Activity context = this.activity;
        // Creates the shared AdPreferences singleton on first use, backed by private shared
        // preferences named after the app, before it is passed to the ad loader.
        if (AdPreferences.instance == null) {
            AdPreferences.preferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(context);
        }
        AdPreferences adPreferences = AdPreferences.instance;
        new NativeAdLoader(activity5, NativeContainer, NativeLoading, banner, bannerLoading, 3, adPreferences);
        // Tying the callback to the view lifecycle removes it when the view is destroyed, so back
        // presses reach it only while this screen is shown.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new UiEventObserver(this));
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            int id = view.getId();
            FragmentGenerateBarcodeUpceBinding fragmentGenerateBarcodeUpceBinding = this.binding;
            if (id == fragmentGenerateBarcodeUpceBinding.generateScreen.backBtn.getId()) {
                Log.d(logTag, "onClick: this");
                getViewModel().setTabIndex(1);
                refreshTabs();
            } else {
                FragmentGenerateBarcodeUpceBinding fragmentGenerateBarcodeUpceBinding2 = this.binding;
                if (id == fragmentGenerateBarcodeUpceBinding2.generateScreen.generate.getId()) {
                    getViewModel().setTabIndex(2);
                    refreshTabs();
                    return;
                }
                Log.d(logTag, "onClick: ");
            }
        }
    }

    @Override
    public void onActionSelected(int actionId) {
        Toast makeText;
        int i3;
        if (actionId == 1 && isAdded()) {
            NavHostFragment.findNavController(this).popBackStack();
        }
        if (actionId != 2) {
            return;
        }
        FragmentGenerateBarcodeUpceBinding fragmentGenerateBarcodeUpceBinding = this.binding;
        boolean hasText = fragmentGenerateBarcodeUpceBinding.productCode.getText().length() != 0
                && !this.binding.productCode.getText().equals("")
                && this.binding.productCode.getText() != null;
        // An empty field shows the prompt toast and stops here.
        if (!hasText && this.binding.productCode.getText().length() == 0) {
            Activity activity = this.activity;
            i3 = R.string.enter_txt_proceed;
            makeText = Toast.makeText(activity, getString(i3), 0);
            makeText.show();
            return;
        }
        FragmentGenerateBarcodeUpceBinding fragmentGenerateBarcodeUpceBinding2 = this.binding;
        // Eight digits carry a check digit after the seven-digit body; seven digits are taken as they are.
        if (fragmentGenerateBarcodeUpceBinding2.productCode.getText().length() == 8) {
            // For an eight-digit entry, the first seven characters are the body and the eighth is
            // compared with the digit CheckDigit.calculate derives from that body. For example,
            // "01234565" is accepted only if calculate("0123456") returns 5.
            String substring = this.binding.productCode.getText().toString().substring(0, 7);
            // Only number systems 0 and 1 are valid for UPC-E.
            if (substring.startsWith("2") || substring.startsWith("3") || substring.startsWith("4") || substring.startsWith("5") || substring.startsWith("6") || substring.startsWith("7") || substring.startsWith("8") || substring.startsWith("9")) {
                Activity activity2 = this.activity;
                i3 = R.string.number_system;
                makeText = Toast.makeText(activity2, getString(i3), 0);
            } else {
                int checkDigit = CheckDigit.calculate(substring);
                String lastDigit = this.binding.productCode.getText().toString().substring(7);
                if (checkDigit == Integer.parseInt(lastDigit)) {
                    // The code and the toolbar title are written into the shared view model before
                    // navigating, so the result screen can read the text, type, title and beep
                    // flag. A navigation failure is only printed, and no toast is shown.
                    String obj2 = this.binding.productCode.getText().toString();
                    FragmentGenerateBarcodeUpceBinding fragmentGenerateBarcodeUpceBinding3 = this.binding;
                    String obj3 = fragmentGenerateBarcodeUpceBinding3.generateScreen.titleGenerate.getText().toString();
                    try {
                        ActionOnlyNavDirections gToResultFragment = new ActionOnlyNavDirections(R.id.action_generateBarcodeUPCE_to_generatedResultFragment);
                        getViewModel().setResultText(obj2);
                        getViewModel().setResultType(obj3);
                        getViewModel().setBeepEnabled(true);
                        getViewModel().setResultTitle(obj2);
                        NavHostFragment.findNavController(this).navigate(gToResultFragment);
                        return;
                    } catch (Exception e8) {
                        e8.printStackTrace();
                        return;
                    }
                }
                // Reached when the computed check digit does not match the eighth digit.
                Activity activity3 = this.activity;
                i3 = R.string.checkSum;
                makeText = Toast.makeText(activity3, getString(i3), 0);
            }
        } else if (this.binding.productCode.getText().length() != 7) {
            Activity activity4 = this.activity;
            i3 = R.string.digit_seven;
            makeText = Toast.makeText(activity4, getString(i3), 0);
        } else {
            // A seven-digit entry has no check digit to verify. Only the number system is checked
            // before the code is stored and the screen navigates, as in the eight-digit branch.
            String substring2 = this.binding.productCode.getText().toString().substring(0, 7);
            if (substring2.startsWith("2") || substring2.startsWith("3") || substring2.startsWith("4") || substring2.startsWith("5") || substring2.startsWith("6") || substring2.startsWith("7") || substring2.startsWith("8") || substring2.startsWith("9")) {
                Activity activity5 = this.activity;
                i3 = R.string.number_system;
                makeText = Toast.makeText(activity5, getString(i3), 0);
            } else {
                String obj4 = this.binding.productCode.getText().toString();
                FragmentGenerateBarcodeUpceBinding fragmentGenerateBarcodeUpceBinding4 = this.binding;
                String obj5 = fragmentGenerateBarcodeUpceBinding4.generateScreen.titleGenerate.getText().toString();
                try {
                    ActionOnlyNavDirections gToResultFragment2 = new ActionOnlyNavDirections(R.id.action_generateBarcodeUPCE_to_generatedResultFragment);
                    getViewModel().setResultText(obj4);
                    getViewModel().setResultType(obj5);
                    getViewModel().setBeepEnabled(true);
                    getViewModel().setResultTitle(obj4);
                    NavHostFragment.findNavController(this).navigate(gToResultFragment2);
                    return;
                } catch (Exception e9) {
                    e9.printStackTrace();
                    return;
                }
            }
        }
        // Each rejecting branch assigns makeText and falls through to here, while every successful
        // or failed navigation returns earlier.
        makeText.show();
    }
}
