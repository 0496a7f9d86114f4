/*
 * Shows a form where the user types a country code and a phone number, then turns them into a
 * Viber add-contact link. onCreateView inflates the layout and checks each required child before
 * building the binding. onViewCreated focuses the code field, wires the toolbar buttons and text
 * watcher, sets the titles and starts ad loading. onClick stores a tab index in the ScanViewModel
 * and calls the inherited proceed. onDialogAction pops the back stack for action 1; for action 2
 * it checks both fields, navigates to the result screen and stores the link, type, title and beep
 * flag in the same view model.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import ads.NativeAdLoader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import apps.NativeAdObserver;

import base.BaseFragment;

import app.binding.GenerateQrViberBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import androidx.navigation.fragment.NavHostFragment;

import app.prefs.AdPreferences;

import scanner.ScanViewModel;


import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class GenerateQRViber extends BaseFragment implements View.OnClickListener {
    public GenerateQrViberBinding binding;
    public Activity activity;
    /**
     * Resolves the ScanViewModel lazily through the two provider objects, so the instance is
     * created on the first getValue and then reused by every getViewModel call.
     */
    public final ViewModelLazy viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    /**
     * Built in the constructor with a reference back to this fragment, and attached to the code
     * field only in onViewCreated, after the binding exists.
     */
    public final ViberTextWatcher textWatcher;

    public GenerateQRViber() {
        this.textWatcher = new ViberTextWatcher(this);
    }

    /**
     * Static bridge so other classes can reach the lazily resolved view model through this
     * fragment.
     */
    public static final ScanViewModel accessViewModel(GenerateQRViber generateQRViber) {
        return generateQRViber.getViewModel();
    }

    public final ScanViewModel getViewModel() {
        return (ScanViewModel) this.viewModelDelegate.getValue();
    }

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for string, system service and ad calls; the cast throws ClassCastException if the
        // host context is not an Activity.
        this.activity = (Activity) context;
    }

    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, so the container argument is not used for layout params.
        View view = getLayoutInflater().inflate(R.layout.activity_generate_q_r_viber, null, false);
        // missingId always holds the ID being checked, so the exception names the first child that
        // is absent; a missing holderMain, for example, reports that resource's name.
        int missingId = R.id.bottomNative;
        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottomNative) != null) {
            missingId = R.id.code_txt;
            EditText codeTxt = (EditText) ViewBindings.findChildViewById(view, R.id.code_txt);
            if (codeTxt != null) {
                missingId = R.id.createNative;
                View createNativeView = ViewBindings.findChildViewById(view, R.id.createNative);
                if (createNativeView != null) {
                    // The native ad block is an included layout with its own binding, built from
                    // the found child view.
                    NativeAdBinding nativeAdBinding = NativeAdBinding.bind(createNativeView);
                    missingId = R.id.holderButtons;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.holderButtons) != null) {
                        missingId = R.id.holderMain;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.holderMain) != null) {
                            missingId = R.id.holder_txt;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.holder_txt) != null) {
                                missingId = R.id.itemGenerateToolbar;
                                View toolbarView = ViewBindings.findChildViewById(view, R.id.itemGenerateToolbar);
                                if (toolbarView != null) {
                                    // The toolbar is also an included layout, which gives access
                                    // to its title, back and generate buttons.
                                    GenerateScreenBinding generateScreenBinding = GenerateScreenBinding.bind(toolbarView);
                                    missingId = R.id.logo;
                                    // logo, meLink, meUsername and support_text are only checked
                                    // for presence; the binding does not keep them.
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.logo) != null) {
                                        missingId = R.id.meLink;
                                        if ((AppCompatCheckedTextView) ViewBindings.findChildViewById(view, R.id.meLink) != null) {
                                            missingId = R.id.meUsername;
                                            if ((AppCompatCheckedTextView) ViewBindings.findChildViewById(view, R.id.meUsername) != null) {
                                                missingId = R.id.support_text;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.support_text) != null) {
                                                    missingId = R.id.titleGen;
                                                    TextView titleGen = (TextView) ViewBindings.findChildViewById(view, R.id.titleGen);
                                                    if (titleGen != null) {
                                                        missingId = R.id.viberEditText;
                                                        EditText viberEditText = (EditText) ViewBindings.findChildViewById(view, R.id.viberEditText);
                                                        if (viberEditText != null) {
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            // The binding is stored only once every check
                                                            // passes, so later methods can read it without null
                                                            // checks.
                                                            this.binding = new GenerateQrViberBinding(codeTxt, viberEditText, titleGen, root, nativeAdBinding, generateScreenBinding);
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        EditText editText = new EditText(this.activity);
        /* Outlined helpers of the first commit, bodies unknown (RENAMES U1/U2); the focus and keyboard lines below do the visible work:
        android.support.v4.media.b_2.h(this.binding.codeTxt, editText, true, true);
        EditTextUtils.link(editText, this.binding.codeTxt);
        */
        this.binding.codeTxt.setFocusable(true);
        // Focus goes to the code field first; the text watcher later moves it to the number field.
        this.binding.codeTxt.requestFocus();
        if (this.isAdded()) {
            // Only runs while the fragment is attached, and tolerates a missing input method
            // service; flag 1 is SHOW_IMPLICIT.
            InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(this.binding.codeTxt, 1);
            }
        }
        this.binding.codeTxt.addTextChangedListener(this.textWatcher);
        // Both toolbar buttons share this fragment's onClick, which tells them apart by view ID.
        this.binding.itemGenerateToolbar.generateButton.setOnClickListener(this);
        this.binding.itemGenerateToolbar.backButton.setOnClickListener(this);
        // Getting strings can fail once the fragment is detached, so the title setup is guarded
        // and any exception is only printed.
        try {
            if (this.isAdded()) {
                TextView toolbarTitle = this.binding.itemGenerateToolbar.titleText;
                toolbarTitle.setText(this.activity.getString(R.string.viber));
                TextView titleGen = this.binding.titleGen;
                titleGen.setText(this.activity.getString(R.string.viber));
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        Activity adActivity = this.activity;
        FrameLayout nativeContainer = this.binding.createNative.nativeContainer;
        RelativeLayout nativeLoading = this.binding.createNative.nativeLoading;
        FrameLayout banner = this.binding.createNative.bannerContainer;
        RelativeLayout bannerLoading = this.binding.createNative.bannerLoading;
        Context context = this.activity;
        // Lazily creates the shared preferences singleton used by the ad loader
        if (AdPreferences.instance == null) {
            // Mode 0 is MODE_PRIVATE; the file is named after the app_name string.
            AdPreferences.preferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(context);
        }
        AdPreferences adPreferences = AdPreferences.instance;
        Objects.requireNonNull(adPreferences);
        // Receives the native and banner containers with their loading placeholders and the
        // preferences; this fragment keeps no reference to the loader.
        new NativeAdLoader(adActivity, nativeContainer, nativeLoading, banner, bannerLoading, 3, adPreferences);
        // Tying the callback to the view lifecycle owner removes it when the view is destroyed, so
        // a recreated view does not register a second live callback.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new NativeAdObserver(this));
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // IDs come from the toolbar binding, so only these two buttons lead to proceed; any other
        // view just logs.
        if (view.getId() == this.binding.itemGenerateToolbar.backButton.getId()) {
            Log.d(this.logTag, "onClick: this");
            // Value 1 matches the back action handled in onDialogAction, and 2 below matches the
            // generate action.
            this.getViewModel().setTabIndex(1);
            this.proceed();
            return;
        }
        if (view.getId() == this.binding.itemGenerateToolbar.generateButton.getId()) {
            this.getViewModel().setTabIndex(2);
            this.proceed();
            return;
        }
        Log.d(this.logTag, "onClick: ");
    }

    // 1 navigates back; 2 builds the Viber link and opens the result screen
    @Override  // base.BaseFragment
    public void onDialogAction(int action) {
        // Any action other than 1 or 2 does nothing.
        if (action != 1) {
            if (action == 2) {
                CharSequence codeText = this.binding.codeTxt.getText();
                // Both fields must be non-empty; if either is empty the flow falls through to the
                // toast.
                if (codeText != null && codeText.length() != 0) {
                    CharSequence numberText = this.binding.viberEditText.getText();
                    if (numberText != null && numberText.length() != 0) {
                        String s = new StringBuilder("viber://add?number=").append(this.binding.codeTxt.getText()).append(this.binding.viberEditText.getText()).toString();
                        // The result type is the toolbar title, which onViewCreated set to the
                        // viber string.
                        String s1 = this.binding.itemGenerateToolbar.titleText.getText().toString();
                        // The title is the same digits without the scheme, for example
                        // "+491234567".
                        String s2 = new StringBuilder().append(this.binding.codeTxt.getText()).append(this.binding.viberEditText.getText()).toString();
                        try {
                            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_generateQRViber_to_generatedResultFragment);
                            // The view model is written only after navigate returns; if navigation
                            // throws, the catch skips all four setters.
                            NavHostFragment.findNavController(this).navigate(directions);
                            this.getViewModel().setResultText(s);
                            this.getViewModel().setResultType(s1);
                            this.getViewModel().setBeepEnabled(true);
                            this.getViewModel().setResultTitle(s2);
                            return;
                        }
                        catch (Exception exception) {
                            exception.printStackTrace();
                            return;
                        }
                    }
                }
                // Duration 0 is LENGTH_SHORT.
                Toast.makeText(this.activity, this.getString(R.string.enter_txt_proceed), 0).show();
            }
        }
        else if (this.isAdded()) {
            // The back action pops only while the fragment is attached, since findNavController
            // needs the fragment in its host.
            NavHostFragment.findNavController(this).popBackStack();
        }
    }
}
