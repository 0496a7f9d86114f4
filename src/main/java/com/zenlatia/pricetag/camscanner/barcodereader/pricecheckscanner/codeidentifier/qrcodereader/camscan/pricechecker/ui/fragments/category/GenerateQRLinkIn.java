/*
 * Screen that builds a LinkedIn QR payload from what the user types. onCreateView inflates and
 * checks the layout by hand. onViewCreated starts a native ad, focuses the text field, shows the
 * keyboard and wires the clicks. The user picks between a full URL and a username. On generate,
 * submitLink joins linkPrefix with the typed text, navigates to the result screen and fills the
 * activity-scoped ScanViewModel. The linkPrefix field carries the chosen mode from onClick to
 * submitLink, including submissions started through onStepChanged.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import apps.LinkInBackCallback;

import base.BaseFragment;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import app.binding.FragmentGenerateQrLinkInBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import androidx.navigation.ActionOnlyNavDirections;

import java.util.regex.Pattern;

import androidx.navigation.fragment.NavHostFragment;

import app.prefs.AdPreferences;

import kotlin.jvm.internal.Reflection;

import scanner.ScanViewModel;


import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class GenerateQRLinkIn extends BaseFragment implements View.OnClickListener {
    /**
     * Assigned only in onCreateView, and only after every required view is found; every later
     * method assumes it is non-null.
     */
    public FragmentGenerateQrLinkInBinding binding;
    /**
     * Set from the context in onAttach, so the host must be an Activity or the cast fails.
     */
    public Activity activity;
    /**
     * Text placed before the input on submit: empty in URL mode, the LinkedIn profile base in
     * username mode; rewritten on each generate click.
     */
    public String linkPrefix = "";

    /**
     * Resolves ScanViewModel lazily from the activity's store and factory, so the instance lives
     * in the hosting activity's scope rather than this fragment's.
     */
    public final ViewModelLazy viewModelLazy;

    public GenerateQRLinkIn() {
        super();
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreProducer(this), new ViewModelFactoryProducer(this));
    }

    /**
     * Static accessor that forwards to getViewModel for callers holding only the fragment.
     */
    public static final ScanViewModel viewModelOf(GenerateQRLinkIn fragment) {
        return fragment.getViewModel();
    }

    /**
     * The first call creates or fetches the model; the fragment must be attached because both
     * producers call requireActivity.
     */
    public final ScanViewModel getViewModel() {
        return (ScanViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent through getLayoutInflater, so the inflater and container
        // arguments are ignored and no container layout params apply.
        View view = getLayoutInflater().inflate(R.layout.fragment_generate_q_r_link_in, null, false);
        // i always holds the ID being checked, so a null lookup makes the exception name that
        // view. bottomNative, holderButtons, holderMain and logo only have to exist; they are not
        // kept in the binding.
        int i = R.id.bottomNative;
        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottomNative) != null) {
            i = R.id.createNative;
            View createNative = ViewBindings.findChildViewById(view, R.id.createNative);
            if (createNative != null) {
                NativeAdBinding bindNative = NativeAdBinding.bind(createNative);
                i = R.id.holderButtons;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.holderButtons) != null) {
                    i = R.id.holderMain;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.holderMain) != null) {
                        i = R.id.itemGenerateToolbar;
                        View itemGenerateToolbar = ViewBindings.findChildViewById(view, R.id.itemGenerateToolbar);
                        if (itemGenerateToolbar != null) {
                            GenerateScreenBinding generate = GenerateScreenBinding.bind(itemGenerateToolbar);
                            i = R.id.linkedIn;
                            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.linkedIn);
                            if (editText != null) {
                                i = R.id.logo;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.logo) != null) {
                                    i = R.id.meLink;
                                    AppCompatCheckedTextView appCompatCheckedTextView = (AppCompatCheckedTextView) ViewBindings.findChildViewById(view, R.id.meLink);
                                    if (appCompatCheckedTextView != null) {
                                        i = R.id.meUsername;
                                        AppCompatCheckedTextView appCompatCheckedTextView2 = (AppCompatCheckedTextView) ViewBindings.findChildViewById(view, R.id.meUsername);
                                        if (appCompatCheckedTextView2 != null) {
                                            i = R.id.titleGen;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.titleGen);
                                            if (textView != null) {
                                                binding = new FragmentGenerateQrLinkInBinding((ConstraintLayout) view,
                                                        bindNative, generate, editText, appCompatCheckedTextView,
                                                        appCompatCheckedTextView2, textView);
                                                ConstraintLayout a2 = binding.getRoot();
                                                return a2;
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
        // Reached only when a required view is missing; for example, if the layout lacks
        // meUsername, i is meUsername and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Activity activity = this.activity;

        // The four ad views come from the included native ad layout and are handed to
        // NativeAdLoader, which is constructed and not kept.
        FrameLayout adContainerView = binding.createNative.nativeContainer;
        RelativeLayout loadingView = binding.createNative.nativeLoading;
        FrameLayout bannerContainer = binding.createNative.bannerContainer;
        RelativeLayout bannerLoading = binding.createNative.bannerLoading;
        Activity activity1 = this.activity;
        // Create the shared preferences holder on first use.
        if (AdPreferences.instance == null) {
            // Mode 0 is Context.MODE_PRIVATE, and the preferences file is named after the app_name
            // string.
            AdPreferences.preferences = activity1.getSharedPreferences(activity1.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(activity1);
        }
        AdPreferences create = AdPreferences.instance;
        new NativeAdLoader(activity, adContainerView, loadingView, bannerContainer, bannerLoading, 3, create);

        // All four clickable views share this fragment as listener, and onClick tells them apart
        // by ID.
        binding.meLink.setOnClickListener(this);
        binding.meUsername.setOnClickListener(this);
        binding.itemGenerateToolbar.generate.setOnClickListener(this);
        binding.itemGenerateToolbar.backBtn.setOnClickListener(this);
        try {
            // The titles are set only while attached; the toolbar title set here later becomes the
            // result type in submitLink.
            if (isAdded()) {
                binding.itemGenerateToolbar.titleGenerate.setText(activity1.getString(R.string.linkedin));
                binding.titleGen.setText(activity.getString(R.string.linkedin));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EditText editText = new EditText(activity);
        /* Outlined helpers of the first commit, bodies unknown (RENAMES U1/U2); the focus and keyboard lines below do the visible work:
        b_2.h(binding.linkedIn, editText, true, true);
        EditTextUtils.connect(editText, binding.linkedIn);
        */


        binding.linkedIn.setFocusable(true);
        // Focus is requested before showSoftInput so the keyboard opens on the LinkedIn field.
        binding.linkedIn.requestFocus();

        if (isAdded()) {
            // The cast assumes the input method service; flag 1 is SHOW_IMPLICIT, so the system
            // may decline to show the keyboard.
            Object systemService = activity.getSystemService("input_method");
            ((InputMethodManager) systemService).showSoftInput(binding.linkedIn, 1);
        }

        // Bound to the view lifecycle owner, so the callback is removed when this view is
        // destroyed and added again on the next onViewCreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new LinkInBackCallback(this));
    }

    @Override
    public final void onClick(View view) {

        // Views are matched by ID against the binding, and a null view is ignored.
        if (view != null) {
            if (view.getId() == binding.itemGenerateToolbar.backBtn.getId()) {
                Log.d(logTag, "onClick: this");
                // Tab index 1 is stored in the shared model before handleBack runs.
                getViewModel().setTabIndex(1);

                handleBack();
            } else if (view.getId() == binding.meLink.getId()) {

                // The two options act as a pair: checking one unchecks the other, and the hint
                // tells the user what to type.
                binding.meLink.setChecked(true);
                binding.meUsername.setChecked(false);
                binding.linkedIn.setHint("URL");

            } else if (view.getId() == binding.meUsername.getId()) {
                binding.meLink.setChecked(false);
                binding.meUsername.setChecked(true);
                binding.linkedIn.setHint("Username");

            } else if (view.getId() == binding.itemGenerateToolbar.generate.getId()) {

                linkPrefix = binding.meLink.isChecked() ? "" : "https://www.linkedin.com/in/";
                submitLink();

            } else {
                Log.d(logTag, "onClick: ");
            }
        }
    }

    @Override
    public final void onStepChanged(int value) {
        // Value 1 uses the nav controller only when isAdded() returns true. Value 2 submits with the
        // last linkPrefix, which starts as "". Other values do nothing.
        if (value == 1) {
            if (isAdded()) NavHostFragment.findNavController(this).popBackStack();
        } else if (value == 2) {
            submitLink();
        }
    }

    /**
     * Called from the generate click and from onStepChanged value 2; it uses linkPrefix as last
     * set.
     */
    public final void submitLink() {
        CharSequence charSequence = binding.linkedIn.getText();
        // Empty input shows a toast and stops, so nothing is navigated or stored.
        if (charSequence == null || charSequence.length() == 0) {
            Toast.makeText(activity, getString(R.string.enter_txt_proceed), Toast.LENGTH_SHORT).show();

        } else {
            String input = binding.linkedIn.getText().toString();
            Pattern pattern = Pattern.compile("^(www.linkedin.com\\/|https:\\/\\/www.linkedin.com\\/|https:\\/\\/linkedin.com\\/|linkedin.com\\/)([A-Za-z\\d\\!\\@\\#\\$\\%\\^\\&\\*\\)\\(\\_\\}\\{\\\"\\:\\>\\<\\?\\,\\.\\/\\;\\n\\ ]*)",
                    Pattern.CASE_INSENSITIVE);
            // The result of the LinkedIn link check is not used.
            pattern.matcher(input).matches();
            // Uses the raw field text, so spaces or other characters the user typed stay in the
            // payload.
            String fullUrl = linkPrefix + binding.linkedIn.getText();
            // The result type is the toolbar title, which holds the linkedin string only if isAdded()
            // was true during setup.
            String type = binding.itemGenerateToolbar.titleGenerate.getText().toString();

            try {
                // Navigation runs before the model is filled; if navigate throws, the catch skips
                // all four setters and the model keeps its earlier values.
                ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_generateQRLinkIn_to_generatedResultFragment);
                NavHostFragment.findNavController(this).navigate(action);
                (getViewModel()).setResultText(fullUrl);
                (getViewModel()).setResultType(type);
                (getViewModel()).setBeepEnabled(true);
                (getViewModel()).setResultTitle(fullUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


}
