/*
 * Backs the screen where the user types text for a Data Matrix code and asks for it to be
 * generated. onAttach keeps the host Activity, onCreateView builds FragmentGenerateBinding, and
 * onViewCreated starts the native ad loader, focuses the text box with the soft keyboard, wires
 * the toolbar buttons and the character counter, and sets the titles; the activity and binding
 * fields set there are read by every later method. A button press in onClick stores action code 1
 * (back) or 2 (generate) in the shared ScanViewModel and calls the inherited dispatchAction, and
 * onAction carries out the same two codes. Generating rejects empty text and text holding any of a
 * fixed set of punctuation marks, then writes the text and the toolbar title into ScanViewModel
 * and navigates to the result screen.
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

import app.zalsadex.DataMatrixBackCallback;

import app.binding.FragmentGenerateBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import androidx.navigation.fragment.NavHostFragment;


import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

import scanner.ScanViewModel;

import app.prefs.AdPreferences;

/**
 * The fragment is its own click listener, so both toolbar buttons share one onClick that tells
 * them apart by view ID. The tag field used in logging and the dispatchAction method are not
 * declared here; they are inherited through BaseFragment.
 */
public final class GenerateDataMatrix extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned only in onCreateView. Every method reads the field afresh and, if it is still null,
     * throws UninitializedPropertyAccessException naming "binding". This happens, for example, if
     * a text change or a click arrives before the view has been built.
     */
    public FragmentGenerateBinding binding;

    /**
     * Set in onAttach from the attach Context. It is used for strings, toasts, the input method
     * service, the ad preferences and the ad loader. Any read made before onAttach throws
     * UninitializedPropertyAccessException naming "activity".
     */
    public Activity activity;

    /**
     * Built when the fragment is constructed, but ViewModelLazy creates nothing until its first
     * getValue call in getViewModel. After that it returns the same ScanViewModel on every call.
     * The store and the factory that supply it are chosen by ViewModelStoreProvider and
     * ViewModelFactoryProvider, and both are given this fragment.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    /**
     * One watcher for the fragment's whole lifetime. It is added to the product_code box in
     * onViewCreated and writes into the counter label of this same fragment.
     */
    public final CountWatcher textWatcher = new CountWatcher(this);

    /* Shows how many characters of the code have been entered. */
    public static final class CountWatcher implements TextWatcher {
        /**
         * Holds the fragment rather than a binding, because the watcher is created before
         * onCreateView assigns binding. The current binding is looked up on each change.
         */
        private final GenerateDataMatrix fragment;

        public CountWatcher(GenerateDataMatrix dataMatrixFragment) {
            this.fragment = dataMatrixFragment;
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Builds the label from the full length of the text, not from the changed span that
            // the three ints describe. Typing "ABC" gives "3/13". The 13 is a fixed denominator:
            // this method only reports the count and does not trim or block text, so 15 characters
            // show "15/13".
            String str = String.valueOf(charSequence).length() + "/13";
            // Reads the fragment's field on every change, so after the view is rebuilt the counter
            // is written to the newest binding.
            FragmentGenerateBinding currentBinding = fragment.binding;
            if (currentBinding == null) {
                // throwUninitializedPropertyAccessException always throws, so the throw null on
                // the next line is never executed. The same pair appears after every null check in
                // this file.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.totalCounts.setText(str);
        }
    }

    /**
     * Every call goes through viewModelLazy. The first call creates the ScanViewModel, and later
     * calls return the instance it holds.
     */
    public final ScanViewModel getViewModel() {
        return (ScanViewModel) this.viewModelLazy.getValue();
    }

    // Static access to the view model, for DataMatrixBackCallback.
    public static ScanViewModel viewModelOf(GenerateDataMatrix fragment) {
        return fragment.getViewModel();
    }

    /**
     * Runs before onCreateView and onViewCreated, so activity is ready when they use it. The cast
     * assumes the attach context is an Activity; any other Context throws ClassCastException here,
     * before super has been joined by any later step.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    /**
     * Inflates the layout and checks its children in a fixed order: bottomNative, createNative,
     * holderMain, itemGenerateToolbar, logo, product_code, titleGen, totalCounts. Only when all
     * eight are found does it build FragmentGenerateBinding and return the root. bottomNative,
     * holderMain and logo must exist even though they are not passed to the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Uses the fragment's own getLayoutInflater instead of the inflater argument. It inflates
        // with no parent and attachToRoot false, so the container argument is never used and the
        // returned root is not yet attached to any parent.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_generate_data_matrix, (ViewGroup) null, false);
        // i always holds the ID currently being looked up. When a lookup returns null, the nested
        // ifs fall through with i naming that first missing view, and the IDs after it are never
        // checked.
        int i = R.id.bottomNative;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bottomNative);
        if (relativeLayout != null) {
            i = R.id.createNative;
            View createNativeView = ViewBindings.findChildViewById(inflate, R.id.createNative);
            if (createNativeView != null) {
                // The included ad layout gets its own NativeAdBinding. Its NativeContainer,
                // NativeLoading, banner and bannerLoading views are fetched from it in
                // onViewCreated.
                NativeAdBinding createNative = NativeAdBinding.bind(createNativeView);
                i = R.id.holderMain;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.holderMain);
                if (constraintLayout != null) {
                    i = R.id.itemGenerateToolbar;
                    View toolbarView = ViewBindings.findChildViewById(inflate, R.id.itemGenerateToolbar);
                    if (toolbarView != null) {
                        // The toolbar include is bound separately. onViewCreated wires its
                        // generate and backBtn buttons and sets titleGenerate, and onAction later
                        // reads that title back as the code type.
                        GenerateScreenBinding toolbar = GenerateScreenBinding.bind(toolbarView);
                        i = R.id.logo;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.logo);
                        if (imageView != null) {
                            i = R.id.product_code;
                            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.product_code);
                            if (editText != null) {
                                i = R.id.titleGen;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleGen);
                                if (textView != null) {
                                    i = R.id.totalCounts;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.totalCounts);
                                    if (textView2 != null) {
                                        // The inflated root is cast to ConstraintLayout, so the
                                        // layout's top element must be one, or a
                                        // ClassCastException is thrown here.
                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                        // The only assignment of binding. It has to happen before
                                        // returning so that onViewCreated, the text watcher and
                                        // onClick can read it.
                                        this.binding = new FragmentGenerateBinding(editText, textView, textView2, root, createNative, toolbar);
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
        // Reached only when some findChildViewById call returned null. For example, if the layout
        // had no logo view, i still equals R.id.logo and getResourceName returns a full name of
        // the form package:id/logo, which is appended to the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreateView, so binding is set, and after onAttach, so activity is set. The
     * steps run in this order: gather the ad views and start the ad loader; focus product_code and
     * request the keyboard; attach the click listeners and the counter; set both titles; register
     * the back handler. Null fields throw. The keyboard and title steps are skipped when the
     * fragment is not added, and only the title step catches its own exceptions.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // hostActivity and the later local named activity read the same field. The first goes to
        // NativeAdLoader and the second to the preferences setup.
        Activity hostActivity = this.activity;
        if (hostActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        FragmentGenerateBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The four views taken from the included ad layout form two pairs: a slot with its loading
        // overlay, then a banner slot with its own loading overlay. They are passed to
        // NativeAdLoader in that order.
        FrameLayout frameLayout = binding1.createNative.NativeContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.createNative.NativeContainer");
        FragmentGenerateBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout relativeLayout = binding2.createNative.NativeLoading;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.createNative.NativeLoading");
        FragmentGenerateBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout2 = binding3.createNative.banner;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.createNative.banner");
        FragmentGenerateBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout relativeLayout2 = binding4.createNative.bannerLoading;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.createNative.bannerLoading");
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Sets up the AdPreferences singleton the first time it is needed. The static preferences
        // field gets the SharedPreferences named after the app_name string in private mode (0 is
        // Context.MODE_PRIVATE), and then the instance is created. Once instance is non-null,
        // neither static field is touched here again.
        if (AdPreferences.instance == null) {
            AdPreferences.preferences = activity.getSharedPreferences(activity.getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(activity);
        }
        // After the block above, instance holds the object just created or one from an earlier
        // call, so checkNotNull passes.
        AdPreferences adPreferences = AdPreferences.instance;
        Intrinsics.checkNotNull(adPreferences);
        // The loader receives the activity, both slot and overlay pairs, the number 3 and the
        // preferences. The new object is not kept in any field, so any loading it does has to
        // start from its constructor.
        new NativeAdLoader(hostActivity, frameLayout, relativeLayout, frameLayout2, relativeLayout2, 3, adPreferences);
        Activity activity2 = this.activity;
        // activity is checked again here. If it is null, control skips everything below and ends
        // at the throw naming "activity" at the bottom of the method.
        if (activity2 != null) {
            EditText editText = new EditText((Context) activity2);
            /* First-commit code dropped here (outlined helpers that no library holds, RENAMES U1/U2), kept for reference:
            android.support.v4.media.b_2.h(binding5.productCode, editText, true, true);
            EditTextUtils.attach((EditText) editText, binding6.productCode);
            */
            FragmentGenerateBinding binding5 = this.binding;
            if (binding5 != null) {
                FragmentGenerateBinding binding6 = this.binding;
                if (binding6 != null) {
                    FragmentGenerateBinding binding7 = this.binding;
                    if (binding7 != null) {
                        // Makes product_code focusable and gives it focus, so typing goes straight
                        // into it when the screen opens.
                        binding7.productCode.setFocusable(true);
                        FragmentGenerateBinding binding8 = this.binding;
                        if (binding8 != null) {
                            binding8.productCode.requestFocus();
                            // The keyboard is requested only while the fragment is added to its
                            // activity. getSystemService with "input_method"
                            // (Context.INPUT_METHOD_SERVICE) may return null, and in that case the
                            // keyboard step is skipped without an error.
                            if (isAdded()) {
                                Activity activity3 = this.activity;
                                if (activity3 != null) {
                                    InputMethodManager inputMethodManager = (InputMethodManager) activity3.getSystemService("input_method");
                                    if (inputMethodManager != null) {
                                        FragmentGenerateBinding binding9 = this.binding;
                                        if (binding9 != null) {
                                            // Flag 1 is InputMethodManager.SHOW_IMPLICIT, a
                                            // request the system is free to decline, so the
                                            // keyboard may not appear.
                                            inputMethodManager.showSoftInput(binding9.productCode, 1);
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
                            FragmentGenerateBinding binding10 = this.binding;
                            if (binding10 != null) {
                                // Both toolbar buttons report to this fragment's onClick, which
                                // tells them apart by comparing view IDs. backBtn is compared
                                // first.
                                binding10.itemGenerateToolbar.generate.setOnClickListener(this);
                                FragmentGenerateBinding binding11 = this.binding;
                                if (binding11 != null) {
                                    binding11.itemGenerateToolbar.backBtn.setOnClickListener(this);
                                    FragmentGenerateBinding binding12 = this.binding;
                                    if (binding12 != null) {
                                        // Attached after the focus request, so the counter follows
                                        // every later edit. The label is not filled for any text
                                        // present at this point; it keeps whatever the layout sets
                                        // until the first change.
                                        binding12.productCode.addTextChangedListener(this.textWatcher);
                                        // Both titles are set to the data_matrix string, but only
                                        // while the fragment is added. Exceptions in this block
                                        // are printed and swallowed, so the back handler below is
                                        // still registered.
                                        try {
                                            if (isAdded()) {
                                                FragmentGenerateBinding binding13 = this.binding;
                                                if (binding13 != null) {
                                                    Activity activity4 = this.activity;
                                                    if (activity4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                        throw null;
                                                    }
                                                    binding13.titleGen.setText(activity4.getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.data_matrix));
                                                    FragmentGenerateBinding binding14 = this.binding;
                                                    if (binding14 != null) {
                                                        Activity activity5 = this.activity;
                                                        if (activity5 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                            throw null;
                                                        }
                                                        // The toolbar title set here is the text that
                                                        // onAction reads back and passes to
                                                        // ScanViewModel.setCodeType. Changing this string
                                                        // therefore changes the stored type.
                                                        binding14.itemGenerateToolbar.titleGenerate.setText(activity5.getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.data_matrix));
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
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
                                        // Registered against the view lifecycle owner, so the
                                        // dispatcher drops the callback when this view is
                                        // destroyed, and a recreated view registers a fresh one.
                                        // requireActivity throws IllegalStateException if the
                                        // fragment is not attached.
                                        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new DataMatrixBackCallback(this));
                                        return;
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
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached only when activity was null at the EditText step, so none of the focus,
        // listener, title or back-handler steps have run.
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Ignores a null view. When the view is not null, a null binding throws before either ID
     * comparison is made. A view that is neither toolbar button only writes a debug log line.
     */
    @Override
    public final void onClick(View view) {
        FragmentGenerateBinding binding1 = this.binding;
        if (view != null) {
            int id = view.getId();
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (id == binding1.itemGenerateToolbar.backBtn.getId()) {
                Log.d(tag, "onClick: this");
                // Code 1 stands for back. It is stored on ScanViewModel before dispatchAction is
                // called, and onAction treats 1 as popping the back stack.
                getViewModel().setAction(1);
                dispatchAction();
            } else {
                FragmentGenerateBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (id == binding2.itemGenerateToolbar.generate.getId()) {
                    // Code 2 stands for generate. onAction's case 2 runs the validation and the
                    // navigation for it.
                    ScanViewModel viewModel = getViewModel();
                    viewModel.setAction(2);
                    dispatchAction();
                } else {
                    Log.d(tag, "onClick: ");
                }
            }
        }
    }

    /**
     * Handles the two codes that onClick stores: 1 pops the navigation back stack, and 2 checks
     * product_code and then navigates to the result screen. Any other value does nothing.
     */
    @Override
    public final void onAction(int i) {
        if (i == 1) {
            // The isAdded guard keeps findNavController from being called on a detached fragment,
            // where it can throw IllegalStateException. If the fragment is not added, the back
            // action is dropped silently.
            if (isAdded()) {
                NavHostFragment.findNavController(this).popBackStack();
            }
        } else if (i == 2) {
            FragmentGenerateBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // For any non-empty text readyToCheck comes out true, and for empty text it comes out
            // false, because the length test runs first and short-circuits. For example, "AB" has
            // length 2 and gives true, while "" has length 0 and gives false.
            boolean readyToCheck = binding1.productCode.getText().length() != 0 && !binding1.productCode.getText().equals("") && binding1.productCode.getText() != null;
            FragmentGenerateBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (!readyToCheck && binding2.productCode.getText().length() == 0) {
                Activity activity = this.activity;
                if (activity != null) {
                    // Duration 0 is Toast.LENGTH_SHORT. After the toast nothing else runs, so
                    // ScanViewModel is left unchanged.
                    Toast.makeText(activity, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.enter_txt_proceed), 0).show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else {
                // Codes containing special characters are rejected.
                FragmentGenerateBinding binding3 = this.binding;
                // Each check below reads the text again and tests one character. The first match
                // shows please_remove and ends handling, and only text containing none of the
                // tested characters reaches the final branch. Every rejection uses the same
                // message, so the order of the checks never changes what the user sees.
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (binding3.productCode.getText().toString().contains("!")) {
                    Activity activity2 = this.activity;
                    if (activity2 != null) {
                        Toast.makeText(activity2, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                } else {
                    FragmentGenerateBinding binding4 = this.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (binding4.productCode.getText().toString().contains("@")) {
                        Activity activity3 = this.activity;
                        if (activity3 != null) {
                            Toast.makeText(activity3, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    } else {
                        FragmentGenerateBinding binding5 = this.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else if (binding5.productCode.getText().toString().contains("#")) {
                            Activity activity4 = this.activity;
                            if (activity4 != null) {
                                Toast.makeText(activity4, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                        } else {
                            FragmentGenerateBinding binding6 = this.binding;
                            if (binding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else if (binding6.productCode.getText().toString().contains("$")) {
                                Activity activity5 = this.activity;
                                if (activity5 != null) {
                                    Toast.makeText(activity5, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                            } else {
                                FragmentGenerateBinding binding7 = this.binding;
                                if (binding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else if (binding7.productCode.getText().toString().contains("^")) {
                                    Activity activity6 = this.activity;
                                    if (activity6 != null) {
                                        Toast.makeText(activity6, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                        throw null;
                                    }
                                } else {
                                    FragmentGenerateBinding binding8 = this.binding;
                                    if (binding8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else if (binding8.productCode.getText().toString().contains("&")) {
                                        Activity activity7 = this.activity;
                                        if (activity7 != null) {
                                            Toast.makeText(activity7, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                            throw null;
                                        }
                                    } else {
                                        FragmentGenerateBinding binding9 = this.binding;
                                        if (binding9 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else if (binding9.productCode.getText().toString().contains("*")) {
                                            Activity activity8 = this.activity;
                                            if (activity8 != null) {
                                                Toast.makeText(activity8, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                throw null;
                                            }
                                        } else {
                                            FragmentGenerateBinding binding10 = this.binding;
                                            if (binding10 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else if (binding10.productCode.getText().toString().contains(")")) {
                                                Activity activity9 = this.activity;
                                                if (activity9 != null) {
                                                    Toast.makeText(activity9, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                    throw null;
                                                }
                                            } else {
                                                FragmentGenerateBinding binding11 = this.binding;
                                                if (binding11 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                } else if (binding11.productCode.getText().toString().contains("(")) {
                                                    Activity activity10 = this.activity;
                                                    if (activity10 != null) {
                                                        Toast.makeText(activity10, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                        throw null;
                                                    }
                                                } else {
                                                    FragmentGenerateBinding binding12 = this.binding;
                                                    if (binding12 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    } else if (binding12.productCode.getText().toString().contains("_")) {
                                                        Activity activity11 = this.activity;
                                                        if (activity11 != null) {
                                                            Toast.makeText(activity11, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                            throw null;
                                                        }
                                                    } else {
                                                        FragmentGenerateBinding binding13 = this.binding;
                                                        if (binding13 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        } else if (binding13.productCode.getText().toString().contains("-")) {
                                                            Activity activity12 = this.activity;
                                                            if (activity12 != null) {
                                                                Toast.makeText(activity12, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                throw null;
                                                            }
                                                        } else {
                                                            FragmentGenerateBinding binding14 = this.binding;
                                                            if (binding14 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            } else if (binding14.productCode.getText().toString().contains("=")) {
                                                                Activity activity13 = this.activity;
                                                                if (activity13 != null) {
                                                                    Toast.makeText(activity13, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                FragmentGenerateBinding binding15 = this.binding;
                                                                if (binding15 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                } else if (binding15.productCode.getText().toString().contains("`")) {
                                                                    Activity activity14 = this.activity;
                                                                    if (activity14 != null) {
                                                                        Toast.makeText(activity14, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    FragmentGenerateBinding binding16 = this.binding;
                                                                    if (binding16 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    } else if (binding16.productCode.getText().toString().contains("~")) {
                                                                        Activity activity15 = this.activity;
                                                                        if (activity15 != null) {
                                                                            Toast.makeText(activity15, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        FragmentGenerateBinding binding17 = this.binding;
                                                                        if (binding17 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        } else if (binding17.productCode.getText().toString().contains("{")) {
                                                                            Activity activity16 = this.activity;
                                                                            if (activity16 != null) {
                                                                                Toast.makeText(activity16, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            FragmentGenerateBinding binding18 = this.binding;
                                                                            if (binding18 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            } else if (binding18.productCode.getText().toString().contains("}")) {
                                                                                Activity activity17 = this.activity;
                                                                                if (activity17 != null) {
                                                                                    Toast.makeText(activity17, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                FragmentGenerateBinding binding19 = this.binding;
                                                                                if (binding19 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                } else if (binding19.productCode.getText().toString().contains("[")) {
                                                                                    Activity activity18 = this.activity;
                                                                                    if (activity18 != null) {
                                                                                        Toast.makeText(activity18, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    FragmentGenerateBinding binding20 = this.binding;
                                                                                    if (binding20 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    } else if (binding20.productCode.getText().toString().contains("]")) {
                                                                                        Activity activity19 = this.activity;
                                                                                        if (activity19 != null) {
                                                                                            Toast.makeText(activity19, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        FragmentGenerateBinding binding21 = this.binding;
                                                                                        if (binding21 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        } else if (binding21.productCode.getText().toString().contains("\\")) {
                                                                                            Activity activity20 = this.activity;
                                                                                            if (activity20 != null) {
                                                                                                Toast.makeText(activity20, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            FragmentGenerateBinding binding22 = this.binding;
                                                                                            if (binding22 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            } else if (binding22.productCode.getText().toString().contains("|")) {
                                                                                                Activity activity21 = this.activity;
                                                                                                if (activity21 != null) {
                                                                                                    Toast.makeText(activity21, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                                                } else {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                FragmentGenerateBinding binding23 = this.binding;
                                                                                                if (binding23 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                } else if (binding23.productCode.getText().toString().contains("/")) {
                                                                                                    Activity activity22 = this.activity;
                                                                                                    if (activity22 != null) {
                                                                                                        Toast.makeText(activity22, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                                                    } else {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    FragmentGenerateBinding binding24 = this.binding;
                                                                                                    if (binding24 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    } else if (binding24.productCode.getText().toString().contains("?")) {
                                                                                                        Activity activity23 = this.activity;
                                                                                                        if (activity23 != null) {
                                                                                                            Toast.makeText(activity23, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                                                        } else {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        FragmentGenerateBinding binding25 = this.binding;
                                                                                                        if (binding25 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        } else if (binding25.productCode.getText().toString().contains(".")) {
                                                                                                            Activity activity24 = this.activity;
                                                                                                            if (activity24 != null) {
                                                                                                                Toast.makeText(activity24, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                                                            } else {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        } else {
                                                                                                            FragmentGenerateBinding binding26 = this.binding;
                                                                                                            if (binding26 == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            } else if (binding26.productCode.getText().toString().contains(">")) {
                                                                                                                Activity activity25 = this.activity;
                                                                                                                if (activity25 != null) {
                                                                                                                    Toast.makeText(activity25, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                                                                } else {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            } else {
                                                                                                                FragmentGenerateBinding binding27 = this.binding;
                                                                                                                if (binding27 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                } else if (binding27.productCode.getText().toString().contains(">")) {
                                                                                                                    Activity activity26 = this.activity;
                                                                                                                    if (activity26 != null) {
                                                                                                                        Toast.makeText(activity26, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                                                                    } else {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    FragmentGenerateBinding binding28 = this.binding;
                                                                                                                    if (binding28 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    } else if (binding28.productCode.getText().toString().contains(",")) {
                                                                                                                        Activity activity27 = this.activity;
                                                                                                                        if (activity27 != null) {
                                                                                                                            Toast.makeText(activity27, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                                                                        } else {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        FragmentGenerateBinding binding29 = this.binding;
                                                                                                                        if (binding29 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        } else if (binding29.productCode.getText().toString().contains(";")) {
                                                                                                                            Activity activity28 = this.activity;
                                                                                                                            if (activity28 != null) {
                                                                                                                                Toast.makeText(activity28, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                                                                            } else {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            FragmentGenerateBinding binding30 = this.binding;
                                                                                                                            if (binding30 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            } else if (binding30.productCode.getText().toString().contains(":")) {
                                                                                                                                Activity activity29 = this.activity;
                                                                                                                                if (activity29 != null) {
                                                                                                                                    Toast.makeText(activity29, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                                                                                } else {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                FragmentGenerateBinding binding31 = this.binding;
                                                                                                                                if (binding31 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                } else if (binding31.productCode.getText().toString().contains("!")) {
                                                                                                                                    Activity activity30 = this.activity;
                                                                                                                                    if (activity30 != null) {
                                                                                                                                        Toast.makeText(activity30, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                                                                                    } else {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    FragmentGenerateBinding binding32 = this.binding;
                                                                                                                                    if (binding32 == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    } else if (binding32.productCode.getText().toString().contains(":")) {
                                                                                                                                        Activity activity31 = this.activity;
                                                                                                                                        if (activity31 != null) {
                                                                                                                                            Toast.makeText(activity31, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                                                                                        } else {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        FragmentGenerateBinding binding33 = this.binding;
                                                                                                                                        if (binding33 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        } else if (binding33.productCode.getText().toString().contains(":")) {
                                                                                                                                            Activity activity32 = this.activity;
                                                                                                                                            if (activity32 != null) {
                                                                                                                                                Toast.makeText(activity32, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                                                                                            } else {
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            FragmentGenerateBinding binding34 = this.binding;
                                                                                                                                            if (binding34 == null) {
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                throw null;
                                                                                                                                            } else if (binding34.productCode.getText().toString().contains(":")) {
                                                                                                                                                Activity activity33 = this.activity;
                                                                                                                                                if (activity33 != null) {
                                                                                                                                                    Toast.makeText(activity33, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                                                                                                } else {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                FragmentGenerateBinding binding35 = this.binding;
                                                                                                                                                if (binding35 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                } else if (binding35.productCode.getText().toString().contains("\"")) {
                                                                                                                                                    Activity activity34 = this.activity;
                                                                                                                                                    if (activity34 != null) {
                                                                                                                                                        Toast.makeText(activity34, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.please_remove), 0).show();
                                                                                                                                                    } else {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    FragmentGenerateBinding binding36 = this.binding;
                                                                                                                                                    if (binding36 != null) {
                                                                                                                                                        // Reached only when the text is non-empty and holds
                                                                                                                                                        // none of the tested characters, for example
                                                                                                                                                        // "ABC123". The text is read once more here and used
                                                                                                                                                        // as the code value.
                                                                                                                                                        String code = binding36.productCode.getText().toString();
                                                                                                                                                        FragmentGenerateBinding binding37 = this.binding;
                                                                                                                                                        if (binding37 != null) {
                                                                                                                                                            // The type is whatever titleGenerate shows.
                                                                                                                                                            // onViewCreated sets it to the data_matrix string;
                                                                                                                                                            // if that step was skipped or failed, the text the
                                                                                                                                                            // toolbar layout gives it is used instead.
                                                                                                                                                            String type = binding37.itemGenerateToolbar.titleGenerate.getText().toString();
                                                                                                                                                            // Both values come from toString, so neither is null
                                                                                                                                                            // and these checks pass.
                                                                                                                                                            Intrinsics.checkNotNullParameter(code, "str");
                                                                                                                                                            Intrinsics.checkNotNullParameter(type, "type");
                                                                                                                                                            try {
                                                                                                                                                                // The Bundle is empty, so this call passes no
                                                                                                                                                                // arguments to the destination; the code and the
                                                                                                                                                                // type leave this screen only through ScanViewModel.
                                                                                                                                                                Bundle bundle = new Bundle();
                                                                                                                                                                // The same text goes to both setCodeText and
                                                                                                                                                                // setContent, and setGenerated(true) is set
                                                                                                                                                                // alongside them. All four writes happen before
                                                                                                                                                                // navigate, so they stay in ScanViewModel even if
                                                                                                                                                                // navigation fails.
                                                                                                                                                                getViewModel().setCodeText(code);
                                                                                                                                                                getViewModel().setCodeType(type);
                                                                                                                                                                getViewModel().setGenerated(true);
                                                                                                                                                                getViewModel().setContent(code);
                                                                                                                                                                // Uses the
                                                                                                                                                                // generateDataMatrix-to-generatedResultFragment
                                                                                                                                                                // action with no NavOptions. navigate throws
                                                                                                                                                                // IllegalArgumentException if the current
                                                                                                                                                                // destination does not know that action. The catch
                                                                                                                                                                // below prints that exception and leaves this screen
                                                                                                                                                                // showing.
                                                                                                                                                                NavHostFragment.findNavController(this).navigate(R.id.action_generateDataMatrix_to_generatedResultFragment, bundle, null);
                                                                                                                                                            } catch (Exception e2) {
                                                                                                                                                                e2.printStackTrace();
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
                        }
                    }
                }
            }
        }
    }
}
