/*
 * Collects a TikTok link or username and turns it into a content string for a result destination.
 * onAttach keeps the host Activity. onCreateView inflates the layout into a ConfigScreenBinding
 * and throws if a required child view is absent. onViewCreated points the two option views and the
 * generate and back buttons at one onClick handler, focuses the input, asks for the keyboard and
 * creates a native ad loader. generate, reached from the generate button or from onTabSelected
 * with index 2, builds the content, navigates and writes text, type, title and a beep flag into
 * the ScanViewModel. The activity and binding fields must be set first, so onAttach and
 * onCreateView have to run before the other methods.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;


import androidx.viewbinding.ViewBindings;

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

import app.binding.ConfigScreenBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;


import androidx.navigation.fragment.NavHostFragment;

import java.util.regex.Pattern;

import base.BaseFragment;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import apps.ResultObserver;


import app.prefs.AdPreferences;

import scanner.ScanViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * Acts as the click listener for the four views registered in onViewCreated, and overrides
 * onTabSelected from its supertypes so tab selections can also navigate back or generate.
 */
public final class GenerateQRTikTok extends BaseFragment implements View.OnClickListener {
    /**
     * Assigned in onCreateView; each later read checks it for null and throws
     * UninitializedPropertyAccessException naming "binding" while it is still unset.
     */
    public ConfigScreenBinding binding;

    /**
     * Holds the attached Context as an Activity; it is used for strings, the toast, the
     * input-method service and the ad loader.
     */
    public Activity activity;

    /**
     * Nothing is created at construction; the ScanViewModel is obtained on the first getValue()
     * call, using the store and factory that the two suppliers built around this fragment provide.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class),
            new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));

    // Prepended to the entered text; empty when the link option is checked.
    public String urlPrefix = "";

    /**
     * Delegates to getViewModel, so a caller that holds the fragment reaches the same instance
     * that generate writes results into.
     */
    public static final ScanViewModel accessViewModel(GenerateQRTikTok fragment) {
        return fragment.getViewModel();
    }

