/*
 * Takes a product code typed by the user, checks it against a list of disallowed characters, and
 * hands it to a result screen through a shared ScanViewModel. onCreateView builds the binding, and
 * onViewCreated starts the ad loader, focuses the input with the keyboard shown and wires the
 * listeners. Both toolbar buttons go through onClick, which stores a tab index of 1 (back) or 2
 * (generate) in the view model and then calls proceed. onOptionSelected acts on those same two
 * values: 1 pops the back stack, and 2 validates the text and then navigates. The activity field
 * is set in onAttach, and each later callback that reads it throws if it is still null.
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

import base.BaseFragment;

import app.binding.GenerateBarcodeCode39Binding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import app.zalsadex.Code39BackCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.ActionOnlyNavDirections;

import androidx.navigation.fragment.NavHostFragment;

import app.prefs.AdPreferences;

import scanner.ScanViewModel;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * Handles its own toolbar clicks through View.OnClickListener, so one onClick method serves both
 * buttons.
 */
public final class GenerateBarcodeCode39 extends BaseFragment implements View.OnClickListener {
    
    /**
     * The ScanViewModel is created lazily on the first getValue call. The store and factory it
     * uses come from the two supplier objects built around this fragment.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));
    /**
     * Assigned in onAttach. Every read below checks it for null and throws
     * UninitializedPropertyAccessException, so it must not be used before attach.
     */
    public Activity activity;
    /**
     * Assigned at the end of onCreateView. onViewCreated, onClick, onOptionSelected and the text
     * watcher all read it, so none of them may run before the view exists.
     */
    public GenerateBarcodeCode39Binding binding;

    /**
     * Gives code outside the class access to the private view-model getter.
     */
    public static final ScanViewModel getViewModel(GenerateBarcodeCode39 fragment) {
        return fragment.getScanViewModel();
    }

