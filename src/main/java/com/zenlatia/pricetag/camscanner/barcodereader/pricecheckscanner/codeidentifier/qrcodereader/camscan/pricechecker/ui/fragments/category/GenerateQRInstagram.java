/*
 * A fragment screen that turns typed text into a QR payload for an instagram.com profile. onAttach
 * keeps the activity, onCreateView inflates the layout and builds the binding, and onViewCreated
 * wires the clicks, titles, focus, keyboard, ads and back handling. The generate button or action
 * 2 calls submitInput, which builds the text from baseUrl and the input, navigates to the result
 * screen and writes text, type and title into the activity-scoped ScanViewModel. Most steps need
 * the activity field set first; while it is null they throw an uninitialized-property error
 * instead.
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

import app.binding.GenerateQRInstagramBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import apps.InstagramBackCallback;

import androidx.viewbinding.ViewBindings;



import androidx.navigation.fragment.NavHostFragment;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

import scanner.ScanViewModel;

import app.prefs.AdPreferences;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import java.util.Objects;
import java.util.regex.Pattern;

public final class GenerateQRInstagram extends BaseFragment implements View.OnClickListener {
    /**
     * Assigned only in onCreateView once every required child view is found; read through
     * getBinding.
     */
    public GenerateQRInstagramBinding binding;
    /**
     * Prefix put in front of input that lacks "instagram.com": the full profile URL by default and
     * in username mode, and empty in link mode.
     */
    public String baseUrl = "";
    /**
     * The store and factory suppliers both come from the activity, so this fragment gets the same
     * ScanViewModel instance as other fragments of that activity; it is created on the first
     * getValue call.
     */
    public final ViewModelLazy viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new GenerateQRInstagram$StoreSupplier(this), new GenerateQRInstagram$FactorySupplier(this));
    public Activity activity;

    public final ScanViewModel getViewModel() {
        return (ScanViewModel) this.viewModelDelegate.getValue();
    }

    // Fails like an uninitialized lateinit property when the view is not created yet.
    private GenerateQRInstagramBinding getBinding() {
        GenerateQRInstagramBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Throws ClassCastException if the context is not an Activity; every later use of the
        // activity field depends on this assignment.
        activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with no parent and attachToRoot false, so the root is returned unattached for
        // the fragment manager to add; the inflater parameter is not used.
        View inflate = getLayoutInflater().inflate(R.layout.activity_generate_q_r_instagram, (ViewGroup) null, false);
        // missingId always holds the ID being checked, so if a lookup fails the exception names
        // the first missing view. The checks for bottomNative, holderButtons, holderMain and logo
        // only confirm the views exist; those views are not stored in the binding.
        int missingId = R.id.bottomNative;
        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bottomNative)) != null) {
            missingId = R.id.createNative;
            View nativeView = ViewBindings.findChildViewById(inflate, R.id.createNative);
            if (nativeView != null) {
                NativeAdBinding nativeAdBinding = NativeAdBinding.bind(nativeView);
                missingId = R.id.holderButtons;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.holderButtons)) != null) {
                    missingId = R.id.holderMain;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.holderMain)) != null) {
                        missingId = R.id.insta;
                        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.insta);
                        if (editText != null) {
                            missingId = R.id.itemGenerateToolbar;
                            View toolbarView = ViewBindings.findChildViewById(inflate, R.id.itemGenerateToolbar);
                            if (toolbarView != null) {
                                GenerateScreenBinding toolbarBinding = GenerateScreenBinding.bind(toolbarView);
                                missingId = R.id.logo;
                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.logo)) != null) {
                                    missingId = R.id.meLink;
                                    AppCompatCheckedTextView meLink = (AppCompatCheckedTextView) ViewBindings.findChildViewById(inflate, R.id.meLink);
                                    if (meLink != null) {
                                        missingId = R.id.meUsername;
                                        AppCompatCheckedTextView meUsername = (AppCompatCheckedTextView) ViewBindings.findChildViewById(inflate, R.id.meUsername);
                                        if (meUsername != null) {
                                            missingId = R.id.titleGen;
                                            TextView titleGen = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleGen);
                                            if (titleGen != null) {
                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                this.binding = new GenerateQRInstagramBinding(root, nativeAdBinding, toolbarBinding, editText, meLink, meUsername, titleGen);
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
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // All four controls route to onClick, which tells them apart by view ID.
        getBinding().meLink.setOnClickListener(this);
        getBinding().meUsername.setOnClickListener(this);
        getBinding().toolbar.generate.setOnClickListener(this);
        getBinding().toolbar.backBtn.setOnClickListener(this);
        // Title setup is skipped when the fragment is not added, and any exception here is printed
        // and swallowed so the rest of setup still runs.
        try {
            if (isAdded()) {
                TextView toolbarTitle = getBinding().toolbar.titleGenerate;
                Context toolbarContext = activity;
                if (toolbarContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // The toolbar title text is later read back by submitInput as the result type.
                toolbarTitle.setText(toolbarContext.getString(R.string.instagram));
                TextView screenTitle = getBinding().titleGen;
                Context titleContext = activity;
                if (titleContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                screenTitle.setText(titleContext.getString(R.string.instagram));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Activity inputActivity = activity;
        if (inputActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        EditText editText = new EditText(inputActivity);
        /* Outlined helpers of the first commit, bodies unknown (RENAMES U1/U2); the focus and keyboard lines below do the visible work:
        b_2.h(getBinding().insta, editText, true, true);
        EditTextUtils.attach(editText, getBinding().insta);
        */
        getBinding().insta.setFocusable(true);
        // Focus is requested before showSoftInput, which targets this same field.
        getBinding().insta.requestFocus();
        if (isAdded()) {
            Activity imeActivity = activity;
            if (imeActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            InputMethodManager systemService = (InputMethodManager) imeActivity.getSystemService("input_method");
            Intrinsics.checkNotNull(systemService);
            systemService.showSoftInput(getBinding().insta, 1);
        }
        // Default prefix, so action 2 prepends the profile URL even before the generate button has
        // set baseUrl.
        this.baseUrl = "https://www.instagram.com/";
        Activity adActivity = activity;
        if (adActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        FrameLayout nativeContainer = getBinding().createNative.nativeContainer;
        Intrinsics.checkNotNullExpressionValue(nativeContainer, "binding.createNative.NativeContainer");
        RelativeLayout nativeLoading = getBinding().createNative.nativeLoading;
        Intrinsics.checkNotNullExpressionValue(nativeLoading, "binding.createNative.NativeLoading");
        FrameLayout bannerContainer = getBinding().createNative.bannerContainer;
        Intrinsics.checkNotNullExpressionValue(bannerContainer, "binding.createNative.banner");
        RelativeLayout bannerLoading = getBinding().createNative.bannerLoading;
        Intrinsics.checkNotNullExpressionValue(bannerLoading, "binding.createNative.bannerLoading");
        Context prefsContext = activity;
        if (prefsContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Lazily creates the AdPreferences singleton with shared preferences named after the
        // app_name string; once set, later calls reuse it and ignore this context.
        if (AdPreferences.instance == null) {
            AdPreferences.sharedPrefs = prefsContext.getSharedPreferences(prefsContext.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(prefsContext);
        }
        AdPreferences adPreferences = AdPreferences.instance;
        Intrinsics.checkNotNull(adPreferences);
        // The loader gets both native and banner containers and their loading views plus the
        // preferences; no reference to it is kept here.
        new NativeAdLoader(adActivity, nativeContainer, nativeLoading, bannerContainer, bannerLoading, 3, adPreferences);
        // Registered with the view lifecycle owner, so the back callback is removed when this
        // fragment's view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new InstagramBackCallback(this));
    }

    @Override
    public final void onClick(View view) {
        String str;
        if (view != null) {
            // A null view is ignored; otherwise the ID decides which branch runs.
            if (view.getId() == getBinding().toolbar.backBtn.getId()) {
                Log.d(tag, "onClick: this");
                // Sets the tab index in the shared view model before calling u0.
                getViewModel().setTabIndex(1);
                u0();
            } else if (view.getId() == getBinding().meLink.getId()) {
                // The two options act as a pair of radio choices: checking one unchecks the other,
                // and the hint tells the user what to type.
                getBinding().meLink.setChecked(true);
                getBinding().meUsername.setChecked(false);
                getBinding().insta.setHint("URL");
            } else if (view.getId() == getBinding().meUsername.getId()) {
                getBinding().meLink.setChecked(false);
                getBinding().meUsername.setChecked(true);
                getBinding().insta.setHint("Enter Instagram Username");
            } else if (view.getId() == getBinding().toolbar.generate.getId()) {
                if (getBinding().meLink.isChecked()) {
                    str = "";
                } else {
                    str = "https://www.instagram.com/";
                }
                this.baseUrl = str;
                submitInput();
            } else {
                Log.d(tag, "onClick: ");
            }
        }
    }

    @Override
    public final void onActionSelected(int action) {
        // Action 1 pops navigation when isAdded() holds. Action 2 submits. Any other value is ignored.
        if (action != 1) {
            if (action == 2) {
                try {
                    if (isAdded() && activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Uses whatever baseUrl currently holds: the prefix set in onViewCreated unless
                // the generate button last chose link mode.
                submitInput();
                return;
            }
            return;
        }
        if (isAdded()) {
            // Pops only when added, since findNavController needs the fragment to be in a
            // navigation host.
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    public final void submitInput() {
        boolean isEmpty = true;
        // Text that is null or of length zero counts as empty; whitespace counts as input.
        if (getBinding().insta.getText() != null && getBinding().insta.getText().length() != 0) {
            isEmpty = false;
        }
        // Empty input shows a toast and returns before any navigation or view model update.
        if (isEmpty) {
            Activity toastActivity = activity;
            if (toastActivity != null) {
                Toast.makeText(toastActivity, getString(R.string.enter_txt_proceed), 0).show();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        getViewModel();
        GenerateQRInstagramBinding binding = getBinding();
        String input = binding.insta.getText().toString();
        Pattern pattern = Pattern.compile("^(www.instagram.com\\/|https:\\/\\/www.instagram.com\\/|https:\\/\\/instagram.com\\/|instagram.com\\/)([A-Za-z\\d\\!\\@\\#\\$\\%\\^\\&\\*\\)\\(\\_\\}\\{\\\"\\:\\>\\<\\?\\,\\.\\/\\;\\n\\ ]*)", 2);
        Intrinsics.checkNotNull(input);
        pattern.matcher(input).matches();
        String content = getBinding().insta.getText().toString();
        if (!getBinding().insta.getText().toString().toLowerCase().contains("instagram.com".toLowerCase())) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.baseUrl);
            sb.append((Object) getBinding().insta.getText());
            content = sb.toString();
        } else if (getBinding().insta.getText().toString().contains("https://")) {
            getBinding().insta.getText().toString();
        } else {
            Objects.toString(getBinding().insta.getText());
        }
        // The type is the toolbar title set in onViewCreated, so it follows the instagram string
        // resource.
        String type = getBinding().toolbar.titleGenerate.getText().toString();
        Intrinsics.checkNotNullParameter(content, "str");
        Intrinsics.checkNotNullParameter(type, "type");
        // Navigation runs before the view model writes, inside one try; if navigate throws, none
        // of the result values are set and the exception is only printed.
        try {
            Bundle bundle = new Bundle();
            NavHostFragment.findNavController(this).navigate(R.id.action_generateQRInstagram_to_generatedResultFragment, bundle, null);
            getViewModel().setResultText(content);
            getViewModel().setResultType(type);
            getViewModel().setBeepEnabled(true);
            // The same content string serves as both result text and result title.
            getViewModel().setResultTitle(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
