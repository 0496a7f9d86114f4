/*
 * A screen that turns typed text into a YouTube link, stores it in a view model shared with the
 * host activity, and then opens the result screen. onCreateView inflates the layout and binds its
 * views by hand. onViewCreated wires one click listener to five views, sets the titles, focuses
 * the input, starts the ad loader and registers a back handler. The three option views act as one
 * choice, and that choice sets the input hint. A generate click picks the link prefix for that
 * choice into youtubeUrl and calls validateAndNavigate, which joins prefix and text, navigates and
 * fills the view model.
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

import apps.BackPressCallback;

import base.BaseFragment;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import databinding.ActivityGenerateQRYoutubeBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.regex.Pattern;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.ActionOnlyNavDirections;

import app.prefs.AdPreferences;

import scanner.ScanViewModel;


import androidx.viewbinding.ViewBindings;

/**
 * One onClick serves all five clickable views and tells them apart by view id.
 */
public final class GenerateQRYoutube extends BaseFragment implements View.OnClickListener {
    /**
     * Assigned in onAttach, so it is unset before the fragment attaches; later used for strings,
     * the keyboard service and the ad loader.
     */
    public Activity activity;
    public ActivityGenerateQRYoutubeBinding binding;
    /**
     * The store and factory lambdas both resolve the host activity, so this view model is shared
     * with other fragments of the same activity. The instance is created on the first getValue
     * call.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class),
            new ViewModelStoreLambda(this),
            new ViewModelFactoryLambda(this));

    /**
     * Prefix placed before the typed text; replaced in onViewCreated and again on each generate
     * click.
     */
    public String youtubeUrl = "";

    // Accessor for the fragment's shared view model.
    public static final ScanViewModel viewModelOf(GenerateQRYoutube youtube) {
        return youtube.getViewModel();
    }

