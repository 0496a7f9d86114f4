package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;


import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.binding.GenerateQRWhatsappBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import apps.ResultObserver;

import base.BaseFragment;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.functions.Function0;


import androidx.navigation.fragment.NavHostFragment;

import app.prefs.AdPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import scanner.ScanViewModel;


import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.viewbinding.ViewBindings;

/**
 * Acts as its own click listener, so one onClick serves both toolbar buttons and tells them apart
 * by view ID.
 */
public final class GenerateQRWhatsapp extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onAttach from the attaching Context. It is then the Context used for strings, the
     * input-method service, toasts and the preferences file.
     */
    public Activity activity;
    /**
     * Kept in a field so that onViewCreated can add this exact instance to the country-code field.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Moves on to the number field once the country code has three characters
            if (String.valueOf(s).length() >= 3) {
                // The test is >= rather than ==, so every edit that leaves three or more
                // characters moves focus again. For example, typing "+44" jumps to the number
                // field after the third character. Deleting from "+441" back to "+44" also jumps,
                // but deleting to "+4" does not.
                GenerateQRWhatsappBinding generateQRWhatsappBinding = binding;
                if (generateQRWhatsappBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                generateQRWhatsappBinding.whatsAppText.requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    public ScanViewModel getViewModel() {
        // Resolving the lazy value the first time calls requireActivity, which throws
        // IllegalStateException if the fragment is not attached at that moment.
        return (ScanViewModel) viewModel.getValue();
    }

    /**
     * Assigned only when onCreateView finds every required view; until then each access below
     * throws instead of returning null.
     */
    public GenerateQRWhatsappBinding binding;
    /**
     * Built in the constructor, but not resolved until getViewModel is first called.
     */
    public final ViewModelLazy viewModel;

    /**
     * Only prepares the lazy view model; nothing here touches the activity, because the fragment
     * has no host before onAttach.
     */
    public GenerateQRWhatsapp() {
        final Fragment fragment = this;
        // The view model is shared with the hosting activity
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new Function0() {
            @Override
            public Object invoke() {
                // Store producer; it runs only when the view model is first resolved, not during
                // construction.
                return fragment.requireActivity().getViewModelStore();
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                // Factory producer from the same activity, so the view model is created with the
                // activity's default factory rather than the fragment's.
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast assumes the host Context is an Activity; any other Context throws
        // ClassCastException here.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's own inflater rather than the argument, with a null parent and
        // attachToRoot false. The view is therefore returned unattached for the fragment framework
        // to add.
        View root = getLayoutInflater().inflate(R.layout.activity_generate_q_r_whatsapp, null, false);
        // Holds the ID being checked, so the code after the labeled block can name the view that
        // failed.
        int missingId;
        // Each step records its ID and breaks out on a null lookup; only reaching the return
        // avoids the exception below. For example, a layout without whatsAppText reaches the throw
        // with missingId equal to R.id.whatsAppText.
        missing:
        {
            missingId = R.id.bottomNative;
            // Several views are only checked for presence and not kept, but they must still exist
            // or view creation fails.
            if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.bottomNative) == null) {
                break missing;
            }
            missingId = R.id.code_txt;
            EditText codeTxt = (EditText) ViewBindings.findChildViewById(root, R.id.code_txt);
            if (codeTxt == null) {
                break missing;
            }
            missingId = R.id.createNative;
            View createNativeView = ViewBindings.findChildViewById(root, R.id.createNative);
            if (createNativeView == null) {
                break missing;
            }
            // Binds the included ad layout, whose native and banner containers are read later
            // through createNative.
            NativeAdBinding createNative = NativeAdBinding.bind(createNativeView);
            missingId = R.id.holderButtons;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.holderButtons) == null) {
                break missing;
            }
            missingId = R.id.holderMain;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.holderMain) == null) {
                break missing;
            }
            missingId = R.id.holder_whatsapp;
            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.holder_whatsapp) == null) {
                break missing;
            }
            missingId = R.id.holder_whatsapp2;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.holder_whatsapp2) == null) {
                break missing;
            }
            missingId = R.id.itemGenerateToolbar;
            View toolbarView = ViewBindings.findChildViewById(root, R.id.itemGenerateToolbar);
            if (toolbarView == null) {
                break missing;
            }
            // Binds the included toolbar, which supplies the back and generate buttons and the
            // titleGenerate view.
            GenerateScreenBinding itemGenerateToolbar = GenerateScreenBinding.bind(toolbarView);
            missingId = R.id.logo;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.logo) == null) {
                break missing;
            }
            missingId = R.id.meLink;
            if ((AppCompatCheckedTextView) ViewBindings.findChildViewById(root, R.id.meLink) == null) {
                break missing;
            }
            missingId = R.id.meUsername;
            if ((AppCompatCheckedTextView) ViewBindings.findChildViewById(root, R.id.meUsername) == null) {
                break missing;
            }
            missingId = R.id.titleGen;
            TextView titleGen = (TextView) ViewBindings.findChildViewById(root, R.id.titleGen);
            if (titleGen == null) {
                break missing;
            }
            missingId = R.id.whatsAppText;
            EditText whatsAppText = (EditText) ViewBindings.findChildViewById(root, R.id.whatsAppText);
            if (whatsAppText == null) {
                break missing;
            }
            // Requires the layout's root to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            ConstraintLayout layout = (ConstraintLayout) root;
            // Only six of the checked views are passed into the binding.
            binding = new GenerateQRWhatsappBinding(codeTxt, whatsAppText, titleGen, layout, createNative, itemGenerateToolbar);
            Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
            return layout;
        }
        // getResourceName turns the integer ID into its package:type/name form for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        // Throwing here ends view creation with binding still unset.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }

        EditText editText = new EditText((Context) activity);
        /* Outlined helpers of the first commit, bodies unknown (RENAMES U1/U2); the focus and keyboard lines below do the visible work:
        b_2.h(generateQRWhatsappBinding.codeTxt, (EditText) editText, true, true);
        EditTextUtils.attachTo((EditText) editText, generateQRWhatsappBinding2.codeTxt);
        */
        GenerateQRWhatsappBinding generateQRWhatsappBinding = binding;
        if (generateQRWhatsappBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        GenerateQRWhatsappBinding generateQRWhatsappBinding2 = binding;
        if (generateQRWhatsappBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        GenerateQRWhatsappBinding generateQRWhatsappBinding3 = binding;
        if (generateQRWhatsappBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Focus goes to the country-code field first; the text watcher then moves it to the number
        // field once three characters are present.
        generateQRWhatsappBinding3.codeTxt.setFocusable(true);
        GenerateQRWhatsappBinding generateQRWhatsappBinding4 = binding;
        if (generateQRWhatsappBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        generateQRWhatsappBinding4.codeTxt.requestFocus();
        // The soft keyboard is requested only when isAdded() is true. Without that, the field is focused
        // but the keyboard is not shown.
        if (isAdded()) {
            Activity activity2 = this.activity;
            if (activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // Looks up the input-method service by its name string; the checkNotNull that follows
            // throws if none is returned.
            InputMethodManager inputMethodManager = (InputMethodManager) activity2.getSystemService("input_method");
            Intrinsics.checkNotNull(inputMethodManager);
            GenerateQRWhatsappBinding generateQRWhatsappBinding5 = binding;
            if (generateQRWhatsappBinding5 != null) {
                // Flag value 1 is InputMethodManager.SHOW_IMPLICIT, so the keyboard is asked for
                // as an implicit request, not a forced one.
                inputMethodManager.showSoftInput(generateQRWhatsappBinding5.codeTxt, 1);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        GenerateQRWhatsappBinding generateQRWhatsappBinding6 = binding;
        if (generateQRWhatsappBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        generateQRWhatsappBinding6.codeTxt.addTextChangedListener(textWatcher);

        GenerateQRWhatsappBinding generateQRWhatsappBinding7 = binding;
        if (generateQRWhatsappBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both toolbar buttons route to this fragment's onClick.
        generateQRWhatsappBinding7.itemGenerateToolbar.generate.setOnClickListener((View.OnClickListener) this);

        GenerateQRWhatsappBinding generateQRWhatsappBinding8 = binding;
        if (generateQRWhatsappBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        generateQRWhatsappBinding8.itemGenerateToolbar.backBtn.setOnClickListener((View.OnClickListener) this);
        // Any exception while setting the two titles is only printed, so the rest of setup still
        // runs and the titles keep their layout text.
        try {
            if (isAdded()) {
                GenerateQRWhatsappBinding generateQRWhatsappBinding9 = this.binding;
                if (generateQRWhatsappBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = generateQRWhatsappBinding9.itemGenerateToolbar.titleGenerate;
                Context context = this.activity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                textView.setText(context.getString(R.string.whatsapp));

                GenerateQRWhatsappBinding generateQRWhatsappBinding10 = this.binding;
                if (generateQRWhatsappBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextView titleGen = generateQRWhatsappBinding10.titleGen;
                Context context2 = this.activity;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                titleGen.setText(context2.getString(R.string.whatsapp));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The block that follows collects the native and banner containers and their loading views
        // from the ad layout. Each checkNotNullExpressionValue throws if its view is null.
        Activity activity3 = this.activity;
        if (activity3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        GenerateQRWhatsappBinding generateQRWhatsappBinding11 = binding;
        if (generateQRWhatsappBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout = generateQRWhatsappBinding11.createNative.nativeContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.createNative.NativeContainer");
        GenerateQRWhatsappBinding generateQRWhatsappBinding12 = binding;
        if (generateQRWhatsappBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout relativeLayout = generateQRWhatsappBinding12.createNative.nativeLoading;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.createNative.NativeLoading");
        GenerateQRWhatsappBinding generateQRWhatsappBinding13 = binding;
        if (generateQRWhatsappBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout2 = generateQRWhatsappBinding13.createNative.bannerContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.createNative.banner");
        GenerateQRWhatsappBinding generateQRWhatsappBinding14 = binding;
        if (generateQRWhatsappBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout relativeLayout2 = generateQRWhatsappBinding14.createNative.bannerLoading;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.createNative.bannerLoading");
        Context context = this.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Lazily creates the shared preferences singleton
        if (AdPreferences.instance == null) {
            // Mode 0 is Context.MODE_PRIVATE, and the file is named by the app_name string. The
            // static preferences are assigned before the instance is built, and once an instance
            // exists neither is assigned again.
            AdPreferences.preferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(context);
        }
        AdPreferences adPreferences = AdPreferences.instance;
        Intrinsics.checkNotNull(adPreferences);
        // The loader receives the activity, the two container and loading-view pairs, the value 3
        // and the preferences. After it, a back-press callback is added with the view lifecycle
        // owner. That callback is active only while the view lifecycle is at least started and is
        // removed when the view is destroyed; ResultObserver is given this fragment.
        new NativeAdLoader(activity3, frameLayout, relativeLayout, frameLayout2, relativeLayout2, 3, adPreferences);
        // Result updates are observed with the owner returned by getViewLifecycleOwner(). Each update is passed to a
        // ResultObserver bound to this fragment.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ResultObserver(this));
    }

    @Override
    public void onClick(View view) {
        // A null view is ignored. A click from any view other than the two toolbar buttons only
        // logs.
        if (view != null) {
            int id = view.getId();
            GenerateQRWhatsappBinding generateQRWhatsappBinding = binding;
            if (generateQRWhatsappBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (id == generateQRWhatsappBinding.itemGenerateToolbar.backBtn.getId()) {
                Log.d(TAG, "onClick: this");
                // Back stores 1 and generate stores 2, the two values onTabSelected acts on. The
                // index is written to the shared view model before openResultScreen runs.
                getViewModel().setTabIndex(1);
                openResultScreen();
            } else {
                GenerateQRWhatsappBinding generateQRWhatsappBinding2 = binding;
                if (generateQRWhatsappBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (id == generateQRWhatsappBinding2.itemGenerateToolbar.generate.getId()) {
                    getViewModel().setTabIndex(2);
                    openResultScreen();
                } else {
                    Log.d(TAG, "onClick: ");
                }
            }
        }
    }

    @Override
    public void onTabSelected(int tab) {
        // Starts true, so an empty or null code field leaves it true and the flow falls through to
        // the toast.
        boolean codeEmpty = true;
        // Only tabs 1 and 2 are handled and every other value returns at once. Tab 1 navigates up,
        // but only when isAdded() is true.
        if (tab != 1) {
            if (tab != 2)
                return;
            GenerateQRWhatsappBinding generateQRWhatsappBinding = binding;
            if (generateQRWhatsappBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Editable text = generateQRWhatsappBinding.whatsAppText.getText();
            // A null or zero-length number counts as empty and goes straight to the toast without
            // reading the code field.
            boolean numberEmpty = text == null || text.length() == 0;
            if (!numberEmpty) {
                GenerateQRWhatsappBinding generateQRWhatsappBinding2 = binding;
                if (generateQRWhatsappBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text2 = generateQRWhatsappBinding2.codeTxt.getText();
                if (text2 != null && text2.length() != 0) {
                    codeEmpty = false;
                }
                if (!codeEmpty) {
                    GenerateQRWhatsappBinding generateQRWhatsappBinding3 = binding;
                    if (generateQRWhatsappBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    GenerateQRWhatsappBinding generateQRWhatsappBinding4 = binding;
                    if (generateQRWhatsappBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String str = "whatsapp://send?phone=" + ((Object) generateQRWhatsappBinding3.codeTxt.getText()) + ((Object) generateQRWhatsappBinding4.whatsAppText.getText());
                    GenerateQRWhatsappBinding generateQRWhatsappBinding5 = binding;
                    if (generateQRWhatsappBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The type is whatever the toolbar title shows. e0 sets that title to the
                    // WhatsApp string only when isAdded() is true; otherwise it keeps the layout's text.
                    String type = generateQRWhatsappBinding5.itemGenerateToolbar.titleGenerate.getText().toString();
                    GenerateQRWhatsappBinding generateQRWhatsappBinding6 = binding;
                    if (generateQRWhatsappBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    GenerateQRWhatsappBinding generateQRWhatsappBinding7 = binding;
                    if (generateQRWhatsappBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The title is the same joined text without the link prefix; the example above
                    // gives "+4420123456".
                    String title = "" + ((Object) generateQRWhatsappBinding6.codeTxt.getText()) + ((Object) generateQRWhatsappBinding7.whatsAppText.getText());

                    Intrinsics.checkNotNullParameter(str, "str");
                    Intrinsics.checkNotNullParameter(type, "type");
                    Intrinsics.checkNotNullParameter(title, "title");

                    try {
                        // Navigation runs first, and the four view model values are written
                        // afterwards inside the same try. If navigate throws, the catch only
                        // prints it and none of the values is set, so the view model keeps its
                        // previous result.
                        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_generateQRWhatsapp_to_generatedResultFragment);
                        NavHostFragment.findNavController(GenerateQRWhatsapp.this).navigate(directions);
                        getViewModel().setResultText(str);
                        getViewModel().setResultType(type);
                        getViewModel().setBeepEnabled(true);
                        getViewModel().setResultTitle(title);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
            // Reached whenever either field is empty. With number "123" and an empty code,
            // codeEmpty stays true and the same toast appears as for an empty number.
            Activity activity2 = this.activity;
            if (activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Toast.makeText((Context) activity2, (CharSequence) getString(R.string.enter_whatsapp), Toast.LENGTH_SHORT).show();
        } else if (isAdded()) {
            // When the fragment is not added, tab 1 does nothing at all rather than looking up a
            // NavController.
            NavHostFragment.findNavController(this).navigateUp();
        }
    }
}
