/*
 * Shows a form where the user types Codabar content, then stores that text in an activity-scoped
 * ScanViewModel and navigates to a result screen. onAttach saves the host activity, onCreateView
 * inflates the layout and builds the FormScreenBinding, and onViewCreated wires the ad views,
 * keyboard focus, click handlers, a character counter and a back-press callback. A click on the
 * back or generate button records tab index 1 or 2 in the view model and then calls performAction.
 * onActionSelected handles the same two codes: 1 pops the back stack, and 2 checks and submits the
 * input.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.viewbinding.ViewBindings;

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

import app.zalsadex.CodabarBackCallback;
import app.binding.FormScreenBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import androidx.navigation.fragment.NavHostFragment;


import androidx.navigation.ActionOnlyNavDirections;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

import scanner.ScanViewModel;

import app.prefs.AdPreferences;

public final class GenerateBarcodeCodabar extends BaseFragment implements View.OnClickListener {
    /**
     * Set only in onCreateView, and only after every required child view is found. Each later read
     * checks it for null and throws Kotlin's uninitialized-property exception rather than a plain
     * NullPointerException.
     */
    public FormScreenBinding binding;
    /**
     * Assigned in onAttach, which runs before onCreateView and onViewCreated. It is used here for
     * the ad loader, the soft keyboard, the preferences holder and toasts.
     */
    public Activity activity;
    /**
     * ViewModelStoreSupplier returns the host activity's view model store, so this ScanViewModel
     * is scoped to the activity and outlives this fragment. That keeps the values set before
     * navigating available after this screen is left.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreSupplier(this),
            new ViewModelFactorySupplier(this));

    public static final ScanViewModel access$getViewModel(GenerateBarcodeCodabar generateBarcodeCodabar) {
        return generateBarcodeCodabar.getViewModel();
    }

    public final ScanViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy delegate; later calls
        // return the instance it has cached.
        return (ScanViewModel) viewModel$delegate.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        activity = (Activity) context;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false; the view returned from onCreateView is
        // attached by the fragment framework.
        View view = getLayoutInflater().inflate(R.layout.fragment_generate_barcode_codabar, null, false);
        // id always holds the ID of the view currently being looked up, so the exception below
        // names the first missing one. For example, if R.id.logo is absent, id is still R.id.logo
        // when the chain falls through.
        int id = R.id.bottomNative;
        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottomNative) != null) {
            id = R.id.createNative;
            View createNative = ViewBindings.findChildViewById(view, R.id.createNative);
            if (createNative != null) {
                NativeAdBinding nativeAdBinding = NativeAdBinding.bind(createNative);
                id = R.id.holderMain;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.holderMain) != null) {
                    id = R.id.itemGenerateToolbar;
                    View itemGenerateToolbar = ViewBindings.findChildViewById(view, R.id.itemGenerateToolbar);
                    if (itemGenerateToolbar != null) {
                        GenerateScreenBinding generateScreenBinding = GenerateScreenBinding.bind(itemGenerateToolbar);
                        id = R.id.logo;
                        ImageView logo = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
                        if (logo != null) {
                            id = R.id.product_code;
                            EditText productCode = (EditText) ViewBindings.findChildViewById(view, R.id.product_code);
                            if (productCode != null) {
                                id = R.id.titleGen;
                                TextView titleGen = (TextView) ViewBindings.findChildViewById(view, R.id.titleGen);
                                if (titleGen != null) {
                                    id = R.id.totalCounts;
                                    TextView totalCounts = (TextView) ViewBindings.findChildViewById(view, R.id.totalCounts);
                                    if (totalCounts != null) {
                                        // All seven required pieces were found, so the binding is
                                        // built and stored in the field in one expression, and its
                                        // root layout is returned as the fragment's view.
                                        ConstraintLayout constraintLayout = (this.binding = new FormScreenBinding(productCode, logo,
                                                titleGen, totalCounts, (ConstraintLayout) view, nativeAdBinding,
                                                generateScreenBinding)).getRootLayout();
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
        // Reached only when a lookup above returned null. getResourceName gives the full
        // package-qualified name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Activity hostActivity = this.activity;
        if (hostActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        FormScreenBinding formScreenBinding = this.binding;
        if (formScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The four ad views come from the nested ad binding and are handed to NativeAdLoader
        // below.
        FrameLayout nativeContainer = formScreenBinding.nativeAdSection.nativeContainer;
        Intrinsics.checkNotNullExpressionValue(nativeContainer, "binding.createNative.NativeContainer");
        RelativeLayout nativeLoading = formScreenBinding.nativeAdSection.nativeLoading;
        Intrinsics.checkNotNullExpressionValue(nativeLoading, "binding.createNative.NativeLoading");
        FrameLayout banner = formScreenBinding.nativeAdSection.bannerContainer;
        Intrinsics.checkNotNullExpressionValue(banner, "binding.createNative.banner");
        RelativeLayout bannerLoading = formScreenBinding.nativeAdSection.bannerLoading;
        Intrinsics.checkNotNullExpressionValue(bannerLoading, "binding.createNative.bannerLoading");
        Context context = this.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Create the shared preferences holder on first use
        if (AdPreferences.instance == null) {
            // Mode 0 is Context.MODE_PRIVATE, and the preferences file is named after the app_name
            // string resource. Once instance is set, the null check above skips this block for
            // every later caller.
            AdPreferences.preferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(context);
        }
        AdPreferences adPreferences = AdPreferences.instance;
        // Fails fast with a Kotlin null-check error if the shared holder is still null.
        Intrinsics.checkNotNull(adPreferences);
        // The loader is not stored anywhere in this class; it is constructed with the ad views, a
        // loading view for each, and the preferences holder.
        new NativeAdLoader(hostActivity, nativeContainer, nativeLoading, banner, bannerLoading, 3, adPreferences);
        Activity editTextActivity = this.activity;
        if (editTextActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        EditText editText = new EditText(editTextActivity);
        /* First-commit code dropped here (outlined helpers that no library holds, RENAMES U1/U2), kept for reference:
        b_2.h(formScreenBinding2.inputField, editText, true, true);
        EditTextUtils.linkEditTexts(editText, formScreenBinding3.inputField);
        */
        FormScreenBinding formScreenBinding2 = this.binding;
        if (formScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FormScreenBinding formScreenBinding3 = this.binding;
        if (formScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FormScreenBinding formScreenBinding4 = this.binding;
        if (formScreenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The input field is made focusable and given focus first, because showSoftInput acts on
        // the view that has focus.
        formScreenBinding4.inputField.setFocusable(true);
        FormScreenBinding formScreenBinding5 = this.binding;
        if (formScreenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formScreenBinding5.inputField.requestFocus();
        // The soft keyboard is requested only when isAdded() holds. Flag 1 is SHOW_IMPLICIT.
        if (isAdded()) {
            Activity keyboardActivity = this.activity;
            if (keyboardActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // getSystemService can return null, so the manager is checked before use.
            InputMethodManager inputMethodManager = (InputMethodManager) keyboardActivity.getSystemService("input_method");
            if (inputMethodManager != null) {
                FormScreenBinding formScreenBinding6 = this.binding;
                if (formScreenBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                inputMethodManager.showSoftInput(formScreenBinding6.inputField, 1);
            }
        }
        FormScreenBinding formScreenBinding7 = this.binding;
        if (formScreenBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both buttons share this fragment as listener; onClick tells them apart by view ID.
        formScreenBinding7.generateSection.generate.setOnClickListener(this);
        FormScreenBinding formScreenBinding8 = this.binding;
        if (formScreenBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formScreenBinding8.generateSection.backBtn.setOnClickListener(this);
        FormScreenBinding formScreenBinding9 = this.binding;
        if (formScreenBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each edit of the input field refreshes the character counter.
        formScreenBinding9.inputField.addTextChangedListener(this.charCountWatcher);
        try {
            // Titles are set only while the fragment is added. An exception here is printed and
            // does not stop the remaining setup, such as the back-press registration.
            if (isAdded()) {
                FormScreenBinding formScreenBinding10 = this.binding;
                if (formScreenBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The generate-section title set just below is read back in onActionSelected as
                // the result type.
                formScreenBinding10.titleText.setText("Codabar");
                FormScreenBinding formScreenBinding11 = this.binding;
                if (formScreenBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formScreenBinding11.generateSection.titleGenerate.setText("Codabar");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback is registered against the view lifecycle owner, so the dispatcher drops it
        // when this fragment's view is destroyed. A recreated view registers a fresh one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new CodabarBackCallback(this));
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A null view is ignored.
        if (view != null) {
            int id = view.getId();
            FormScreenBinding formScreenBinding = this.binding;
            if (formScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Back records tab index 1 and generate records 2, the same codes onActionSelected
            // handles. Any other view only logs and returns before performAction is called.
            if (id == formScreenBinding.generateSection.backBtn.getId()) {
                Log.d(tag, "onClick: this");
                getViewModel().setTabIndex(1);
            } else {
                FormScreenBinding formScreenBinding2 = this.binding;
                if (formScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (id == formScreenBinding2.generateSection.generate.getId()) {
                    getViewModel().setTabIndex(2);
                } else {
                    Log.d(tag, "onClick: ");
                    return;
                }
            }
            performAction();
        }
    }

    @Override // base.BaseFragment
    public final void onActionSelected(int i) {
        // Code 1 pops the back stack, code 2 submits the input, and any other value does nothing.
        if (i != 1) {
            if (i != 2) {
                return;
            }
            FormScreenBinding formScreenBinding = this.binding;
            if (formScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Breaking out of this labeled block jumps straight to submission. Falling out of the
            // conditions leads to the empty-input check that follows.
            checkInput:
            {
                if (!(formScreenBinding.inputField.getText().length() == 0)) {
                    FormScreenBinding formScreenBinding2 = this.binding;
                    if (formScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!formScreenBinding2.inputField.getText().equals("")) {
                        FormScreenBinding formScreenBinding3 = this.binding;
                        if (formScreenBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (formScreenBinding3.inputField.getText() != null) {
                            break checkInput;
                        }
                    }
                }
                FormScreenBinding formScreenBinding7 = this.binding;
                if (formScreenBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only an empty field reaches the toast, and the method returns without
                // navigating. Duration 0 is Toast.LENGTH_SHORT.
                if (formScreenBinding7.inputField.getText().length() == 0) {
                    Activity toastActivity = this.activity;
                    if (toastActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Toast.makeText(toastActivity, getString(R.string.enter_txt_proceed), 0).show();
                    return;
                }
            }
            FormScreenBinding formScreenBinding4 = this.binding;
            if (formScreenBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formScreenBinding4.inputField.getText().length();
            FormScreenBinding formScreenBinding5 = this.binding;
            if (formScreenBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // text is the raw input and type is the generate-section title. For example, input
            // A1234B with the title set to Codabar gives text A1234B and type Codabar.
            String text = formScreenBinding5.inputField.getText().toString();
            FormScreenBinding formScreenBinding6 = this.binding;
            if (formScreenBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String type = formScreenBinding6.generateSection.titleGenerate.getText().toString();
            Intrinsics.checkNotNullParameter(text, "str");
            Intrinsics.checkNotNullParameter(type, "type");
            try {
                // The view model fields are filled before navigate so the result screen can read
                // them; the input is used as both result text and result title. Any failure is
                // printed and the user stays on this screen, for example when the action is not
                // reachable from the current destination.
                ActionOnlyNavDirections actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.action_generateBarcodeCodabar_to_generatedResultFragment);
                getViewModel().setResultText(text);
                getViewModel().setResultType(type);
                getViewModel().setBeepEnabled(true);
                getViewModel().setResultTitle(text);
                NavHostFragment.findNavController(this).navigate(actionOnlyNavDirections);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // findNavController needs the fragment to be attached within its navigation host, so
        // popping happens only while the fragment is added.
        if (isAdded()) {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    /**
     * Created along with the fragment instance, so it already exists when onViewCreated registers
     * it on the input field.
     */
    public final TextWatcher charCountWatcher = new TextWatcher() {
        @Override // android.text.TextWatcher
        public final void afterTextChanged(Editable editable) {
        }

        @Override // android.text.TextWatcher
        public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override // android.text.TextWatcher
        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // The counter shows the current length over 13; for example, typing A1234 gives 5/13.
            String str = String.valueOf(charSequence).length() + "/13";
            FormScreenBinding formScreenBinding = GenerateBarcodeCodabar.this.binding;
            // The counter text goes into the binding's divider view, cast to TextView. If the
            // binding is not set yet, an uninitialized-property exception is thrown instead.
            if (formScreenBinding != null) {
                ((TextView) formScreenBinding.divider).setText(str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    };
}
