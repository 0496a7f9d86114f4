/*
 * Turns a Facebook profile link or ID typed by the user into the text of a QR result screen.
 * onAttach keeps the host activity and onCreateView inflates and binds the layout. onViewCreated
 * then routes four clickable views to onClick, focuses the input with the keyboard shown, starts
 * the ad loader and registers a back callback. onClick switches between link and username modes,
 * which set the input hint and decide the baseUrl prefix. The generate button and handleAction(2)
 * both lead to generateQr, which builds the string, navigates to the result fragment and writes
 * text, type and title into the activity-scoped ScanViewModel.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import ads.NativeAdLoader;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.binding.FacebookBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import java.util.regex.Pattern;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.prefs.AdPreferences;

import androidx.viewbinding.ViewBindings;

import apps.FacebookBackCallback;

import scanner.ScanViewModel;

import androidx.navigation.fragment.NavHostFragment;


import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * One onClick implementation serves the back button, the generate button and the two mode toggles,
 * which are told apart by comparing view ids.
 */
public final class GenerateQRFacebook extends BaseFragment implements View.OnClickListener {

    /**
     * Null until onCreateView returns; onViewCreated, onClick and generateQr dereference it
     * without checks, so they rely on the view having been created first.
     */
    public FacebookBinding  binding ;
    /**
     * Set in onAttach by casting the context, and then used as the Context for strings, toasts,
     * the input method service and the ad loader.
     */
    public Activity  activity ;
    /**
     * Prefix that generateQr puts in front of input lacking "facebook.com"; it is reset in
     * onViewCreated and chosen again on every generate press.
     */
    public String  baseUrl = "";
    /**
     * The store and factory come from the host activity through the two provider lambdas, so the
     * ScanViewModel is created on the first getValue and shared with other fragments of the same
     * activity.
     */
    public final ViewModelLazy  viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this ,
            Reflection.getOrCreateKotlinClass(ScanViewModel.class) ,
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this));

    /**
     * Static accessor that returns the same instance as getViewModel on the given fragment.
     */
    public static final ScanViewModel viewModelOf(GenerateQRFacebook fragment) {
        return fragment.getViewModel();
    }

    /**
     * The first call here triggers creation through the lazy delegate; later calls return the
     * cached instance.
     */
    public final ScanViewModel getViewModel() {
        return (ScanViewModel) this.viewModel.getValue();
    }



    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The container is not used as the parent and the view is not attached; the fragment
        // manager attaches the returned root itself.
        View view = this.getLayoutInflater().inflate(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.layout.activity_generate_q_r_facebook, (ViewGroup) null, false);
        // missingId always holds the id about to be looked up, so if a lookup fails the exception
        // below names the first missing view.
        int missingId = com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.bottomNative;
        RelativeLayout bottomNative = (RelativeLayout)ViewBindings.findChildViewById(view, com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.bottomNative);
        if (bottomNative != null) {
            missingId = com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.createNative;
            View createNativeView = ViewBindings.findChildViewById(view, com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.createNative);
            if (createNativeView != null) {
                // createNative and itemGenerateToolbar are included layouts, so their root views
                // are wrapped in their own generated bindings.
                NativeAdBinding createNative = NativeAdBinding.bind(createNativeView);
                missingId = com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.facebookText;
                EditText facebookText = (EditText)ViewBindings.findChildViewById(view, com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.facebookText);
                if (facebookText != null) {
                    missingId = com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.holderButtons;
                    ConstraintLayout holderButtons = (ConstraintLayout)ViewBindings.findChildViewById(view, com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.holderButtons);
                    if (holderButtons != null) {
                        missingId = com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.holderMain;
                        ConstraintLayout holderMain = (ConstraintLayout)ViewBindings.findChildViewById(view, com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.holderMain);
                        if (holderMain != null) {
                            missingId = com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.itemGenerateToolbar;
                            View toolbarView = ViewBindings.findChildViewById(view, com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.itemGenerateToolbar);
                            if (toolbarView != null) {
                                GenerateScreenBinding itemGenerateToolbar = GenerateScreenBinding.bind(toolbarView);
                                missingId = com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.logo;
                                ImageView logo = (ImageView)ViewBindings.findChildViewById(view, com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.logo);
                                if (logo != null) {
                                    missingId = com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.meLink;
                                    AppCompatCheckedTextView meLink = (AppCompatCheckedTextView)ViewBindings.findChildViewById(view, com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.meLink);
                                    if (meLink != null) {
                                        missingId = com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.meUsername;
                                        AppCompatCheckedTextView meUsername = (AppCompatCheckedTextView)ViewBindings.findChildViewById(view, com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.meUsername);
                                        if (meUsername != null) {
                                            missingId = com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.titleGen;
                                            TextView titleGen = (TextView)ViewBindings.findChildViewById(view, com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.titleGen);
                                            if (titleGen != null) {
                                                // The layout's root view must be a ConstraintLayout,
                                                // or this cast throws.
                                                ConstraintLayout root = (ConstraintLayout)view;
                                                this.binding = new FacebookBinding(root, createNative, itemGenerateToolbar, facebookText, meLink, meUsername, titleGen);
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
            }
        }
        // Reached only when one of the nested lookups returned null; getResourceName gives the
        // full package-qualified name of that id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.baseUrl = "https://www.facebook.com/";
        this.binding.meLink.setOnClickListener(this);
        this.binding.meUsername.setOnClickListener(this);
        this.binding.itemGenerateToolbar.generateButton.setOnClickListener(this);
        this.binding.itemGenerateToolbar.backButton.setOnClickListener(this);
        try {
            if (this.isAdded()) {
                // generateQr later reads this toolbar title back as the result type, so the title
                // set here is what the result screen receives as its type.
                TextView toolbarTitle = this.binding.itemGenerateToolbar.titleText;
                toolbarTitle.setText((CharSequence)((Context)this.activity).getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.facebook));
                this.binding.titleGen.setText((CharSequence)((Context)this.activity).getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.facebook));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        EditText actualEditText = new EditText((Context)this.activity);
        /* Outlined helpers of the first commit, bodies unknown (RENAMES U1/U2); the focus and keyboard lines below do the visible work:
        b_2.h(this.binding.facebookText, actualEditText, true, true);
        EditTextUtils.attach(actualEditText, this.binding.facebookText);
        */
        this.binding.facebookText.setFocusable(true);
        // The field is made focusable and focused before showSoftInput, because the input method
        // shows the keyboard for the focused view; flag 1 is InputMethodManager.SHOW_IMPLICIT.
        this.binding.facebookText.requestFocus();
        if (this.isAdded()) {
            InputMethodManager inputMethodManager = (InputMethodManager)this.activity.getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(this.binding.facebookText, 1);
            }

        }

        // The native and banner containers and their loading placeholders all come from the
        // included ad layout and are passed to the loader below.
        Activity hostActivity = this.activity;
        FrameLayout nativeContainer = this.binding.createNative.nativeContainer;
        Intrinsics.checkNotNullExpressionValue(nativeContainer, "binding.createNative.NativeContainer");
        RelativeLayout nativeLoading = this.binding.createNative.nativeLoading;
        Intrinsics.checkNotNullExpressionValue(nativeLoading, "binding.createNative.NativeLoading");
        FrameLayout banner = this.binding.createNative.bannerContainer;
        Intrinsics.checkNotNullExpressionValue(banner, "binding.createNative.banner");
        RelativeLayout bannerLoading = this.binding.createNative.bannerLoading;
        Intrinsics.checkNotNullExpressionValue(bannerLoading, "binding.createNative.bannerLoading");
        Context context = (Context)this.activity;
        // Lazily create the shared ad preferences singleton
        if (AdPreferences.instance == null) {
            // The preferences file is named after the app_name string, and mode 0 is MODE_PRIVATE;
            // the static field is assigned before the instance is constructed.
            SharedPreferences preferences = context.getSharedPreferences(context.getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.app_name), 0);
            AdPreferences.sharedPreferences = preferences;
            AdPreferences.instance = new AdPreferences(context);
        }

        AdPreferences adPreferences =  AdPreferences.instance;
        Intrinsics.checkNotNull(adPreferences);
        // The loader object is not kept in a field; it gets the activity, the four views and the
        // shared preferences instance.
        new NativeAdLoader(hostActivity, nativeContainer, nativeLoading, banner, bannerLoading, 3, adPreferences);
        // Registering against the view lifecycle owner removes the callback when this fragment's
        // view is destroyed, so it does not outlive the screen.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new FacebookBackCallback(this));
    }

    @Override
    public final void onClick(View v) {
        // A null view is ignored, and ids that match none of the four views are only logged.
        if (v != null) {
            int id = v.getId();
            if (id == this.binding.itemGenerateToolbar.backButton.getId()) {
                Log.d(this.tag, "onClick: this");
                // The tab index is written to the activity-scoped ScanViewModel before
                // onBackRequested runs.
                this.getViewModel().setTabIndex(1);
                this.onBackRequested();
            } else if (id == this.binding.meLink.getId()) {
                // The two toggles act as a pair: checking one unchecks the other, and the hint
                // tells the user which form of input is expected.
                this.binding.meLink.setChecked(true);
                this.binding.meUsername.setChecked(false);
                this.binding.facebookText.setHint((CharSequence)"Facebook Profile URL");
            } else if (id == this.binding.meUsername.getId()) {
                this.binding.meLink.setChecked(false);
                this.binding.meUsername.setChecked(true);
                this.binding.facebookText.setHint((CharSequence)"Enter Facebook ID");
            } else if (id == this.binding.itemGenerateToolbar.generateButton.getId()) {
                this.baseUrl = this.binding.meLink.isChecked() ? "" : "https://www.facebook.com/";
                this.generateQr();
            } else {
                Log.d(this.tag, "onClick: ");
            }

        }
    }

    /**
     * Action 1 navigates up only while the fragment is added, action 2 runs generateQr, and any
     * other value does nothing.
     */
    @Override
    public final void handleAction(int action) {
        if (action == 1) {
            if (this.isAdded()) {
                NavHostFragment.findNavController(this).navigateUp();
            }
        } else if (action == 2) {
            try {
                if (this.isAdded() && ( this.activity == null)) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.generateQr();
        }

    }

    /**
     * With empty input it shows a toast and returns without navigating; otherwise it builds the
     * result string and hands it to the result screen.
     */
    public final void generateQr() {
        CharSequence currentText = this.binding.facebookText.getText();
        boolean isEmpty = false;
        // Only null or zero-length text counts as empty; input made only of spaces goes on to
        // generation.
        if (currentText == null || currentText.length() == 0) {
            isEmpty = true;
        }

        if (isEmpty) {
            Toast.makeText((Context)this.activity, (CharSequence)this.getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.enter_txt_proceed), Toast.LENGTH_SHORT).show();
        } else {
            this.getViewModel();
            String input = this.binding.facebookText.getText().toString();
            Pattern pattern = Pattern.compile("^(www.facebook.com\\/|https:\\/\\/www.facebook.com\\/|https:\\/\\/facebook.com\\/|facebook.com\\/)([A-Za-z\\d\\!\\@\\#\\$\\%\\^\\&\\*\\)\\(\\_\\}\\{\\\"\\:\\>\\<\\?\\,\\.\\/\\;\\n\\ ]*)",2);
            Intrinsics.checkNotNull(input);
            pattern.matcher(input).matches();
            String result = this.binding.facebookText.getText().toString();
            // Prefix the base URL unless the input already is a facebook.com link
            if (!this.binding.facebookText.getText().toString().toLowerCase().contains("facebook.com".toLowerCase())) {
                result = baseUrl + (this.binding.facebookText.getText().toString());
            }

            // The type is the toolbar title, which holds the facebook string only if onViewCreated
            // set it while the fragment was added.
            String type = this.binding.itemGenerateToolbar.titleText.getText().toString();
            Intrinsics.checkNotNullParameter(result, "str");
            Intrinsics.checkNotNullParameter(type, "type");

            try {
                Bundle data = new Bundle();
                // Navigation runs before the view model setters, so if navigate throws, the catch
                // logs it and none of the four values is written.
                NavHostFragment.findNavController(this).navigate(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.action_generateQRFacebook_to_generatedResultFragment,data,null);
                this.getViewModel().setResultText(result);
                this.getViewModel().setResultType(type);
                this.getViewModel().setBeepEnabled(true);
                // The same string serves as both the result text and the result title.
                this.getViewModel().setResultTitle(result);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


}
