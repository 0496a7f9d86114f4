/*
 * Builds a screen where the user types a product code and moves on to a generated result. onAttach
 * stores the host Activity and onCreateView builds the binding; onViewCreated needs both and
 * throws if either is missing. While the user types, a text watcher shows the current length
 * against a fixed 13. The toolbar back button and the generate button each set a tab index in
 * ScanViewModel and call proceed(), and handleAction treats 1 as leaving and 2 as generating.
 * Generating sends the field's text and the toolbar title to ScanViewModel, then navigates to the
 * result destination.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;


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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.zalsadex.PDFBackCallback;

import app.binding.GenerateBarcodeBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import base.BaseFragment;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.prefs.AdPreferences;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import scanner.ScanViewModel;

/**
 * Click listener for both toolbar buttons and host of the overridden handleAction, which acts on
 * the values 1 and 2.
 */
public final class GenerateBarcodePDF extends BaseFragment implements View.OnClickListener {
    /**
     * Created on the first getValue() call with the given store and factory providers; later calls
     * return the same ScanViewModel.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    /**
     * Assigned only in onCreateView; every read checks for null and throws
     * UninitializedPropertyAccessException, so view code must not run before that.
     */
    public GenerateBarcodeBinding binding;
    /**
     * Assigned in onAttach and used as the Context for strings, toasts, the keyboard service and
     * the ad loader.
     */
    public Activity activity;
    /**
     * Added to productCode in onViewCreated; only onTextChanged does anything.
     */
    public final TextWatcher charCounter = new TextWatcher() {
        @Override
        public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
            // The counter counts the text but does not limit it: typing "12345" shows "5/13", and
            // 20 characters show "20/13".
            String str = String.valueOf(charSequence).length() + "/13";
            GenerateBarcodeBinding generateBarcodeBinding = GenerateBarcodePDF.this.binding;
            if (generateBarcodeBinding != null) {
                generateBarcodeBinding.totalCounts.setText(str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Static route to getViewModel() for code that holds only a fragment reference.
     */
    public static final ScanViewModel accessViewModel(GenerateBarcodePDF fragment) {
        return fragment.getViewModel();
    }

    public final ScanViewModel getViewModel() {
        return (ScanViewModel) viewModel.getValue();
    }
    @Override
    public final void onAttach(Context context) {
        // A null context fails here before super.onAttach runs.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates through the fragment's own inflater with no parent and attach set to false, so
        // the returned root is attached by the fragment machinery.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_generate_barcode_p_d, (ViewGroup) null, false);
        // i10 tracks the id of the view being looked up, so the exception at the end can name
        // whichever required view is absent.
        int i10 = R.id.bottomNative;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bottomNative);
        if (relativeLayout != null) {
            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.createNative);
            if (findChildViewById != null) {
                NativeAdBinding bind = NativeAdBinding.bind(findChildViewById);
                i10 = R.id.holderMain;
                // holderMain, bottomNative and logo are only checked for presence; they are not
                // kept in the binding.
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.holderMain)) != null) {
                    i10 = R.id.itemGenerateToolbar;
                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.itemGenerateToolbar);
                    if (findChildViewById2 != null) {
                        GenerateScreenBinding bind2 = GenerateScreenBinding.bind(findChildViewById2);
                        i10 = R.id.logo;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.logo)) != null) {
                            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.product_code);
                            if (editText != null) {
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleGen);
                                if (textView != null) {
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.totalCounts);
                                    if (textView2 != null) {
                                        // Reached only when every lookup succeeded; the inflated
                                        // root is the ConstraintLayout that becomes binding.root.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        this.binding = new GenerateBarcodeBinding(editText, textView, textView2, constraintLayout, bind, bind2);
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                        return constraintLayout;
                                    }
                                    // Each failed lookup sets i10 to its own id before it falls
                                    // through to the shared throw.
                                    i10 = R.id.totalCounts;
                                } else {
                                    i10 = R.id.titleGen;
                                }
                            } else {
                                i10 = R.id.product_code;
                            }
                        }
                    }
                }
            } else {
                i10 = R.id.createNative;
            }
        }
        // The message carries the full resource name of i10; for example, if totalCounts is
        // missing, the message ends in that entry's name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        EditText editText = new EditText(activity);
        /* First-commit code dropped here (outlined helpers that no library holds, RENAMES U1/U2), kept for reference:
        android.support.v4.media.b_2.h(generateBarcodeBinding.productCode, editText, true, true);
        f.b_2.c(editText, generateBarcodeBinding2.productCode);
        */
        GenerateBarcodeBinding generateBarcodeBinding = this.binding;
        if (generateBarcodeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        GenerateBarcodeBinding generateBarcodeBinding2 = this.binding;
        if (generateBarcodeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        GenerateBarcodeBinding generateBarcodeBinding3 = this.binding;
        if (generateBarcodeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Makes productCode focusable and focuses it so the keyboard request below has a target.
        generateBarcodeBinding3.productCode.setFocusable(true);
        GenerateBarcodeBinding generateBarcodeBinding4 = this.binding;
        if (generateBarcodeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        generateBarcodeBinding4.productCode.requestFocus();
        // The keyboard is requested only while the fragment is added; flag 1 is
        // InputMethodManager.SHOW_IMPLICIT.
        if (isAdded()) {
            Activity activity2 = this.activity;
            if (activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            InputMethodManager inputMethodManager = (InputMethodManager) activity2.getSystemService("input_method");
            if (inputMethodManager != null) {
                GenerateBarcodeBinding generateBarcodeBinding5 = this.binding;
                if (generateBarcodeBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                inputMethodManager.showSoftInput(generateBarcodeBinding5.productCode, 1);
            }
        }
        GenerateBarcodeBinding generateBarcodeBinding6 = this.binding;
        if (generateBarcodeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both toolbar buttons report to onClick, which tells them apart by view id.
        generateBarcodeBinding6.generateScreen.generate.setOnClickListener(this);
        GenerateBarcodeBinding generateBarcodeBinding7 = this.binding;
        if (generateBarcodeBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        generateBarcodeBinding7.generateScreen.backBtn.setOnClickListener(this);
        GenerateBarcodeBinding generateBarcodeBinding8 = this.binding;
        if (generateBarcodeBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Attached after the view exists so that onTextChanged can rely on binding being set.
        generateBarcodeBinding8.productCode.addTextChangedListener(this.charCounter);
        // Any exception while setting the titles is printed and swallowed, so ad loading and back
        // handling below still run.
        try {
        if (isAdded()) {
            GenerateBarcodeBinding generateBarcodeBinding9 = this.binding;
            if (generateBarcodeBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = generateBarcodeBinding9.titleGen;
            Context context = this.activity;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // Both titles get the same string; handleAction later reads titleGenerate back as the
            // result type.
            textView.setText(context.getString(R.string.pdf));
            GenerateBarcodeBinding generateBarcodeBinding10 = this.binding;
            if (generateBarcodeBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = generateBarcodeBinding10.generateScreen.titleGenerate;
            Context context2 = this.activity;
            if (context2 != null) {
                textView2.setText(context2.getString(R.string.pdf));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Activity activity3 = this.activity;
        if (activity3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        GenerateBarcodeBinding generateBarcodeBinding11 = this.binding;
        if (generateBarcodeBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout = generateBarcodeBinding11.createNative.NativeContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.createNative.NativeContainer");
        GenerateBarcodeBinding generateBarcodeBinding12 = this.binding;
        if (generateBarcodeBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout relativeLayout = generateBarcodeBinding12.createNative.NativeLoading;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.createNative.NativeLoading");
        GenerateBarcodeBinding generateBarcodeBinding13 = this.binding;
        if (generateBarcodeBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout2 = generateBarcodeBinding13.createNative.banner;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.createNative.banner");
        GenerateBarcodeBinding generateBarcodeBinding14 = this.binding;
        if (generateBarcodeBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout relativeLayout2 = generateBarcodeBinding14.createNative.bannerLoading;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.createNative.bannerLoading");
        Context context3 = this.activity;
        if (context3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The AdPreferences singleton is created lazily on first use, reading SharedPreferences
        // named after app_name in mode 0 (private).
        if (AdPreferences.instance == null) {
            AdPreferences.sharedPreferences = context3.getSharedPreferences(context3.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(context3);
        }
        AdPreferences adPreferences = AdPreferences.instance;
        Intrinsics.checkNotNull(adPreferences);
        int i10 = 3;
        // The ad loader receives both native and banner containers with their loading overlays;
        // the instance is not kept by this fragment.
        new NativeAdLoader(activity3, frameLayout, relativeLayout, frameLayout2, relativeLayout2, i10, adPreferences);
        // Registered with the view's lifecycle owner, so the dispatcher drops this callback when
        // the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new PDFBackCallback(this));
    }

    @Override 
    public final void onClick(View view) {
        // A null view is ignored; otherwise the clicked id is compared against the two toolbar
        // buttons.
        if (view != null) {
            int id = view.getId();
            GenerateBarcodeBinding generateBarcodeBinding = this.binding;
            if (generateBarcodeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (id == generateBarcodeBinding.generateScreen.backBtn.getId()) {
                Log.d(logTag, "onClick: this");
                // Tab index 1 is set before proceed(), matching the value handleAction treats as
                // leaving the screen.
                getViewModel().setTabIndex(1);
                proceed();
                return;
            }
            GenerateBarcodeBinding generateBarcodeBinding2 = this.binding;
        if (generateBarcodeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Tab index 2 matches the value handleAction treats as validating and navigating.
        if (id == generateBarcodeBinding2.generateScreen.generate.getId()) {
            getViewModel().setTabIndex(2);
            proceed();
        } else {
            // Clicks from any other view are only logged.
            Log.d(logTag, "onClick: ");
        }
        }
    }

    @Override
    public final void handleAction(int action) {
        // Action 1 leaves the screen, and only when isAdded() holds. Action 2 validates the input and
        // moves on to the result. Any other value does nothing.
        if (action != 1) {
            if (action == 2) {
                GenerateBarcodeBinding generateBarcodeBinding = this.binding;
                if (generateBarcodeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // An empty field shows a toast and returns before any view-model write; for
                // example, "" gives a length of 0 and stops here.
                if ((generateBarcodeBinding.productCode.getText().length() == 0)||
                        generateBarcodeBinding.productCode.getText().equals("")
                        || generateBarcodeBinding.productCode.getText() == null) {
                    GenerateBarcodeBinding generateBarcodeBinding2 = this.binding;
                    if (generateBarcodeBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (generateBarcodeBinding2.productCode.getText().length() == 0) {
                        Activity activity = this.activity;
                        if (activity != null) {
                            Toast.makeText(activity, getString(R.string.enter_txt_proceed), 0).show();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    }
                }
                GenerateBarcodeBinding generateBarcodeBinding3 = this.binding;
                if (generateBarcodeBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The code is read as a plain String; with "12345" entered, both the result text
                // and the result title become "12345".
                String obj = generateBarcodeBinding3.productCode.getText().toString();
                GenerateBarcodeBinding generateBarcodeBinding4 = this.binding;
                if (generateBarcodeBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The result type is whatever text titleGenerate shows, which onViewCreated sets
                // from R.string.pdf.
                String obj2 = generateBarcodeBinding4.generateScreen.titleGenerate.getText().toString();
                Intrinsics.checkNotNullParameter(obj, "str");
                Intrinsics.checkNotNullParameter(obj2, "type");
                try {
                    // The navigation target is a fixed action id with no arguments; data reaches
                    // the result screen only through ScanViewModel.
                    ActionOnlyNavDirections navDirections = new ActionOnlyNavDirections(R.id.action_generateBarcodePDF_to_generatedResultFragment);
                    // All view-model fields are written before navigate() so that the destination
                    // finds them already set.
                    getViewModel().setResultText(obj);
                    getViewModel().setResultType(obj2);
                    getViewModel().setBeepEnabled(true);
                    getViewModel().setResultTitle(obj);
                    NavHostFragment.findNavController(this).navigate(navDirections);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (isAdded()) {
            // Pops the back stack only while attached, which avoids calling the nav controller
            // after the fragment is removed.
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

}
