/*
 * Screen for entering a 13-character ISBN and turning it into a barcode result. onCreateView
 * inflates the layout and builds the binding, onAttach keeps the host Activity, and onViewCreated
 * uses both to start ad loading, focus the input, show the keyboard and wire listeners. Toolbar
 * clicks set a tab index on the shared ScanViewModel and call runSelectedAction. onActionSelected
 * either pops the back stack or validates the text, stores it in the view model and navigates to
 * the result screen. A text watcher keeps a live "n/13" counter in step with the input.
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

import app.zalsadex.ISBNBackCallback;
import databinding.GenerateBarcodeISBNBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import androidx.navigation.fragment.NavHostFragment;


import androidx.navigation.ActionOnlyNavDirections;

import base.BaseFragment;

import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

import scanner.ScanViewModel;

import app.prefs.AdPreferences;

public final class GenerateBarcodeISBN extends BaseFragment implements View.OnClickListener {

    /**
     * Lazily creates the ScanViewModel on the first getValue call, using the store and factory
     * suppliers built around this fragment.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Set in onAttach; onViewCreated and onActionSelected read it, so it must be set before the
     * view is created.
     */
    public Activity activity;
    /**
     * Assigned only by onCreateView; every later method dereferences it without a null check.
     */
    public GenerateBarcodeISBNBinding binding;
    /**
     * Built once per fragment and added to the ISBN field in onViewCreated.
     */
    public final GenerateBarcodeISBN.CharCountWatcher charCountWatcher;

    public GenerateBarcodeISBN() {
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));
        this.charCountWatcher = new GenerateBarcodeISBN.CharCountWatcher();
    }

    // Gives other classes access to this fragment's shared view model.
    public static final ScanViewModel viewModelOf(GenerateBarcodeISBN isbn) {
        return isbn.getViewModel();
    }

    /**
     * Each call goes through the lazy delegate, so the view model is created on the first call and
     * reused after that.
     */
    public final ScanViewModel getViewModel() {
        return (ScanViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so the container argument is ignored
        // and the root layout params come from the layout alone.
        View view = getLayoutInflater()
                .inflate(R.layout.activity_generate_barcode_i_s_b_n, (ViewGroup) null, false);

        // Each lookup first stores its view ID in id, so the exception at the end names the first
        // required view that is missing. For example, if totalCounts is absent, id holds
        // R.id.totalCounts when the throw runs.
        int id = R.id.bottomNative;
        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottomNative) != null) {

            id = R.id.createNative;
            View createNative = ViewBindings.findChildViewById(view, R.id.createNative);
            if (createNative != null) {

                NativeAdBinding generateAd = NativeAdBinding.bind(createNative);

                id = R.id.holderMain;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.holderMain) != null) {

                    id = R.id.isbn_code;
                    EditText isbnCode = (EditText) ViewBindings.findChildViewById(view, R.id.isbn_code);

                    if (isbnCode != null) {

                        id = R.id.itemGenerateToolbar;
                        View itemGenerateToolbar = ViewBindings.findChildViewById(view, R.id.itemGenerateToolbar);

                        if (itemGenerateToolbar != null) {

                            GenerateScreenBinding binding1 = GenerateScreenBinding.bind(itemGenerateToolbar);

                            id = R.id.logo;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.logo) != null) {

                                id = R.id.titleGen;
                                TextView titleGen = (TextView) ViewBindings.findChildViewById(view, R.id.titleGen);
                                if (titleGen != null) {

                                    id = R.id.totalCounts;
                                    TextView generalBarcodeType = (TextView) ViewBindings.findChildViewById(view, R.id.totalCounts);

                                    if (generalBarcodeType != null) {

                                        // The root is cast to ConstraintLayout unchecked, so the
                                        // layout's root must be one.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        binding = new GenerateBarcodeISBNBinding(isbnCode, titleGen, generalBarcodeType, constraintLayout, generateAd, binding1);

                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the required views above is null.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not an Activity makes this cast throw ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Activity generatebarcodeisbn = activity;
        // The four ad views come from the included native-ad layout and are handed to
        // NativeAdLoader below.
        FrameLayout nativeContainer = binding.createNative.nativeContainer;
        RelativeLayout nativeLoading = binding.createNative.loading;
        FrameLayout bannerContainer = binding.createNative.banner;
        RelativeLayout bannerLoading = binding.createNative.bannerLoading;
        Context context = activity;
        // Create the shared preferences helper on first use.
        if (AdPreferences.instance == null) {
            AdPreferences.preferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(context);
        }
        // The loader is constructed but no reference is kept, so any work it does has to start in
        // its constructor.
        new NativeAdLoader(generatebarcodeisbn, nativeContainer, nativeLoading, bannerContainer, bannerLoading, 3, AdPreferences.instance);
        EditText secondQuotePlaceHolder = new EditText(activity);
        /* First-commit code dropped here (outlined helpers that no library holds, RENAMES U1/U2), kept for reference:
        android.support.v4.media.b_2.h(binding.isbnCode, secondQuotePlaceHolder, true, true);
        EditTextUtils.attach(secondQuotePlaceHolder, binding.isbnCode);
        */
        binding.isbnCode.setFocusable(true);
        binding.isbnCode.requestFocus();
        // The keyboard is shown only when isAdded() is true. Focus is requested either way.
        if (isAdded()) {
            Activity activity = this.activity;
            InputMethodManager service = (InputMethodManager) activity.getSystemService("input_method");

            EditText editText = binding.isbnCode;
            service.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
        // Both toolbar buttons share this fragment's onClick, which tells them apart by view ID.
        binding.generateToolbar.generate.setOnClickListener(this);
        binding.generateToolbar.backBtn.setOnClickListener(this);
        // From here on every edit refreshes the counter. It shows nothing until the first change.
        binding.isbnCode.addTextChangedListener(charCountWatcher);

        // Both titles get the same ISBN string. onActionSelected later reads the toolbar title
        // back as the result type.
        try {
            if (isAdded()) {
                TextView textView = binding.titleGen;
                Activity activity1 = activity;
                textView.setText(activity1.getString(R.string.isbn));
                TextView textView2 = binding.generateToolbar.titleGenerate;
                Activity mActivity = activity;
                textView2.setText(mActivity.getString(R.string.isbn));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // The back callback is registered against getViewLifecycleOwner(), so its lifetime follows getViewLifecycleOwner() rather than the
        // fragment.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ISBNBackCallback(this));
    }

    @Override
    public final void onClick(View view) {
        // A null view is ignored, as is any view that is neither toolbar button.
        if (view != null) {
            int id = view.getId();

            // Back stores tab index 1 and generate stores 2 before runSelectedAction is called.
            if (id == binding.generateToolbar.backBtn.getId()) {
                Log.d(TAG, "onClick: this");
                getViewModel().setTabIndex(1);
                runSelectedAction();
            } else if (id == binding.generateToolbar.generate.getId()) {
                getViewModel().setTabIndex(2);
                runSelectedAction();
            } else {
                Log.d(TAG, "onClick: ");
            }
        }
    }

    // 1 goes back, 2 generates the barcode from the entered ISBN.
    @Override
    public final void onActionSelected(int selectedTabIndex) {
        // Only 1 and 2 are handled. Any other index does nothing.
        if (selectedTabIndex != 1) {
            if (selectedTabIndex == 2) {
                int getString;
                // Taken as a whole, this test passes exactly when the field is not empty. An empty
                // field falls through to the enter_txt_proceed toast.
                if ((binding.isbnCode.getText().length() != 0
                        && !binding.isbnCode.getText().equals("")
                        && binding.isbnCode.getText() != null)
                        || binding.isbnCode.getText().length() != 0) {

                    // Only the length is checked, not whether the characters are digits. For
                    // example, "978014" (6 characters) leads to the digit_thirteen toast, while
                    // any 13 characters go through.
                    if (binding.isbnCode.getText().length() == 13) {
                        String value = binding.isbnCode.getText().toString();
                        // The result type is whatever the toolbar title shows, which is the ISBN
                        // string when isAdded() was true during setup.
                        String value2 = binding.generateToolbar.titleGenerate.getText().toString();

                        try {
                            ActionOnlyNavDirections decorNav = new ActionOnlyNavDirections(R.id.action_generateBarcodeISBN_to_generatedResultFragment);

                            // The entered text is used as both the result text and the result
                            // title. The result fragment then reads these from the shared view
                            // model.
                            getViewModel().setResultText(value);
                            getViewModel().setResultType(value2);
                            getViewModel().setBeepEnabled(true);
                            getViewModel().setResultTitle(value);

                            // If navigation or the view model setters throw, the stack trace is
                            // printed and the method returns without a toast.
                            NavHostFragment.findNavController(this).navigate(decorNav);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    // Reached only when the text is non-empty but its length is not 13.
                    getString = R.string.digit_thirteen;
                } else {
                    getString = R.string.enter_txt_proceed;
                }

                // The int local shadows the method name, but getString(int) still resolves to the
                // resource lookup and shows the chosen message.
                Toast.makeText(activity, getString(getString), Toast.LENGTH_SHORT).show();
            }
        } else if (isAdded()) {
            // Back navigates only when isAdded() is true; otherwise nothing happens.
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    /**
     * An inner, non-static class, so it reads the enclosing fragment's binding and needs
     * onCreateView to have run first.
     */
    private final class CharCountWatcher implements TextWatcher {
        @Override
        public final void afterTextChanged(Editable textChanged3) {
        }

        @Override
        public final void beforeTextChanged(CharSequence aft, int start, int start2, int before) {
        }

        @Override
        public final void onTextChanged(CharSequence length2, int start3, int start4, int deletionLength) {
            // The count comes from the whole current text, not from the change arguments. Typing a
            // fifth character shows "5/13", and pasting 20 characters shows "20/13".
            String valueOf = String.valueOf(length2).length() + "/13";

            TextView editText = binding.totalCounts;
            editText.setText(valueOf);
        }
    }


}
