/*
 * Builds a Wi-Fi QR payload from a network name, a security choice and a password typed into a
 * form, then navigates to a result screen. onCreateView inflates the layout and checks that each
 * required child view exists. onViewCreated wires clicks, focus, the keyboard, an ad loader and a
 * back-press handler. onClick keeps one of the three security options checked. The back and
 * generate buttons store tab index 1 or 2 in the activity-scoped ScanViewModel before calling
 * performAction, and onActionSelected branches on those same two values: 1 pops the back stack and
 * 2 assembles a WIFI: string.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ActionOnlyNavDirections;

import ads.NativeAdLoader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.textfield.TextInputLayout;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import apps.ResultObserver;
import base.BaseFragment;
import app.binding.GenerateQRWifiBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;
import app.prefs.AdPreferences;
import scanner.ScanViewModel;

public final class GenerateQRWifi extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView; onViewCreated, onClick and onActionSelected all read views through it,
     * so they assume onCreateView has already run.
     */
    public GenerateQRWifiBinding binding;
    /**
     * Captured in onAttach and used as the Context for strings, the input service, toasts, ad
     * preferences and the ad loader.
     */
    public Activity activity;
    /**
     * The ScanViewModel is created on the first getValue, using the store and factory of the host
     * activity supplied by the two producer classes, so its values stay visible to other fragments
     * of that activity.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new GenerateQRWifi$ViewModelStoreProducer(this), new GenerateQRWifi$ViewModelFactoryProducer(this));

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a Context that is not
        // an Activity.
        activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The container passed in is not used as the parent, and the view is not attached here;
        // the fragment manager adds the returned root.
        View view = getLayoutInflater().inflate(R.layout.activity_generate_q_r_wifi, null, false);
        // Each required view is looked up in turn; i holds the id reported when one is missing.
        int i = R.id.bottomNative;
        if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottomNative)) != null) {
            i = R.id.createNative;
            View createNativeView = ViewBindings.findChildViewById(view, R.id.createNative);
            if (createNativeView != null) {
                NativeAdBinding nativeAdBinding = NativeAdBinding.bind(createNativeView);
                i = R.id.holderMain;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.holderMain)) != null) {
                    i = R.id.itemGenerateToolbar;
                    View toolbarView = ViewBindings.findChildViewById(view, R.id.itemGenerateToolbar);
                    if (toolbarView != null) {
                        GenerateScreenBinding toolbarBinding = GenerateScreenBinding.bind(toolbarView);
                        i = R.id.logo;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.logo)) != null) {
                            i = R.id.main;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.main)) != null) {
                                i = R.id.network_name;
                                EditText networkName = (EditText) ViewBindings.findChildViewById(view, R.id.network_name);
                                if (networkName != null) {
                                    i = R.id.none;
                                    AppCompatCheckedTextView noneCheck = (AppCompatCheckedTextView) ViewBindings.findChildViewById(view, R.id.none);
                                    if (noneCheck != null) {
                                        i = R.id.password;
                                        TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.password);
                                        if (passwordLayout != null) {
                                            i = R.id.password2;
                                            AppCompatEditText password2 = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.password2);
                                            if (password2 != null) {
                                                i = R.id.security;
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.security)) != null) {
                                                    i = R.id.titleGen;
                                                    TextView titleGen = (TextView) ViewBindings.findChildViewById(view, R.id.titleGen);
                                                    if (titleGen != null) {
                                                        i = R.id.wep;
                                                        AppCompatCheckedTextView wepCheck = (AppCompatCheckedTextView) ViewBindings.findChildViewById(view, R.id.wep);
                                                        if (wepCheck != null) {
                                                            i = R.id.wpa;
                                                            AppCompatCheckedTextView wpaCheck = (AppCompatCheckedTextView) ViewBindings.findChildViewById(view, R.id.wpa);
                                                            if (wpaCheck != null) {
                                                                // Reached only when every looked-up view exists; the
                                                                // root must be a ConstraintLayout or this cast
                                                                // throws.
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                this.binding = new GenerateQRWifiBinding(root, nativeAdBinding, toolbarBinding, networkName, noneCheck, passwordLayout, password2, titleGen, wepCheck, wpaCheck);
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
        }
        // i now holds the id of the first missing view. For example, if logo is absent, i was set
        // to R.id.logo just before that check, and the message ends with the full resource name of
        // that id.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // All five clickable views share this fragment as their listener, and onClick tells them
        // apart by id.
        binding.wpaCheck.setOnClickListener(this);
        binding.wepCheck.setOnClickListener(this);
        binding.noneCheck.setOnClickListener(this);
        binding.toolbar.generate.setOnClickListener(this);
        binding.toolbar.backBtn.setOnClickListener(this);
        // Titles are set only while the fragment is added; any exception is only printed, so the
        // rest of setup still runs.
        try {
            if (isAdded()) {
                TextView titleGenerate = binding.toolbar.titleGenerate;
                titleGenerate.setText(activity.getString(R.string.wifi));
                TextView titleGen = binding.titleGen;
                titleGen.setText(activity.getString(R.string.wifi));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EditText editText = new EditText(activity);
        /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
        android.support.v4.media.b_2.h(binding.networkName, editText, true, true);
        f.b_2.c(editText, binding.networkName);
        */
        binding.networkName.setFocusable(true);
        // Focus goes to the network name so typing can start at once.
        binding.networkName.requestFocus();
        if (isAdded()) {
            // input_method is the system service name for the InputMethodManager; flag 1 is
            // SHOW_IMPLICIT.
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
            inputMethodManager.showSoftInput(binding.networkName, 1);
        }
        // The four containers of the included native-ad layout are handed to the loader below.
        FrameLayout nativeContainer = binding.createNative.nativeContainer;
        RelativeLayout nativeLoading = binding.createNative.nativeLoading;
        FrameLayout bannerContainer = binding.createNative.bannerContainer;
        RelativeLayout bannerLoading = binding.createNative.bannerLoading;
        // The shared ad preferences are created on first use.
        if (AdPreferences.instance == null) {
            // The preferences file is named after the app_name string and opened with mode 0
            // (private). Both fields are static, so one instance is reused by later callers for
            // the life of the process.
            AdPreferences.preferences = activity.getSharedPreferences(activity.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(activity);
        }
        AdPreferences adPreferences = AdPreferences.instance;
        new NativeAdLoader(activity, nativeContainer, nativeLoading, bannerContainer, bannerLoading, 3, adPreferences);
        // The callback is tied to the view lifecycle, so it is removed when this fragment's view
        // is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ResultObserver(this));
    }

    @Override
    public final void onClick(View view) {
        // A null view is ignored.
        if (view != null) {
            int id = view.getId();
            GenerateQRWifiBinding generateQRWifiBinding = this.binding;
            // Back stores tab index 1 and generate stores 2 before calling performAction; these
            // are the two values onActionSelected handles.
            if (id == generateQRWifiBinding.toolbar.backBtn.getId()) {
                Log.d(this.tag, "onClick: this");
                getViewModel().setTabIndex(1);
                performAction();
            } else if (id == generateQRWifiBinding.wpaCheck.getId()) {
                // Visibility 0 is VISIBLE. Choosing WPA shows and enables the password field and
                // unchecks the other two options.
                generateQRWifiBinding.passwordLayout.setVisibility(0);
                generateQRWifiBinding.password2.setEnabled(true);
                generateQRWifiBinding.wepCheck.setChecked(false);
                generateQRWifiBinding.noneCheck.setChecked(false);
                generateQRWifiBinding.wpaCheck.setChecked(true);
            } else if (id == generateQRWifiBinding.wepCheck.getId()) {
                generateQRWifiBinding.password2.setEnabled(true);
                generateQRWifiBinding.passwordLayout.setVisibility(0);
                generateQRWifiBinding.wepCheck.setChecked(true);
                generateQRWifiBinding.noneCheck.setChecked(false);
                generateQRWifiBinding.wpaCheck.setChecked(false);
            } else if (id == generateQRWifiBinding.noneCheck.getId()) {
                // The disabled state of password2 is what onActionSelected reads to build an
                // open-network payload; it does not read noneCheck. Visibility 8 is GONE.
                generateQRWifiBinding.password2.setEnabled(false);
                generateQRWifiBinding.passwordLayout.setVisibility(8);
                generateQRWifiBinding.wepCheck.setChecked(false);
                generateQRWifiBinding.noneCheck.setChecked(true);
                generateQRWifiBinding.wpaCheck.setChecked(false);
            } else if (id != generateQRWifiBinding.toolbar.generate.getId()) {
                // An id that matches none of the five views is only logged.
                Log.d(this.tag, "onClick: ");
            } else {
                getViewModel().setTabIndex(2);
                performAction();
            }
        }
    }

    @Override
    public final void onActionSelected(int i) {
        // Value 1 pops the back stack only while the fragment is added, 2 builds the payload, and
        // any other value does nothing.
        if (i != 1) {
            if (i == 2) {
                StringBuilder sb = new StringBuilder();
                // An enabled password field selects the secured payload, a disabled one the open
                // payload.
                if (binding.password2.isEnabled()) {
                    Editable text = binding.networkName.getText();
                    // Both the name and the password must be non-empty; otherwise control falls
                    // through to the toast.
                    if (!(text == null || text.length() == 0)) {
                        Editable text2 = binding.password2.getText();
                        if (!(text2 == null || text2.length() == 0)) {
                            // Any secured state without WPA checked is written as WEP. Example:
                            // name Cafe, password p;1 and WPA give WIFI:S:Cafe;T:WPA;P:p\;1;;
                            if (binding.wpaCheck.isChecked()) {
                                sb.append("WIFI:S:");
                                sb.append(escapeWifiField(binding.networkName.getText()));
                                sb.append(";T:WPA;P:");
                                sb.append(escapeWifiField(binding.password2.getText()));
                                sb.append(";;");
                            } else {
                                sb.append("WIFI:S:");
                                sb.append(escapeWifiField(binding.networkName.getText()));
                                sb.append(";T:WEP;P:");
                                sb.append(escapeWifiField(binding.password2.getText()));
                                sb.append(";;");
                            }
                            // type is the toolbar title, set to the wifi string in onViewCreated;
                            // title is the unescaped network name.
                            String type = binding.toolbar.titleGenerate.getText().toString();
                            String title = binding.networkName.getText().toString();
                            String content = sb.toString();
                            try {
                                // Navigation runs before the view model is filled. If navigate
                                // throws, none of the four values is set and the error is only
                                // printed.
                                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_generateQRWifi_to_generatedResultFragment);
                                NavHostFragment.findNavController(this).navigate(directions);
                                getViewModel().setResultText(content);
                                getViewModel().setResultType(type);
                                getViewModel().setBeepEnabled(true);
                                getViewModel().setResultTitle(title);
                                return;
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                return;
                            }
                        }
                    }
                    // Duration 0 is LENGTH_SHORT. This is shown when either the name or the
                    // password is empty.
                    Toast.makeText(activity, getString(R.string.enter_txt_proceed), 0).show();
                    return;
                } else {
                    Editable text3 = binding.networkName.getText();
                    // Unlike the secured branch, an empty name here returns without any message.
                    if (text3 == null || text3.length() == 0) {
                        return;
                    }
                    // The open payload has no T or P fields. Example: the name My;Net becomes
                    // WIFI:S:My\;Net;;
                    sb.append("WIFI:S:");
                    sb.append(escapeWifiField(binding.networkName.getText()));
                    sb.append(";;");
                    String type = binding.toolbar.titleGenerate.getText().toString();
                    String title = binding.networkName.getText().toString();
                    String content = sb.toString();
                    try {
                        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_generateQRWifi_to_generatedResultFragment);
                        NavHostFragment.findNavController(this).navigate(directions);
                        getViewModel().setResultText(content);
                        getViewModel().setResultType(type);
                        getViewModel().setBeepEnabled(true);
                        getViewModel().setResultTitle(title);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
            }
        } else if (isAdded()) {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    /**
     * Static accessor to the same lazily created view model; the first call creates it.
     */
    public static final ScanViewModel viewModelOf(GenerateQRWifi fragment) {
        return fragment.getViewModel();
    }

    /**
     * Puts a backslash before each backslash, semicolon, comma, colon and double quote, so these
     * characters cannot end a field of the payload early. Example: a:b\c becomes a\:b\\c. A null
     * value becomes the text null through String.valueOf.
     */
    private static String escapeWifiField(CharSequence value) {
        String s = String.valueOf(value);
        // The initial capacity is the input length; the builder grows when escapes are added.
        StringBuilder out = new StringBuilder(s.length());
        for (int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
            if (c == '\\' || c == ';' || c == ',' || c == ':' || c == '"') {
                out.append('\\');
            }
            out.append(c);
        }
        return out.toString();
    }

    public final ScanViewModel getViewModel() {
        // The first call creates the model through the producers, which call requireActivity, so
        // this must run while the fragment is attached.
        return (ScanViewModel) this.viewModel.getValue();
    }
}