    /**
     * Returns the same lazily created instance on every call after the first.
     */
    public final ScanViewModel getViewModel() {
        return (ScanViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root.
        View view = getLayoutInflater()
                .inflate(R.layout.activity_generate_q_r_youtube, (ViewGroup) null, false);
        // i holds the id being looked up, so the exception names the missing view; for example, if
        // the logo is missing, i is R.id.logo when the throw runs.
        int i = R.id.bottomNative;
        // bottomNative, holderButtons, holderMain and logo are only checked for presence and are
        // not passed to the binding.
        RelativeLayout bottomNative = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottomNative);
        if (bottomNative != null) {
            i = R.id.channelName;
            AppCompatCheckedTextView channelName = (AppCompatCheckedTextView) ViewBindings.findChildViewById(view, R.id.channelName);
            if (channelName != null) {
                i = R.id.createNative;
                View createNative = ViewBindings.findChildViewById(view, R.id.createNative);
                if (createNative != null) {
                    NativeAdBinding nativeAdBinding = NativeAdBinding.bind(createNative);
                    i = R.id.holderButtons;
                    ConstraintLayout holderButtons = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.holderButtons);
                    if (holderButtons != null) {
                        i = R.id.holderMain;
                        ConstraintLayout holderMain = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.holderMain);
                        if (holderMain != null) {
                            i = R.id.itemGenerateToolbar;
                            View itemGenerateToolbar = ViewBindings.findChildViewById(view, R.id.itemGenerateToolbar);
                            if (itemGenerateToolbar != null) {
                                GenerateScreenBinding generateScreenBinding = GenerateScreenBinding.bind(itemGenerateToolbar);
                                i = R.id.logo;
                                ImageView logo = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
                                if (logo != null) {
                                    i = R.id.meLink;
                                    AppCompatCheckedTextView meLink = (AppCompatCheckedTextView) ViewBindings.findChildViewById(view, R.id.meLink);
                                    if (meLink != null) {
                                        i = R.id.meUsername;
                                        AppCompatCheckedTextView meUsername = (AppCompatCheckedTextView) ViewBindings.findChildViewById(view, R.id.meUsername);
                                        if (meUsername != null) {
                                            i = R.id.titleGen;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.titleGen);
                                            if (textView != null) {
                                                i = R.id.youTube_text;
                                                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.youTube_text);
                                                if (editText != null) {
                                                    // Requires the layout root to be a ConstraintLayout.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    this.binding = new ActivityGenerateQRYoutubeBinding(root, channelName, nativeAdBinding, generateScreenBinding, meLink, meUsername, textView, editText);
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
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Default prefix until a generate click sets it; the retry path in onNavigationResult
        // reuses whatever prefix was set last.
        youtubeUrl = "https://www.youtube.com/";
        this.binding.meLink.setOnClickListener(this);
        this.binding.meUsername.setOnClickListener(this);
        this.binding.channelName.setOnClickListener(this);
        this.binding.itemGenerateToolbar.generate.setOnClickListener(this);
        this.binding.itemGenerateToolbar.backBtn.setOnClickListener(this);
        try {
            // Title setup runs only while attached, and any exception is printed rather than
            // rethrown.
            if (isAdded()) {
                this.binding.itemGenerateToolbar.titleGenerate.setText(this.activity.getString(R.string.youtube));
                this.binding.titleGen.setText(this.activity.getString(R.string.youtube));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isAdded()) {
            EditText editText = new EditText(this.activity);
            /* Outlined helpers of the first commit, bodies unknown (RENAMES U1/U2); the focus and keyboard lines below do the visible work:
            b_2.h(this.binding.youTubeText, editText, true, true);
            EditTextUtils.applyTo(editText, this.binding.youTubeText);
            */
            this.binding.youTubeText.setFocusable(true);
            // Focus must be taken before showSoftInput; flag 1 is SHOW_IMPLICIT, a request the
            // system may decline.
            this.binding.youTubeText.requestFocus();
            Object systemService = this.activity.getSystemService("input_method");
            // Throws if the input method service is unavailable, so the keyboard call never sees
            // null.
            Intrinsics.checkNotNull(systemService);
            ((InputMethodManager) systemService).showSoftInput(this.binding.youTubeText, 1);
        }
        // Each Intrinsics check throws with the quoted message if the binding field is null; all
        // four views then go to the ad loader.
        FrameLayout frameLayout = this.binding.createNative.nativeContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.createNative.NativeContainer");
        RelativeLayout relativeLayout = this.binding.createNative.nativeLoading;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.createNative.NativeLoading");
        FrameLayout frameLayout2 = this.binding.createNative.bannerContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.createNative.banner");
        RelativeLayout relativeLayout2 = this.binding.createNative.bannerLoading;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.createNative.bannerLoading");
        Context context = this.activity;
        // Create the shared preferences singleton on first use.
        if (AdPreferences.instance == null) {
            // The static preferences field is set before the singleton is constructed; it is
            // opened in private mode under the app name string.
            AdPreferences.sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
            AdPreferences.instance = new AdPreferences(context);
        }
        new NativeAdLoader(this.activity, frameLayout, relativeLayout, frameLayout2, relativeLayout2, 3, AdPreferences.instance);
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and is
        // not stacked when the view is recreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressCallback(this));
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            int id = v.getId();
            if (id == this.binding.itemGenerateToolbar.backBtn.getId()) {
                Log.d(tag, "onClick: this");
                // The tab index is set before requestBack runs.
                getViewModel().setTabIndex(1);
                requestBack();
                return;
            } else if (id == this.binding.meLink.getId()) {
                // The three options are kept mutually exclusive: each branch checks one, clears
                // the other two and sets a matching hint.
                this.binding.meLink.setChecked(true);
                this.binding.meUsername.setChecked(false);
                this.binding.channelName.setChecked(false);
                this.binding.youTubeText.setHint("Enter Youtube URL");
            } else if (id == this.binding.meUsername.getId()) {
                this.binding.meLink.setChecked(false);
                this.binding.meUsername.setChecked(true);
                this.binding.channelName.setChecked(false);
                this.binding.youTubeText.setHint("Enter Youtube Video ID");
            } else if (id == this.binding.channelName.getId()) {
                this.binding.meLink.setChecked(false);
                this.binding.meUsername.setChecked(false);
                this.binding.channelName.setChecked(true);
                this.binding.youTubeText.setHint("Enter Youtube Channel ID");
            } else if (id == this.binding.itemGenerateToolbar.generate.getId()) {
                youtubeUrl = this.binding.meLink.isChecked() ? "" : this.binding.meUsername.isChecked() ? "https://www.youtube.com/watch?v=" : "https://www.youtube.com/c/";
                validateAndNavigate();
                return;
            } else {
                // Clicks from any other view are only logged.
                Log.d(tag, "onClick: ");
                return;
            }
        }
    }

    @Override
    public void onNavigationResult(int i) {
        if (i != 1) {
            if (i == 2) {
                try {
                    if (isAdded()) {
                        Object obj = this.activity;
                        if (obj == null) {
                            // The throw happens inside the try, so it is caught and printed and
                            // validateAndNavigate still runs.
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                validateAndNavigate();
            }
        } else if (isAdded()) {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    // Builds the link from the selected prefix and the entered text, then opens the result screen.
    public final void validateAndNavigate() {
        // Null or empty input shows a toast and nothing is built or navigated.
        if ((!(this.binding.youTubeText.getText() == null || this.binding.youTubeText.getText().length() == 0))) {
            String youTubeMainRegex = "^(www.youtube.com\\/|https:\\/\\/youtu.be\\/|https:\\/\\/www.youtube.com\\/|https:\\/\\/youtube.com\\/|youtube.com\\/)([A-Za-z\\d\\!\\@\\#\\$\\%\\^\\&\\*\\)\\(\\_\\}\\{\\\"\\:\\>\\<\\?\\,\\.\\/\\;\\n\\ ]*)";
            Pattern compile = Pattern.compile(youTubeMainRegex, 2);
            compile.matcher(this.binding.youTubeText.getText().toString()).matches();
            // The typed text is appended as it is, with no trimming or encoding.
            String str2 = (youtubeUrl + this.binding.youTubeText.getText());
            // The result type is the toolbar title, which onViewCreated sets to the youtube
            // string.
            String type = this.binding.itemGenerateToolbar.titleGenerate.getText().toString();
            Intrinsics.checkNotNullParameter(str2, "str");
            Intrinsics.checkNotNullParameter(type, "type");
            try {
                // Navigation comes before the view model updates, so if navigate throws, the
                // exception is printed and none of the four values are set.
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_generateQRYoutube_to_generatedResultFragment);
                NavHostFragment.findNavController(this).navigate(directions);
                getViewModel().setResultText(str2);
                getViewModel().setResultType(type);
                getViewModel().setBeepEnabled(true);
                // The title reuses the full link text.
                getViewModel().setResultTitle(str2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this.activity, getString(R.string.enter_txt_proceed), Toast.LENGTH_SHORT).show();
        }
    }
}
