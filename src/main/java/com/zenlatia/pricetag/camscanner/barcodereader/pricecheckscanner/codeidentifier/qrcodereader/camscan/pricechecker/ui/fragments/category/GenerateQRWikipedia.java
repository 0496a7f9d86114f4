/*
 * Takes a typed Wikipedia link, turns it into an https URL and hands it to a generated-result
 * screen through the shared ScanViewModel. onAttach keeps the host Activity, onCreateView inflates
 * and binds the layout, and onViewCreated wires the toolbar buttons, focuses the input with the
 * keyboard up, starts a native ad loader and registers a back-press callback. Toolbar clicks store
 * a tab index in the view model and call dismissPanel. onActionSelected either pops the back stack
 * or builds the URL, navigates, and stores the URL, type and title in the view model.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import binding.FragmentGenerateQRWikiPediaBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import apps.WikipediaBackCallback;

import androidx.viewbinding.ViewBindings;

import androidx.navigation.fragment.NavHostFragment;


import base.BaseFragment;

import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

import scanner.ScanViewModel;

import app.prefs.AdPreferences;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import java.util.regex.Pattern;

public final class GenerateQRWikipedia extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned only in onCreateView; every later method dereferences it without a null check, so
     * they must run after the view is created.
     */
    public FragmentGenerateQRWikiPediaBinding binding;
    /**
     * Set in onAttach, so it is only valid once the fragment is attached; onViewCreated and
     * onActionSelected use it for strings, the keyboard service, preferences and toasts.
     */
    public Activity activity;
    /**
     * The lazy resolves its ScanViewModel on the first getValue, which happens through
     * getScanViewModel, not at construction.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));

    private final ScanViewModel getScanViewModel() {
        return (ScanViewModel)this.viewModel$delegate.getValue();
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity)context;
    }

    @Override  // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated with no parent and attachToRoot false, so the returned root is this inflated
        // view itself.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_generate_q_r_wiki_pedia, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = R.id.bottomNative;
        if(ViewBindings.findChildViewById(view, R.id.bottomNative) != null) {
            id = R.id.createNative;
            View createNativeView = ViewBindings.findChildViewById(view, R.id.createNative);
            if(createNativeView != null) {
                NativeAdBinding nativeAdBinding = NativeAdBinding.bind(createNativeView);
                id = R.id.holderMain;
                if(ViewBindings.findChildViewById(view, R.id.holderMain) != null) {
                    id = R.id.itemGenerateToolbar;
                    View toolbarView = ViewBindings.findChildViewById(view, R.id.itemGenerateToolbar);
                    if(toolbarView != null) {
                        GenerateScreenBinding toolbarBinding = GenerateScreenBinding.bind(toolbarView);
                        id = R.id.logo;
                        if(ViewBindings.findChildViewById(view, R.id.logo) != null) {
                            id = R.id.titleGen;
                            TextView titleGen = (TextView)ViewBindings.findChildViewById(view, R.id.titleGen);
                            if(titleGen != null) {
                                id = R.id.wikiE;
                                EditText wikiE = (EditText)ViewBindings.findChildViewById(view, R.id.wikiE);
                                if(wikiE != null) {
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException. bottomNative, holderMain and logo
                                    // are only checked for presence and are not kept in the
                                    // binding.
                                    ConstraintLayout root = (ConstraintLayout)view;
                                    this.binding = new FragmentGenerateQRWikiPediaBinding(wikiE, titleGen, root, nativeAdBinding, toolbarBinding);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view down to titleGen is found but wikiE is not, id is still
        // R.id.wikiE here, and its resource name goes into the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.binding.itemGenerateToolbar.generate.setOnClickListener(this);
        this.binding.itemGenerateToolbar.backBtn.setOnClickListener(this);
        // The title lookups run only while the fragment is added. Any exception is printed and
        // swallowed, so the listeners set above stay in place.
        try {
            if(this.isAdded()) {
                this.binding.itemGenerateToolbar.titleGenerate.setText(this.activity.getString(R.string.wikipedia));
                TextView textView = this.binding.titleGen;
                textView.setText(this.activity.getString(R.string.wikipedia));
            }
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
        EditText mirrorView = new EditText(this.activity);
        /* Outlined helpers of the first commit, bodies unknown (RENAMES U1/U2); the focus and keyboard lines below do the visible work:
        b_2.h(this.binding.wikiE, mirrorView, true, true);
        EditTextUtils.attachText(mirrorView, this.binding.wikiE);
        */
        // Focus is requested before the keyboard is shown, because showSoftInput targets the
        // focused view. Flag 1 is SHOW_IMPLICIT.
        this.binding.wikiE.setFocusable(true);
        this.binding.wikiE.requestFocus();
        if(this.isAdded()) {
            // "input_method" is the Context.INPUT_METHOD_SERVICE name; a null manager just skips
            // showing the keyboard.
            InputMethodManager inputMethodManager = (InputMethodManager)this.activity.getSystemService("input_method");
            if(inputMethodManager != null) {
                inputMethodManager.showSoftInput(this.binding.wikiE, 1);
            }
        }
        FrameLayout nativeContainer = this.binding.createNative.nativeContainer;
        RelativeLayout nativeLoading = this.binding.createNative.nativeLoading;
        FrameLayout banner = this.binding.createNative.bannerContainer;
        RelativeLayout bannerLoading = this.binding.createNative.bannerLoading;
        Context context = this.activity;
        // The shared ad preferences are created on first use.
        if(AdPreferences.instance == null) {
            // Mode 0 is MODE_PRIVATE, and the preferences file is named after the app_name string.
            // The static preferences are set before the instance is built.
            AdPreferences.preferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(context);
        }
        AdPreferences adPreferences = AdPreferences.instance;
        // The loader is not kept in a field; it gets the native and banner containers with their
        // loading views, the value 3 and the shared preferences.
        new NativeAdLoader(this.activity, nativeContainer, nativeLoading, banner, bannerLoading, 3, adPreferences);
        // Bound to the view lifecycle owner, so the callback is dropped when this view is
        // destroyed and is not stacked across view recreations.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new WikipediaBackCallback(this));
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // A null view is ignored, and a click from any other view is only logged.
        if(view != null) {
            int id = view.getId();
            // Back sets tab index 1 and generate sets 2; each then calls dismissPanel and returns.
            if(id == this.binding.itemGenerateToolbar.backBtn.getId()) {
                Log.d(this.tag, "onClick: this");
                this.getScanViewModel().setTabIndex(1);
                this.dismissPanel();
                return;
            }
            if(id == this.binding.itemGenerateToolbar.generate.getId()) {
                this.getScanViewModel().setTabIndex(2);
                this.dismissPanel();
                return;
            }
            Log.d(this.tag, "onClick: ");
        }
    }

    @Override
    public final void onActionSelected(int action) {
        // Action 1 pops the back stack, but only when isAdded() holds. Action 2 builds the URL, and any
        // other value does nothing.
        if(action != 1) {
            if(action == 2) {
                CharSequence text = this.binding.wikiE.getText();
                // Empty or null text shows a short toast (duration 0 is LENGTH_SHORT) and stops
                // before any URL is built or navigation happens.
                if(text == null || text.length() == 0) {
                    Toast.makeText(this.activity, this.getString(R.string.enter_txt_proceed), 0).show();
                    return;
                }
                this.getScanViewModel();
                String input = this.binding.wikiE.getText().toString();
                Pattern pattern = Pattern.compile("(([A-Za-z]{3,9}:(?:\\/\\/)?)?(([\\w]{1,3}){1,2}(.m.wikipedia.org\\/|.wikipedia.org\\/))[a-zA-Z./_%\\d]*)", 2);
                pattern.matcher(input).matches();
                String url;
                if(this.binding.wikiE.getText().toString().contains("https://")) {
                    url = this.binding.wikiE.getText().toString();
                }
                else if(this.binding.wikiE.getText().toString().startsWith("http://")) {
                    url = "https://" + this.binding.wikiE.getText().toString().substring(7);
                }
                else {
                    url = new StringBuilder("https://").append((Object)this.binding.wikiE.getText()).toString();
                }
                // The type is the toolbar title that onViewCreated set to the wikipedia string.
                String type = this.binding.itemGenerateToolbar.titleGenerate.getText().toString();
                try {
                    Bundle bundle = new Bundle();
                    // Navigation runs before the view model setters. If navigate throws, the catch
                    // skips all four setters, so the result values are stored only after a
                    // successful navigate call. The URL is used as both result text and title.
                    NavHostFragment.findNavController(this).navigate(R.id.action_generateQRWikiPedia_to_generatedResultFragment, bundle, null);
                    this.getScanViewModel().setResultText(url);
                    this.getScanViewModel().setResultType(type);
                    this.getScanViewModel().setBeepEnabled(true);
                    this.getScanViewModel().setResultTitle(url);
                }
                catch(Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
        else if(this.isAdded()) {
            // The back stack is popped only while the fragment is still added.
            NavHostFragment.findNavController(this).popBackStack();
        }
    }
}