    /**
     * Each call returns the value held by the ViewModelLazy; only the first call triggers
     * creation.
     */
    public final ScanViewModel getViewModel() {
        return (ScanViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Kept before any view exists so onViewCreated, generate and onTabSelected can read it; a
        // Context that is not an Activity makes this cast throw ClassCastException.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates through the fragment's own getLayoutInflater() rather than the inflater passed
        // in, with no parent and attach false, so the container argument is never used.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_generate_q_r_tik_tok, null, false);
        // i always holds the id being looked up at that moment, so a null lookup falls through to
        // the throw below with the first missing id. Example: if logo is absent, i equals
        // R.id.logo and the message ends with that id's resource name.
        int i = R.id.bottomNative;
        // bottomNative, holderButtons and logo are only checked for presence; none of them is
        // passed into the binding.
        if (((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bottomNative)) != null) {
            i = R.id.createNative;
            View nativeView = ViewBindings.findChildViewById(rootView, R.id.createNative);
            if (nativeView != null) {
                NativeAdBinding nativeAdBinding = NativeAdBinding.bind(nativeView);
                i = R.id.holderButtons;
                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.holderButtons)) != null) {
                    i = R.id.holderMain;
                    AppCompatCheckedTextView holderMain = (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, R.id.holderMain);
                    if (holderMain != null) {
                        i = R.id.itemGenerateToolbar;
                        View toolbarView = ViewBindings.findChildViewById(rootView, R.id.itemGenerateToolbar);
                        if (toolbarView != null) {
                            GenerateScreenBinding toolbarBinding = GenerateScreenBinding.bind(toolbarView);
                            i = R.id.logo;
                            if(((ImageView) ViewBindings.findChildViewById(rootView, R.id.logo)) != null) {
                                i = R.id.meLink;
                                AppCompatCheckedTextView meLink = (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, R.id.meLink);
                                if (meLink != null) {
                                    i = R.id.meUsername;
                                    AppCompatCheckedTextView meUsername = (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, R.id.meUsername);
                                    if (meUsername != null) {
                                        i = R.id.tiktokE;
                                        EditText tiktokInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.tiktokE);
                                        if (tiktokInput != null) {
                                            i = R.id.titleGen;
                                            TextView titleGen = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleGen);
                                            if (titleGen != null) {
                                                // Every lookup succeeded, so the root is cast to
                                                // ConstraintLayout and the found views, with the
                                                // nested NativeAdBinding and GenerateScreenBinding,
                                                // go into one binding that later methods read
                                                // through fields such as optionOne, inputField and
                                                // generateSection.
                                                ConfigScreenBinding configScreenBinding = new ConfigScreenBinding((ConstraintLayout) rootView, nativeAdBinding, holderMain, toolbarBinding, tiktokInput, meLink, meUsername, titleGen);
                                                this.binding = configScreenBinding;
                                                ConstraintLayout root = configScreenBinding.getRootLayout();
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
        // Reached only after a null lookup; getResourceName turns i into its full resource name
        // for the message, and no view is returned.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // All four registrations below point to this fragment's onClick, which tells the views
        // apart by comparing ids.
        ConfigScreenBinding configScreenBinding = this.binding;
        if (configScreenBinding != null) {
            ((AppCompatCheckedTextView) configScreenBinding.optionOne).setOnClickListener(this);
            ConfigScreenBinding configScreenBinding2 = this.binding;
            if (configScreenBinding2 != null) {
                ((AppCompatCheckedTextView) configScreenBinding2.optionTwo).setOnClickListener(this);
                ConfigScreenBinding configScreenBinding3 = this.binding;
                if (configScreenBinding3 != null) {
                    configScreenBinding3.generateSection.generate.setOnClickListener(this);
                    ConfigScreenBinding configScreenBinding4 = this.binding;
                    if (configScreenBinding4 != null) {
                        configScreenBinding4.generateSection.backBtn.setOnClickListener(this);
                        // Any exception raised while setting the titles is printed and swallowed,
                        // so the setup after it still runs. If isAdded() returns false, both titles keep
                        // the text they had in the layout.
                        try {
                            if (isAdded()) {
                                ConfigScreenBinding configScreenBinding5 = this.binding;
                                if (configScreenBinding5 != null) {
                                    TextView textView = configScreenBinding5.generateSection.titleGenerate;
                                    Activity activity = this.activity;
                                    if (activity != null) {
                                        // Both the toolbar title and the label get
                                        // R.string.tiktok; generate later reads the toolbar title
                                        // back as the result type.
                                        textView.setText(activity.getString(R.string.tiktok));
                                        ConfigScreenBinding configScreenBinding6 = this.binding;
                                        if (configScreenBinding6 != null) {
                                            TextView textView2 = configScreenBinding6.labelText;
                                            Activity activity2 = this.activity;
                                            if (activity2 != null) {
                                                textView2.setText(activity2.getString(R.string.tiktok));
                                            } else {
                                                // UninitializedPropertyAccessException is a
                                                // RuntimeException, so this throw and the others
                                                // inside the try are caught and printed below. A
                                                // missing activity is then thrown uncaught at the
                                                // next check after the try.
                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        final Activity activity3 = this.activity;
                        if (activity3 != null) {
                            final EditText editText = new EditText(activity3);
                            /* Outlined helpers of the first commit, bodies unknown (RENAMES U1/U2); the focus and keyboard lines below do the visible work:
                                android.support.v4.media.b_2.h(configScreenBinding6.inputField, editText, true, true);
                                    EditTextLinker.link(editText, configScreenBindingLink.inputField);
                            */
                            ConfigScreenBinding configScreenBinding6 = this.binding;
                            if (configScreenBinding6 != null) {
                                ConfigScreenBinding configScreenBindingLink = this.binding;
                                if (configScreenBindingLink != null) {
                                    ConfigScreenBinding configScreenBinding7 = this.binding;
                                    if (configScreenBinding7 != null) {
                                        // The field is made focusable before requestFocus so the
                                        // request can succeed even if the layout marked it
                                        // otherwise; the keyboard request below targets this same
                                        // view.
                                        configScreenBinding7.inputField.setFocusable(true);
                                        ConfigScreenBinding configScreenBinding8 = this.binding;
                                        if (configScreenBinding8 != null) {
                                            configScreenBinding8.inputField.requestFocus();
                                            // The keyboard is requested only while the fragment is
                                            // added; otherwise the flow goes straight to the ad
                                            // setup, which runs in both cases.
                                            if (isAdded()) {
                                                Activity activity4 = this.activity;
                                                if (activity4 != null) {
                                                    // "input_method" is the value of
                                                    // Context.INPUT_METHOD_SERVICE; a null manager skips
                                                    // the keyboard without an error.
                                                    InputMethodManager inputMethodManager = (InputMethodManager) activity4.getSystemService("input_method");
                                                    if (inputMethodManager != null) {
                                                        ConfigScreenBinding configScreenBinding9 = this.binding;
                                                        if (configScreenBinding9 != null) {
                                                            // Flag 1 is InputMethodManager.SHOW_IMPLICIT,
                                                            // marking the request as one the user did not make
                                                            // explicitly.
                                                            inputMethodManager.showSoftInput(configScreenBinding9.inputField, 1);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                    throw null;
                                                }
                                            }
                                            Activity activity5 = this.activity;
                                            if (activity5 != null) {
                                                ConfigScreenBinding configScreenBinding10 = this.binding;
                                                if (configScreenBinding10 != null) {
                                                    // Collects four views from the nested ad section:
                                                    // the native container and its loading view, then
                                                    // the banner container and its loading view, in the
                                                    // order NativeAdLoader's constructor takes them.
                                                    FrameLayout frameLayout = configScreenBinding10.nativeAdSection.nativeContainer;
                                                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.createNative.NativeContainer");
                                                    ConfigScreenBinding configScreenBinding11 = this.binding;
                                                    if (configScreenBinding11 != null) {
                                                        RelativeLayout relativeLayout = configScreenBinding11.nativeAdSection.nativeLoading;
                                                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.createNative.NativeLoading");
                                                        ConfigScreenBinding configScreenBinding12 = this.binding;
                                                        if (configScreenBinding12 != null) {
                                                            FrameLayout frameLayout2 = configScreenBinding12.nativeAdSection.bannerContainer;
                                                            Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.createNative.banner");
                                                            ConfigScreenBinding configScreenBinding13 = this.binding;
                                                            if (configScreenBinding13 != null) {
                                                                RelativeLayout relativeLayout2 = configScreenBinding13.nativeAdSection.bannerLoading;
                                                                Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.createNative.bannerLoading");
                                                                Activity activity6 = this.activity;
                                                                if (activity6 != null) {
                                                                    // Lazily create the shared preferences singleton.
                                                                    if (AdPreferences.instance == null) {
                                                                        // The preferences file is named by the app_name
                                                                        // string and opened with mode 0,
                                                                        // Context.MODE_PRIVATE. The static preferences field
                                                                        // is assigned before the instance is built; once
                                                                        // instance is non-null, later calls skip both steps.
                                                                        AdPreferences.preferences = activity6.getSharedPreferences(activity6.getString(R.string.app_name), 0);
                                                                        AdPreferences.instance = new AdPreferences(activity6);
                                                                    }
                                                                    AdPreferences adPreferences = AdPreferences.instance;
                                                                    Intrinsics.checkNotNull(adPreferences);
                                                                    // Only the constructor is called and the new object
                                                                    // is not stored; activity5 and activity6 are two
                                                                    // reads of the same activity field.
                                                                    new NativeAdLoader(activity5, frameLayout, relativeLayout, frameLayout2, relativeLayout2, 3, adPreferences);
                                                                    // Registered against the view lifecycle owner, so
                                                                    // the dispatcher drops this callback when the
                                                                    // fragment's view is destroyed, and a re-created
                                                                    // view registers a new one.
                                                                    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ResultObserver(this));
                                                                    return;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onClick(View view) {
        // A null view is ignored before binding is read.
        if (view != null) {
            int id = view.getId();
            ConfigScreenBinding configScreenBinding = this.binding;
            if (configScreenBinding != null) {
                // For the back button, the tab index is written to the view model before
                // navigateBack runs.
                if (id == configScreenBinding.generateSection.backBtn.getId()) {
                    Log.d(logTag, "onClick: this");
                    getViewModel().setTabIndex(1);
                    navigateBack();
                    return;
                }
                ConfigScreenBinding configScreenBinding2 = this.binding;
                if (configScreenBinding2 != null) {
                    // The two options act as a pair: clicking one checks it, unchecks the other
                    // and changes the hint. generate reads only optionOne's checked state, so
                    // after a click on optionTwo it adds the profile prefix.
                    if (id == ((AppCompatCheckedTextView) configScreenBinding2.optionOne).getId()) {
                        ConfigScreenBinding configScreenBinding3 = this.binding;
                        if (configScreenBinding3 != null) {
                            ((AppCompatCheckedTextView) configScreenBinding3.optionOne).setChecked(true);
                            ConfigScreenBinding configScreenBinding4 = this.binding;
                            if (configScreenBinding4 != null) {
                                ((AppCompatCheckedTextView) configScreenBinding4.optionTwo).setChecked(false);
                                ConfigScreenBinding configScreenBinding5 = this.binding;
                                if (configScreenBinding5 != null) {
                                    // The "URL" hint matches link mode, where generate keeps the
                                    // text as typed except for spaces.
                                    configScreenBinding5.inputField.setHint("URL");
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    ConfigScreenBinding configScreenBinding6 = this.binding;
                    if (configScreenBinding6 != null) {
                        if (id == ((AppCompatCheckedTextView) configScreenBinding6.optionTwo).getId()) {
                            ConfigScreenBinding configScreenBinding7 = this.binding;
                            if (configScreenBinding7 != null) {
                                ((AppCompatCheckedTextView) configScreenBinding7.optionOne).setChecked(false);
                                ConfigScreenBinding configScreenBinding8 = this.binding;
                                if (configScreenBinding8 != null) {
                                    ((AppCompatCheckedTextView) configScreenBinding8.optionTwo).setChecked(true);
                                    ConfigScreenBinding configScreenBinding9 = this.binding;
                                    if (configScreenBinding9 != null) {
                                        // The "Username" hint matches the mode in which generate
                                        // strips "@" and adds the profile prefix.
                                        configScreenBinding9.inputField.setHint("Username");
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            ConfigScreenBinding configScreenBinding9 = this.binding;
                            if (configScreenBinding9 != null) {
                                // The generate button re-reads binding but only calls generate().
                                if (id == configScreenBinding9.generateSection.generate.getId()) {
                                    ConfigScreenBinding configScreenBinding10 = this.binding;
                                    if (configScreenBinding10 != null) {
                                        generate();
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Any other view id only logs.
                                Log.d(logTag, "onClick: ");
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onTabSelected(int i) {
        // Tab 1 navigates only when isAdded() returns true, and tab 2 always runs generate(). Every
        // other index does nothing.
        if (i != 1) {
            if (i == 2) {
                try {
                    // When the fragment is added and activity is null, the thrown exception is
                    // caught and printed, so generate still runs; generate itself reads activity
                    // only on its empty-input path.
                    if (isAdded()) {
                        Activity activity = this.activity;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                generate();
            }
        } else if (isAdded()) {
            // Tab 1 pops the navigation back stack directly, unlike the back button, which writes
            // the tab index and goes through navigateBack.
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    /**
     * Builds the QR content from the input and the checked option, then opens the result
     * screen. On empty input it shows a toast and returns without navigating.
     */
    public final void generate() {
        ConfigScreenBinding configScreenBinding = this.binding;
        if (configScreenBinding != null) {
            CharSequence text = configScreenBinding.inputField.getText();
            // isEmpty starts true, so a null text counts as empty without a separate branch.
            boolean isEmpty = true;
            // Null text and zero-length text are treated the same. Input made only of spaces or
            // "@" is not empty here, but it may be cleaned to "" below.
            if (text != null && text.length() != 0) {
                isEmpty = false;
            }
            if (isEmpty) {
                Activity activity = this.activity;
                if (activity != null) {
                    // Toast length 0 is Toast.LENGTH_SHORT. The method returns before the view
                    // model or the navigation is touched, so nothing about the previous result
                    // changes.
                    Toast.makeText(activity, getString(R.string.enter_txt_proceed), 0).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            getViewModel();
            Pattern compile = Pattern.compile("^(www.tiktok.com\\/|https:\\/\\/www.tiktok.com\\/|https:\\/\\/tiktok.com\\/|tiktok.com\\/)([A-Za-z\\d\\!\\@\\#\\$\\%\\^\\&\\*\\)\\(\\_\\}\\{\\\"\\:\\>\\<\\?\\,\\.\\/\\;\\n\\ ]*)", 2);
            ConfigScreenBinding configScreenBinding2 = this.binding;
            if (configScreenBinding2 != null) {
                // The text is read again as a String rather than reusing text; the check above
                // guarantees at least one character here.
                String input = configScreenBinding2.inputField.getText().toString();
                Intrinsics.checkNotNull(input);
                compile.matcher(input).matches();
                ConfigScreenBinding configScreenBinding3 = this.binding;
                if (configScreenBinding3 != null) {
                    // The prefix follows the option checked now; a link keeps its "@".
                    this.urlPrefix = ((AppCompatCheckedTextView) configScreenBinding3.optionOne).isChecked() ? "" : "https://www.tiktok.com/@";
                    // Link mode, with an empty prefix, strips only spaces. Username mode strips
                    // every "@" and every space, so "@@a b" becomes "ab".
                    String cleaned = this.urlPrefix.isEmpty() ? input.replace(" ", "") : input.replace("@", "").replace(" ", "");
                    // Worked trace: in username mode "@my name" is cleaned to "myname", so content
                    // is the profile prefix followed by "myname". In link mode "tiktok.com/@a b"
                    // gives "tiktok.com/@ab". Input made only of spaces yields just the prefix, or
                    // "" in link mode.
                    String content = new StringBuilder().append(this.urlPrefix).append(cleaned).toString();
                    ConfigScreenBinding configScreenBinding4 = this.binding;
                    if (configScreenBinding4 != null) {
                        // The type is the toolbar title text, which onViewCreated set to
                        // R.string.tiktok when the fragment was added, and otherwise holds the
                        // layout's own text.
                        String type = configScreenBinding4.generateSection.titleGenerate.getText().toString();
                        Intrinsics.checkNotNullParameter(content, "str");
                        Intrinsics.checkNotNullParameter(type, "type");
                        try {
                            // Navigation runs first: if it throws, the catch prints the error and
                            // none of the four setters run, so the view model keeps its earlier
                            // values. The setters write only after navigate has returned.
                            NavHostFragment.findNavController(this).navigate(R.id.action_generateQRTikTok_to_generatedResultFragment, new Bundle(), null);
                            getViewModel().setResultText(content);
                            getViewModel().setResultType(type);
                            getViewModel().setBeepEnabled(true);
                            // The title gets the same string as the result text, so both carry the
                            // built content.
                            getViewModel().setResultTitle(content);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
