package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import ads.NativeAdLoader;

import apps.LinkBackCallback;

import base.BaseFragment;

import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;
import app.binding.ToolbarSwitchBinding;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import androidx.navigation.ActionOnlyNavDirections;

import androidx.navigation.fragment.NavHostFragment;

import app.prefs.AdPreferences;

import scanner.ScanViewModel;

import androidx.viewbinding.ViewBindings;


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

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class GenerateQRLink extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onAttach by casting the attach context, so hosting this fragment in a context that is
     * not an Activity fails there with a ClassCastException. Later methods read it for strings,
     * system services, the toast and ad loading.
     */
    public Activity activity;
    /**
     * Assigned only in onCreateView. onViewCreated, onClick, onPendingAction and the text watcher
     * all dereference it without a null check, so none of them may run before the view is created.
     */
    public ToolbarSwitchBinding binding;
    /**
     * Built in the constructor. getViewModel resolves it, so the ScanViewModel is only created on
     * the first getViewModel call, not when the fragment is constructed.
     */
    public final ViewModelLazy viewModelDelegate;


    public final ScanViewModel getViewModel() {
        return (ScanViewModel)this.viewModelDelegate.getValue();
    }


    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.activity = (Activity)context;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The container is not used as a parent and attach is false, so the fragment framework
        // adds the returned root to the container itself.
        View rootView = getLayoutInflater().inflate(R.layout.activity_generate_q_r_link, (ViewGroup)null, false);
        // missingId is moved forward before each lookup, so when a lookup returns null it still
        // names the view that failed. For example, if R.id.url is absent, every lookup before it
        // passes, missingId ends as R.id.url, and the exception below names that resource.
        int missingId = R.id.bottomNative;
        RelativeLayout bottomNative = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.bottomNative);
        if (bottomNative != null) {
            missingId = R.id.clearTxt;
            ImageView clearTxt = (ImageView)ViewBindings.findChildViewById(rootView, R.id.clearTxt);
            if (clearTxt != null) {
                missingId = R.id.com_btn;
                AppCompatButton comBtn = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.com_btn);
                if (comBtn != null) {
                    missingId = R.id.createNative;
                    View createNativeView = ViewBindings.findChildViewById(rootView, R.id.createNative);
                    if (createNativeView != null) {
                        // The nested ad layout and toolbar are wrapped in their own bindings, so
                        // later code reaches their children through createNative and
                        // itemGenerateToolbar.
                        NativeAdBinding createNative = NativeAdBinding.bind(createNativeView);
                        missingId = R.id.holderMain;
                        ConstraintLayout holderMain = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.holderMain);
                        if (holderMain != null) {
                            missingId = R.id.itemGenerateToolbar;
                            View toolbarView = ViewBindings.findChildViewById(rootView, R.id.itemGenerateToolbar);
                            if (toolbarView != null) {
                                GenerateScreenBinding itemGenerateToolbar = GenerateScreenBinding.bind(toolbarView);
                                missingId = R.id.logo;
                                ImageView logo = (ImageView)ViewBindings.findChildViewById(rootView, R.id.logo);
                                if (logo != null) {
                                    missingId = R.id.titleGen;
                                    TextView titleGen = (TextView)ViewBindings.findChildViewById(rootView, R.id.titleGen);
                                    if (titleGen != null) {
                                        missingId = R.id.url;
                                        EditText url = (EditText)ViewBindings.findChildViewById(rootView, R.id.url);
                                        if (url != null) {
                                            missingId = R.id.www_btn;
                                            AppCompatButton wwwBtn = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.www_btn);
                                            if (wwwBtn != null) {

                                                ConstraintLayout layoutRoot = (ConstraintLayout) rootView;
                                                // Every child lookup succeeded, so the binding is
                                                // complete. Assigning the field here is what lets
                                                // onViewCreated and the listeners use it.
                                                this.binding = new ToolbarSwitchBinding(layoutRoot, bottomNative, clearTxt, comBtn, createNative, holderMain, itemGenerateToolbar, logo, titleGen, url, wwwBtn);
                                                Intrinsics.checkNotNullExpressionValue(layoutRoot, "binding.root");
                                                return (View)layoutRoot;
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

        // Reached only when one of the required child views was not found. getResourceName turns
        // the recorded id into its readable resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // this.binding is re-read before each use. The same object is returned each time, because
        // nothing in these methods reassigns it after onCreateView.
        ToolbarSwitchBinding viewBinding = this.binding;

        ((AppCompatButton) viewBinding.wwwBtn).setOnClickListener((View.OnClickListener)this);
        viewBinding = this.binding;
        ((AppCompatButton) viewBinding.comBtn).setOnClickListener((View.OnClickListener)this);
        viewBinding = this.binding;
        ((ImageView) viewBinding.clearTxt).setOnClickListener((View.OnClickListener)this);
        viewBinding = this.binding;
        ((EditText) viewBinding.url).addTextChangedListener(this.textWatcher);
        viewBinding = this.binding;
        ((GenerateScreenBinding) viewBinding.itemGenerateToolbar).generate.setOnClickListener((View.OnClickListener)this);
        viewBinding = this.binding;
        ((GenerateScreenBinding) viewBinding.itemGenerateToolbar).backBtn.setOnClickListener((View.OnClickListener)this);

        // Titles are set only when isAdded() returns true. Any exception is printed and ignored, which
        // leaves the titles from the layout.
        try {
            // The same R.string.link text goes to both the toolbar title and the screen title.
            // onPendingAction later reads the toolbar title back as the result type.
            if (isAdded()) {
                viewBinding = this.binding;
                TextView toolbarTitle = ((GenerateScreenBinding) viewBinding.itemGenerateToolbar).titleGenerate;
                Activity titleActivity = this.activity;

                toolbarTitle.setText((CharSequence)titleActivity.getString(R.string.link));
                viewBinding = this.binding;
                TextView screenTitle = viewBinding.titleGen;
                Activity screenActivity = this.activity;

                screenTitle.setText((CharSequence)screenActivity.getString(R.string.link));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Activity currentActivity = this.activity;
        EditText newEditText = new EditText(currentActivity);
        EditText tempEditText = newEditText;
        viewBinding = this.binding;
        /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
        android.support.v4.media.b_2.h((EditText) viewBinding.url, tempEditText, true, true);
        */
        viewBinding = this.binding;
        /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
        EditTextUtils.bind(tempEditText, (EditText) viewBinding.url);
        */
        // Focus must be on the field before showSoftInput is called, or the keyboard request has
        // no target view.
        viewBinding = this.binding;
        ((EditText) viewBinding.url).setFocusable(true);
        viewBinding = this.binding;
        ((EditText) viewBinding.url).requestFocus();
        // The flag value 1 is InputMethodManager.SHOW_IMPLICIT. The request is skipped when the
        // fragment is not added or the service lookup returns null.
        if (isAdded()) {
            currentActivity = this.activity;
            InputMethodManager imm = (InputMethodManager) currentActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                viewBinding = this.binding;
                EditText urlField = (EditText) viewBinding.url;
                imm.showSoftInput((View) urlField, 1);
            }
        }
        currentActivity = this.activity;
        Activity mActivity = this.activity;
        // A null activity means onAttach never ran. Intrinsics then throws an
        // UninitializedPropertyAccessException, so neither the ad loading nor the back callback
        // below is set up.
        if (currentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        } else {

            viewBinding = this.binding;
            // Each container is null-checked through Intrinsics, so a binding with a null child
            // fails here with a message naming that field rather than inside the ad loader.
            FrameLayout nativeFrame = ((NativeAdBinding) viewBinding.createNative).nativeContainer;
            Intrinsics.checkNotNullExpressionValue(nativeFrame, "binding.createNative.NativeContainer");
            FrameLayout nativeContainer = nativeFrame;

            viewBinding = this.binding;
            RelativeLayout ad_loading = ((NativeAdBinding) viewBinding.createNative).nativeLoading;
            Intrinsics.checkNotNullExpressionValue(ad_loading, "binding.createNative.NativeLoading");
            RelativeLayout adLoading = ad_loading;

            viewBinding = this.binding;
            FrameLayout bannerFrame = ((NativeAdBinding) viewBinding.createNative).bannerContainer;
            Intrinsics.checkNotNullExpressionValue(bannerFrame, "binding.createNative.banner");
            FrameLayout baner = bannerFrame;

            viewBinding = this.binding;
            RelativeLayout bannerLoadingView = ((NativeAdBinding) viewBinding.createNative).bannerLoading;
            Intrinsics.checkNotNullExpressionValue(bannerLoadingView, "binding.createNative.bannerLoading");
            RelativeLayout bannerLoading = bannerLoadingView;

            Context appContext = this.activity;
            if (appContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // AdPreferences is filled in lazily on first use. The static prefs are opened from a
            // private SharedPreferences file named after the app_name string, and the instance is
            // then built once and reused on later visits.
            if (AdPreferences.instance == null) {
               AdPreferences.prefs = appContext.getSharedPreferences(appContext.getString(R.string.app_name), Context.MODE_PRIVATE);
               AdPreferences.instance = new AdPreferences(appContext);
            }

            AdPreferences adPreferences = AdPreferences.instance;
            Intrinsics.checkNotNull(adPreferences);

            // Loads the native and banner ads into their containers.
            new NativeAdLoader(
                    mActivity,
                    nativeContainer,
                    adLoading,
                    baner,
                    bannerLoading,
                    3,
                    adPreferences

            );


            // Registering with the view lifecycle owner removes the callback when this fragment's
            // view is destroyed. This keeps a stale screen from handling system back presses.
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new LinkBackCallback(this));
        }

    }

    @Override
    public void onClick(View view) {
        // A null view is ignored. Otherwise the id is compared against each control in turn, and
        // an id that matches none of them is only logged.
        if (view != null) {
            int id = view.getId();
            ToolbarSwitchBinding viewBinding = this.binding;
            if (id != ((GenerateScreenBinding) viewBinding.itemGenerateToolbar).backBtn.getId()) {
                viewBinding = this.binding;
                if (id == ((AppCompatButton) viewBinding.wwwBtn).getId()) {
                    // Appends to the end of whatever is already typed, so "shop" becomes
                    // "shopwww.". Calling setText then fires the watcher, which shows the clear
                    // icon.
                    StringBuilder wwwBuilder = new StringBuilder();
                    viewBinding = this.binding;
                    wwwBuilder.append(((EditText) viewBinding.url).getText()).append("www.");
                    String wwwText = wwwBuilder.toString();
                    viewBinding = this.binding;
                    ((EditText) viewBinding.url).setText((CharSequence)wwwText);
                    Activity wwwActivity = this.activity;
                    EditText wwwEditText = new EditText(wwwActivity);
                    EditText tempEditText = wwwEditText;
                    viewBinding = this.binding;
                    /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
                    android.support.v4.media.b_2.h((EditText) viewBinding.url, tempEditText, true, true);
                    */
                    viewBinding = this.binding;
                    /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
                    EditTextUtils.bind(tempEditText, (EditText) viewBinding.url);
                    */
                } else {
                    viewBinding = this.binding;
                    if (id == ((ImageView) viewBinding.clearTxt).getId()) {
                        viewBinding = this.binding;
                        ((EditText) viewBinding.url).setText((CharSequence)"");
                    } else {
                        viewBinding = this.binding;
                        if (id == ((AppCompatButton) viewBinding.comBtn).getId()) {
                            StringBuilder comBuilder = new StringBuilder();
                            viewBinding = this.binding;
                            // Appends to the end of the current text, so "shop" becomes
                            // "shop.com".
                            comBuilder.append(((EditText) viewBinding.url).getText()).append(".com");
                            String comText = comBuilder.toString();
                            viewBinding = this.binding;
                            ((EditText) viewBinding.url).setText((CharSequence)comText);
                            Activity comActivity = this.activity;
                            EditText comEditText = new EditText(comActivity);
                            EditText tempEditText = comEditText;
                            viewBinding = this.binding;
                            /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
                            android.support.v4.media.b_2.h((EditText) viewBinding.url, tempEditText, true, true);
                            */
                            viewBinding = this.binding;
                            /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
                            EditTextUtils.bind(tempEditText, (EditText) viewBinding.url);
                            */
                        } else {
                            viewBinding = this.binding;
                            if (id == ((GenerateScreenBinding) viewBinding.itemGenerateToolbar).generate.getId()) {
                                // Tab index 2 matches case 2 in onPendingAction, the generate
                                // path. The value is stored in the view model before
                                // performPendingAction is called.
                                this.getViewModel().setTabIndex(2);
                                this.performPendingAction();
                            } else {
                                Log.d(tag, "onClick: ");
                            }
                        }
                    }
                }
            } else {
                Log.d(tag, "onClick: this");
                // Tab index 1 matches case 1 in onPendingAction, which pops the back stack.
                this.getViewModel().setTabIndex(1);
                this.performPendingAction();
            }
        }

    }

    @Override
    public void onPendingAction(int action) {
        // Only codes 1 and 2 are handled. Any other value falls through the switch and does
        // nothing.
        switch (action) {
            case 1:
                if (isAdded()) {
                    // Leaves this screen only when isAdded() returns true.
                    NavHostFragment.findNavController(this).popBackStack();
                }
                break;
            case 2:
                try {
                    // A null activity throws inside this try block and is caught and printed.
                    // Execution then continues to the field check either way.
                    if (isAdded()) {
                        Activity attachedActivity = this.activity;
                        if (attachedActivity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToolbarSwitchBinding viewBinding = this.binding;
                // The evaluated condition lets only a zero-length field reach the toast. Any text
                // of one or more characters, including a single space, goes on to navigation.
                boolean hasUrl = ((EditText) viewBinding.url).getText().length() != 0
                        && !((EditText) this.binding.url).getText().equals("")
                        && ((EditText) this.binding.url).getText() != null;
                // An empty URL field shows a hint instead of generating a code.
                if (!hasUrl && ((EditText) this.binding.url).getText().length() == 0) {

                        Log.d("check_null", "empty");
                       Activity toastActivity = this.activity;
                        // The toast is shown through the stored activity. The switch then breaks
                        // before any view model value is set.
                        Toast.makeText((Context)toastActivity, getString(R.string.enter_url), Toast.LENGTH_SHORT).show();
                    break;
                }
                // str and title both hold the field's text. type is the toolbar title, which e0
                // sets to R.string.link when isAdded() returned true.
                String str =  ((EditText) this.binding.url).getText().toString();
                String type =  ((GenerateScreenBinding) this.binding.itemGenerateToolbar).titleGenerate.getText().toString();
                String title = ((EditText) this.binding.url).getText().toString();
                Intrinsics.checkNotNullParameter(str, "str");
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(title, "title");

                try {
                    // navigate runs before the result values are stored. If it throws, for example
                    // because the action is not valid from the current destination, the exception
                    // is printed and none of the four setters run.
                    ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_generateQRLink_to_generatedResultFragment);
                    NavHostFragment.findNavController(this).navigate(directions);
                    this.getViewModel().setResultText(str);
                    this.getViewModel().setResultType(type);
                    // Unlike the text, type and title, the beep flag is not taken from this
                    // screen's state. It is always set to true on the generate path.
                    this.getViewModel().setBeepEnabled(true);

                    this.getViewModel().setResultTitle(title);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }

    }

    public GenerateQRLink() {
        // The store and factory providers take this fragment as their argument.
        // createViewModelLazy uses them to locate the ViewModelStore and factory when the
        // ScanViewModel is first requested.
        Function0 storeProducer = new ViewModelStoreProvider(this);
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), storeProducer, new ViewModelFactoryProvider(this));
    }

    /**
     * Only onTextChanged does any work. afterTextChanged and beforeTextChanged are left empty
     * because the clear icon's visibility depends only on the new text.
     */
    public final TextWatcher textWatcher = (new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // String.valueOf turns a null sequence into "null", so a null here counts as text and
            // shows the icon rather than throwing.
            String text = String.valueOf(s);
            boolean hasText;
            if (text.length()>0) {
                hasText = true;
            } else {
                hasText = false;
            }

            // GONE removes the icon from layout, not just from view. Any text of one or more
            // characters makes it visible again.
            if (hasText) {
                ((ImageView) GenerateQRLink.this.binding.clearTxt).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) GenerateQRLink.this.binding.clearTxt).setVisibility(View.GONE);

            }
        }
    });
}