    private final ScanViewModel getScanViewModel() {
        return (ScanViewModel) viewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Casts the context, so a host context that is not an Activity fails here with
        // ClassCastException.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with no parent and attachToRoot false. The returned root is then attached by
        // the fragment machinery. It uses the fragment's own getLayoutInflater, not the inflater
        // parameter.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_generate_barcode_code39, (ViewGroup) null, false);
        // i always holds the id currently being checked, so the exception below names the first
        // view that is missing. For example, if logo is absent, i equals R.id.logo when the chain
        // falls through.
        int i = R.id.bottomNative;
        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bottomNative)) != null) {
            i = R.id.createNative;
            View createNativeView = ViewBindings.findChildViewById(inflate, R.id.createNative);
            if (createNativeView != null) {
                NativeAdBinding createNativeBinding = NativeAdBinding.bind(createNativeView);
                i = R.id.holderMain;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.holderMain)) != null) {
                    i = R.id.itemGenerateToolbar;
                    View toolbarView = ViewBindings.findChildViewById(inflate, R.id.itemGenerateToolbar);
                    if (toolbarView != null) {
                        GenerateScreenBinding toolbarBinding = GenerateScreenBinding.bind(toolbarView);
                        i = R.id.logo;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.logo)) != null) {
                            i = R.id.product_code;
                            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.product_code);
                            if (editText != null) {
                                i = R.id.titleGen;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleGen);
                                if (textView != null) {
                                    i = R.id.totalCounts;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.totalCounts);
                                    if (textView2 != null) {
                                        // Casts the root to ConstraintLayout, so the layout's
                                        // top-level element must be one.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        this.binding = new GenerateBarcodeCode39Binding(editText, textView, textView2, constraintLayout, createNativeBinding, toolbarBinding);
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Activity activity2 = this.activity;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // These four ad views from the included native-ad layout are passed to NativeAdLoader
        // below.
        FrameLayout NativeContainer = binding.createNative.NativeContainer;
        Intrinsics.checkNotNullExpressionValue(NativeContainer, "binding.createNative.NativeContainer");
        RelativeLayout NativeLoading = binding.createNative.NativeLoading;
        Intrinsics.checkNotNullExpressionValue(NativeLoading, "binding.createNative.NativeLoading");
        FrameLayout banner = binding.createNative.banner;
        Intrinsics.checkNotNullExpressionValue(banner, "binding.createNative.banner");
        RelativeLayout bannerLoading = binding.createNative.bannerLoading;
        Intrinsics.checkNotNullExpressionValue(bannerLoading, "binding.createNative.bannerLoading");
        Context it = this.activity;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Lazily creates the shared AdPreferences once. The prefs file is named by the app_name
        // string and opened in mode 0, which is Context.MODE_PRIVATE. Later calls reuse the
        // existing instance.
        if (AdPreferences.instance == null) {
            AdPreferences.preferences = it.getSharedPreferences(it.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(it);
        }
        AdPreferences adPreferences = AdPreferences.instance;
        Intrinsics.checkNotNull(adPreferences);
        // No reference to the loader is kept, so all of its effect has to come from the
        // constructor call.
        new NativeAdLoader(activity2, NativeContainer, NativeLoading, banner, bannerLoading, 3, adPreferences);
        Activity activity3 = this.activity;
        if (activity3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        EditText editText = new EditText(activity3);
        /* First-commit code dropped here (outlined helpers that no library holds, RENAMES U1/U2), kept for reference:
        b_2.h(binding.productCode, editText, true, true);
        EditTextUtils.link(editText, binding.productCode);
        */
        // Focus comes before showSoftInput, because the keyboard is only shown for the focused
        // view. Flag 1 is SHOW_IMPLICIT.
        binding.productCode.setFocusable(true);
        binding.productCode.requestFocus();
        // Only asks for the keyboard while the fragment is attached, so the activity lookup below
        // has a live host.
        if (isAdded()) {
            Activity activity4 = this.activity;
            if (activity4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // "input_method" is Context.INPUT_METHOD_SERVICE. The result is null-checked before
            // use.
            InputMethodManager inputMethodManager = (InputMethodManager) activity4.getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(binding.productCode, 1);
            }
        }
        // Both buttons share this listener, and onClick tells them apart by view id.
        binding.itemGenerateToolbar.generate.setOnClickListener(this);
        binding.itemGenerateToolbar.backBtn.setOnClickListener(this);
        // Attaching the watcher after focus means later edits update the counter, but the counter
        // shows nothing until the first change.
        binding.productCode.addTextChangedListener(this.textWatcher);
        // Sets both titles to the same code39 string. Any exception is printed rather than
        // crashing view creation.
        try {
            if (isAdded()) {
                TextView textView = binding.titleGen;
                Context context = this.activity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                textView.setText(context.getString(R.string.code39));
                TextView textView2 = binding.itemGenerateToolbar.titleGenerate;
                Context context2 = this.activity;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // The toolbar title text is later read back in onOptionSelected and passed on as
                // the result type, so changing this string changes what the result screen
                // receives.
                textView2.setText(context2.getString(R.string.code39));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The back-press callback is bound to the view lifecycle owner. It is removed when the
        // view is destroyed, so recreating the view does not stack up duplicate callbacks.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new Code39BackCallback(this));
    }

    @Override
    public final void onClick(View view) {
        // A null view is ignored. Ids other than the two buttons only log.
        if (view != null) {
            if (view.getId() == binding.itemGenerateToolbar.backBtn.getId()) {
                Log.d(this.logTag, "onClick: this");
                // Back stores tab index 1 before proceed. onOptionSelected treats 1 as popping the
                // back stack.
                getScanViewModel().setTabIndex(1);
                proceed();
            } else if (view.getId() == binding.itemGenerateToolbar.generate.getId()) {
                // Generate stores tab index 2, the value onOptionSelected treats as
                // validate-and-navigate.
                getScanViewModel().setTabIndex(2);
                proceed();
            } else {
                Log.d(this.logTag, "onClick: ");
            }
        }
    }

    @Override
    public final void onOptionSelected(int i) {
        // Values other than 1 and 2 do nothing.
        if (i == 1) {
            if (isAdded()) {
                // Pops only while the fragment is attached, because findNavController needs the
                // fragment to be in a NavHost.
                NavHostFragment.findNavController(this).popBackStack();
            }
        } else if (i == 2) {
            // hasText is false for an empty field, so the first branch below is taken exactly when
            // the field is empty.
            boolean hasText = binding.productCode.getText().length() != 0 && !binding.productCode.getText().equals("") && binding.productCode.getText() != null;
            int messageId;
            // An empty field shows enter_txt_proceed. Any text that fails the character test shows
            // please_remove. Both paths fall through to the toast at the end.
            if (!hasText && binding.productCode.getText().length() == 0) {
                messageId = R.string.enter_txt_proceed;
            // Only text without these symbols and lowercase letters is accepted
            } else if (!binding.productCode.getText().toString().contains("!") && !binding.productCode.getText().toString().contains("@") && !binding.productCode.getText().toString().contains("#") && !binding.productCode.getText().toString().contains("$") && !binding.productCode.getText().toString().contains("^") && !binding.productCode.getText().toString().contains("&") && !binding.productCode.getText().toString().contains("*") && !binding.productCode.getText().toString().contains(")") && !binding.productCode.getText().toString().contains("(") && !binding.productCode.getText().toString().contains("_") && !binding.productCode.getText().toString().contains("-") && !binding.productCode.getText().toString().contains("=") && !binding.productCode.getText().toString().contains("`") && !binding.productCode.getText().toString().contains("~") && !binding.productCode.getText().toString().contains("{") && !binding.productCode.getText().toString().contains("}") && !binding.productCode.getText().toString().contains("[") && !binding.productCode.getText().toString().contains("]") && !binding.productCode.getText().toString().contains("\\") && !binding.productCode.getText().toString().contains("|") && !binding.productCode.getText().toString().contains("/") && !binding.productCode.getText().toString().contains("?") && !binding.productCode.getText().toString().contains(".") && !binding.productCode.getText().toString().contains(">") && !binding.productCode.getText().toString().contains(">") && !binding.productCode.getText().toString().contains(",") && !binding.productCode.getText().toString().contains(";") && !binding.productCode.getText().toString().contains(":") && !binding.productCode.getText().toString().contains("!") && !binding.productCode.getText().toString().contains("a") && !binding.productCode.getText().toString().contains("b") && !binding.productCode.getText().toString().contains("c") && !binding.productCode.getText().toString().contains("d") && !binding.productCode.getText().toString().contains("e") && !binding.productCode.getText().toString().contains("f") && !binding.productCode.getText().toString().contains("g") && !binding.productCode.getText().toString().contains("h") && !binding.productCode.getText().toString().contains("i") && !binding.productCode.getText().toString().contains("j") && !binding.productCode.getText().toString().contains("k") && !binding.productCode.getText().toString().contains("l") && !binding.productCode.getText().toString().contains("m") && !binding.productCode.getText().toString().contains("n") && !binding.productCode.getText().toString().contains("o") && !binding.productCode.getText().toString().contains("p") && !binding.productCode.getText().toString().contains("q") && !binding.productCode.getText().toString().contains("r") && !binding.productCode.getText().toString().contains("s") && !binding.productCode.getText().toString().contains("t") && !binding.productCode.getText().toString().contains("u") && !binding.productCode.getText().toString().contains("v") && !binding.productCode.getText().toString().contains("w") && !binding.productCode.getText().toString().contains("x") && !binding.productCode.getText().toString().contains("y") && !binding.productCode.getText().toString().contains("z") && !binding.productCode.getText().toString().contains("\"")) {
                String text = binding.productCode.getText().toString();
                // The typed text is used as both the result text and the title. The type is the
                // toolbar title set in onViewCreated.
                navigateToResult(text, binding.itemGenerateToolbar.titleGenerate.getText().toString(), text);
                // Returning here skips the toast, so a valid entry navigates without any message.
                return;
            } else {
                messageId = R.string.please_remove;
            }
            Activity activity2 = this.activity;
            if (activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity2, getString(messageId), 0).show();
        }
    }

    // Keeps the character counter in sync with the input
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Shows the current length over 13. For example, typing "ABC" sets the counter to
            // "3/13". The count is only displayed; nothing here limits the input length.
            GenerateBarcodeCode39.this.binding.totalCounts.setText(String.valueOf(charSequence).length() + "/13");
        }
    };

    /**
     * Publishes the result to the shared ScanViewModel and then navigates to the generated-result
     * screen.
     */
    public final void navigateToResult(String str, String type, String title) {
        Intrinsics.checkNotNullParameter(str, "str");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        try {
            // The action id must be defined for the current destination in the nav graph, or
            // navigate fails.
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_generateBarcodeCode39_to_generatedResultFragment);
            // The view model is filled before navigate, so the destination can read text, type,
            // title and the beep flag as soon as it starts.
            getScanViewModel().setResultText(str);
            getScanViewModel().setResultType(type);
            getScanViewModel().setBeepEnabled(true);
            getScanViewModel().setResultTitle(title);
            // Exceptions from navigate are printed and swallowed, such as the
            // IllegalArgumentException the Navigation library throws when the action is unknown
            // from the current destination. In that case the user stays on this screen and sees no
            // message.
            NavHostFragment.findNavController(this).navigate(directions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
