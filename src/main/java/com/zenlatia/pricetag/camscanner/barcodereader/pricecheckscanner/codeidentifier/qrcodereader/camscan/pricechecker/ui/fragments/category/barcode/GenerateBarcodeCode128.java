/*
 * Shows a form where the user types text for a code128 barcode, keeps a live character count, and
 * hands accepted text to a result screen through a ScanViewModel shared at activity scope.
 * onAttach stores the host activity and onCreateView builds the binding. onViewCreated needs both
 * and throws UninitializedPropertyAccessException naming whichever is missing. It then starts a
 * native ad loader, focuses the input, wires the two toolbar buttons and the text watcher,
 * registers a back callback and sets the titles. A click stores action 1 or 2 in the view model
 * and calls the base class's performAction. validateAndProceed branches on those same two codes:
 * it pops the back stack, or it checks the text, stores it and navigates.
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

import app.zalsadex.Code128BackCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import app.binding.FragmentGenerateBarcodeCode128Binding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import androidx.navigation.fragment.NavHostFragment;


import base.BaseFragment;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentViewModelLazyKt;

import scanner.ScanViewModel;

import app.prefs.AdPreferences;

/**
 * The fragment is also the click listener for its own toolbar buttons. That is why onClick has to
 * tell the back and generate buttons apart by comparing view IDs rather than by having separate
 * listeners.
 */
public final class GenerateBarcodeCode128 extends BaseFragment implements View.OnClickListener {

    /**
     * Host activity captured in onAttach. It serves as the Context for the toasts, the ad loader,
     * the preferences file, the input method service and the title strings. Each use checks it for
     * null at that moment and throws UninitializedPropertyAccessException naming activity when
     * onAttach has not stored one.
     */
    public Activity activity;
    /**
     * Binding created and stored by onCreateView. The text watcher, onViewCreated, onClick and
     * validateAndProceed all read this field again at each step instead of keeping a local copy.
     * When it is still null they throw UninitializedPropertyAccessException naming binding, so
     * none of them may run before onCreateView has returned.
     */
    public FragmentGenerateBarcodeCode128Binding binding;
    /**
     * Lazy holder for the ScanViewModel. Nothing is created when the fragment is constructed; the
     * instance is fetched or built on the first getValue call, which happens inside getViewModel.
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * Static wrapper that returns exactly what getViewModel returns for the given fragment. Code
     * holding a fragment reference therefore reaches the same activity-scoped instance that this
     * fragment writes its results into.
     */
    public static final ScanViewModel viewModelOf(GenerateBarcodeCode128 generateBarcodeCode128) {
        return generateBarcodeCode128.getViewModel();
    }

    /**
     * Resolves the lazy holder and casts its value to ScanViewModel. The first call needs the
     * fragment to be attached, because both providers passed to the holder call requireActivity,
     * which throws IllegalStateException when there is no activity. Later calls return the cached
     * instance.
     */
    public final ScanViewModel getViewModel() {
        return (ScanViewModel)viewModel$delegate.getValue();
    }

    /**
     * Builds the lazy holder from the host activity's ViewModelStore and its default factory
     * rather than the fragment's own. The ScanViewModel therefore lives as long as the activity,
     * and any other fragment scoped the same way gets the same object, already holding the text
     * and code type stored here. Neither provider runs until the first access.
     */
    public GenerateBarcodeCode128() {
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    }

    /**
     * Watcher that onViewCreated adds to the product code field. Only onTextChanged does any work;
     * afterTextChanged and beforeTextChanged are left empty, so the counter changes only in
     * response to edits.
     */
    public final TextWatcher charCountWatcher = new TextWatcher() {
        @Override
        public final void afterTextChanged(Editable editable) {
        }

        @Override
        public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // The label is built from the length of the whole current text, not from the changed
            // range described by start, before and count. Typing a fifth character after "1234"
            // gives "5/13". The 13 is a fixed number in the label and nothing here limits input,
            // so "12345678901234" shows "14/13".
            String counter = String.valueOf(sequence).length() + "/13";
            FragmentGenerateBarcodeCode128Binding current = GenerateBarcodeCode128.this.binding;
            // The binding is read at call time. A text change arriving while the binding is null
            // throws UninitializedPropertyAccessException. The throw null after it is never
            // reached, because that Intrinsics call always throws.
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                current.totalCounts.setText(counter);
            }
        }
    };

    /**
     * The context is null-checked before super.onAttach runs and then stored cast to Activity.
     * Attaching to a context that is not an Activity therefore fails here with ClassCastException,
     * before any other method can use the field.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.activity = (Activity)context;
    }

    /**
     * The layout is inflated here and each child view the binding needs is checked, one nested if
     * per view, in a fixed order. The first missing view ends the walk and falls through to the
     * exception at the bottom, so a partly valid layout never produces a binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflation goes through the fragment's own getLayoutInflater with no parent and
        // attachToRoot false. The inflater parameter is only null-checked and the container is not
        // used. The returned root is attached by the fragment machinery after this method returns.
        View root = this.getLayoutInflater().inflate(R.layout.fragment_generate_barcode_code128, (ViewGroup)null, false);
        // missingId is set to each view's ID just before that view is looked up. When a lookup
        // returns null, the variable still holds that ID, so the message at the bottom names
        // exactly the absent view. For example, if logo is missing, the message ends with the
        // resource name of R.id.logo.
        int missingId = R.id.bottomNative;
        // bottomNative, holderMain and logo only have to be present; none of them is passed to the
        // binding. The binding receives six items: the product code field, the heading, the
        // counter, the root layout, and the bound native-ad and toolbar sub-layouts.
        RelativeLayout bottomNative = (RelativeLayout)ViewBindings.findChildViewById(root, R.id.bottomNative);
        if (bottomNative != null) {
            missingId = R.id.createNative;
            View child = ViewBindings.findChildViewById(root, R.id.createNative);
            if (child != null) {
                // The view found as createNative is bound as a whole NativeAdBinding.
                // onViewCreated later takes the native container, banner and their two loading
                // views from it.
                NativeAdBinding createNative = NativeAdBinding.bind(child);
                missingId = R.id.holderMain;
                ConstraintLayout holderMain = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.holderMain);
                if (holderMain != null) {
                    missingId = R.id.itemGenerateToolbar;
                    child = ViewBindings.findChildViewById(root, R.id.itemGenerateToolbar);
                    if (child != null) {
                        // The toolbar include is bound as GenerateScreenBinding. Its generate and
                        // back buttons get the click listener, and its title is later read back as
                        // the code type.
                        GenerateScreenBinding toolbar = GenerateScreenBinding.bind(child);
                        missingId = R.id.logo;
                        ImageView logo = (ImageView)ViewBindings.findChildViewById(root, R.id.logo);
                        if (logo != null) {
                            missingId = R.id.product_code;
                            EditText productCode = (EditText)ViewBindings.findChildViewById(root, R.id.product_code);
                            if (productCode != null) {
                                missingId = R.id.titleGen;
                                TextView titleGen = (TextView)ViewBindings.findChildViewById(root, R.id.titleGen);
                                if (titleGen != null) {
                                    missingId = R.id.totalCounts;
                                    TextView totalCounts = (TextView)ViewBindings.findChildViewById(root, R.id.totalCounts);
                                    if (totalCounts != null) {
                                        // The root is cast to ConstraintLayout, so the layout's
                                        // top element must be one or the cast throws
                                        // ClassCastException. The binding is stored in the field
                                        // before the root is returned, and every later method
                                        // depends on that assignment.
                                        ConstraintLayout layout = (ConstraintLayout)root;
                                        this.binding = new FragmentGenerateBarcodeCode128Binding(productCode, titleGen, totalCounts, layout, createNative, toolbar);
                                        Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
                                        return layout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null. getResourceName turns missingId into
        // its full resource name, and the NullPointerException carries it. A missing view is thus
        // reported as soon as the view is created, rather than as an unexplained null later.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The steps run in a fixed order. First the ad views are read, then the preferences singleton
     * is ensured and the ad loader started. After that the input is focused and the keyboard
     * requested, the listeners and back callback are registered, and finally the titles are set.
     * Each step re-reads activity or binding and throws UninitializedPropertyAccessException
     * naming whichever is null.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The activity is checked first. With no activity stored by onAttach, the method goes
        // straight to the final else and throws naming activity, without reading the binding.
        Activity host = activity;
        if (host != null) {
            FragmentGenerateBarcodeCode128Binding current = binding;
            String bindingName = "binding";
            FrameLayout nativeContainer;
            if (current != null) {
                // The four native-ad views are pulled out one at a time, each after a fresh null
                // check of binding. Each checkNotNullExpressionValue call throws if the bound
                // sub-layout holds a null for that view, so the loader below never receives a null
                // container.
                nativeContainer = current.createNative.NativeContainer;
                Intrinsics.checkNotNullExpressionValue(nativeContainer, "binding.createNative.NativeContainer");
                current = binding;
                if (current != null) {
                    RelativeLayout nativeLoading = current.createNative.NativeLoading;
                    Intrinsics.checkNotNullExpressionValue(nativeLoading, "binding.createNative.NativeLoading");
                    current = binding;
                    if (current != null) {
                        FrameLayout banner = current.createNative.banner;
                        Intrinsics.checkNotNullExpressionValue(banner, "binding.createNative.banner");
                        current = binding;
                        if (current != null) {
                            RelativeLayout bannerLoading = current.createNative.bannerLoading;
                            Intrinsics.checkNotNullExpressionValue(bannerLoading, "binding.createNative.bannerLoading");
                            Context context = this.activity;
                            if (context != null) {
                                // Creates the AdPreferences singleton lazily on first use. The
                                // static preferences field is assigned the SharedPreferences file
                                // named after the app_name string, in mode 0
                                // (Context.MODE_PRIVATE), and only then is the instance
                                // constructed. Once the instance exists, later runs of this method
                                // skip the block and reuse it.
                                if (AdPreferences.instance == null) {
                                    String appName = context.getString(R.string.app_name);
                                    AdPreferences.preferences = context.getSharedPreferences(appName, 0);
                                    AdPreferences.instance = new AdPreferences(context);
                                }

                                // The singleton is read after the block above. checkNotNull throws
                                // if it is still null, so the loader is never handed a null
                                // preferences object.
                                AdPreferences adPreferences = AdPreferences.instance;
                                Intrinsics.checkNotNull(adPreferences);
                                // The loader receives the host, the two containers with their
                                // loading views, the literal 3 and the preferences. The created
                                // object is not stored anywhere, so nothing in this fragment can
                                // refer to it or stop it afterwards.
                                new NativeAdLoader(host, nativeContainer, nativeLoading, banner, bannerLoading, 3, adPreferences);
                                // The activity is read again after the loader starts. If it has
                                // become null, the matching else near the end of the method throws
                                // naming activity.
                                host = this.activity;
                                if (host != null) {
                                    EditText referenceEditText = new EditText((Context)host);
                                    /* First-commit code dropped here (outlined helpers that no library holds, RENAMES U1/U2), kept for reference:
                                    b_2.h(current.productCode, referenceEditText, true, true);
                                    EditTextUtils.syncWith(referenceEditText, current.productCode);
                                    */
                                    current = binding;
                                    // Each of the nested binding checks that follow has its own
                                    // else branch, and every one of those branches throws
                                    // UninitializedPropertyAccessException naming binding for the
                                    // level whose check failed.
                                    if (current != null) {
                                        current = binding;
                                        if (current != null) {
                                            current = binding;
                                            if (current != null) {
                                                // The field is made focusable before requestFocus is
                                                // called, because requestFocus has no effect on a
                                                // view that cannot take focus.
                                                current.productCode.setFocusable(true);
                                                current = binding;
                                                if (current != null) {
                                                    current.productCode.requestFocus();
                                                    // The keyboard is only requested when isAdded() holds. A
                                                    // missing input method service just skips it.
                                                    if (isAdded()) {
                                                        host = this.activity;
                                                        if (host != null) {
                                                            // The service is looked up with the input_method
                                                            // name and cast to InputMethodManager. The binding
                                                            // is checked once more immediately before
                                                            // showSoftInput is called on the product code field.
                                                            InputMethodManager inputManager = (InputMethodManager)host.getSystemService("input_method");
                                                            if (inputManager != null) {
                                                                current = this.binding;
                                                                if (current == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                                                    throw null;
                                                                }

                                                                inputManager.showSoftInput((View)current.productCode, 1);
                                                            }
                                                        } else {
                                                            // This else belongs to the activity check, not to
                                                            // isAdded. An added fragment with a null activity
                                                            // throws here, while a fragment that is not added
                                                            // skips the whole keyboard block without any error.
                                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                            throw null;
                                                        }
                                                    }

                                                    current = binding;
                                                    if (current != null) {
                                                        // Both toolbar buttons share this fragment as their
                                                        // listener, and onClick separates them only by
                                                        // comparing view IDs. The two buttons must therefore
                                                        // keep different IDs, or a generate press would be
                                                        // treated as back.
                                                        current.itemGenerateToolbar.generateButton.setOnClickListener(this);
                                                        current = binding;
                                                        if (current != null) {
                                                            current.itemGenerateToolbar.backButton.setOnClickListener(this);
                                                            current = binding;
                                                            if (current != null) {
                                                                // The watcher is added after focus and the keyboard
                                                                // request. It only reacts to changes made from now
                                                                // on, so text already in the field keeps whatever
                                                                // counter text the layout set until the next edit.
                                                                current.productCode.addTextChangedListener(charCountWatcher);

                                                                // The try covers the two title updates. Any
                                                                // exception there is printed and swallowed,
                                                                // including an UninitializedPropertyAccessException
                                                                // thrown inside it for a null binding or activity.
                                                                // Because of that, the back callback below is still
                                                                // registered even if the titles could not be set.
                                                                try {
                                                                    if (isAdded()) {
                                                                        current = binding;
                                                                        if (current != null) {
                                                                            Context titleContext = this.activity;
                                                                            if (titleContext == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                throw null;
                                                                            }

                                                                            // The heading and the toolbar both get the code128
                                                                            // string, and only when isAdded() holds.
                                                                            current.titleGen.setText(titleContext.getString(R.string.code128));
                                                                            current = binding;
                                                                            if (current != null) {
                                                                                titleContext = this.activity;
                                                                                if (titleContext == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                    throw null;
                                                                                }

                                                                                // validateAndProceed reads this toolbar title back
                                                                                // as the code type. The code128 string set here is
                                                                                // therefore what ScanViewModel receives. If the
                                                                                // isAdded check skipped this step, the title the
                                                                                // toolbar already had is stored instead.
                                                                                current.itemGenerateToolbar.toolbarTitle.setText(titleContext.getString(R.string.code128));
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                                                            throw null;
                                                                        }
                                                                    }
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }

                                                                // The callback is tied to the view lifecycle owner,
                                                                // so the dispatcher drops it once this fragment's
                                                                // view is destroyed. A recreated view registers a
                                                                // fresh callback rather than adding a second live
                                                                // one. requireActivity throws IllegalStateException
                                                                // if the fragment is detached at this point.
                                                                requireActivity()
                                                                        .getOnBackPressedDispatcher()
                                                                        .addCallback(this.getViewLifecycleOwner(), new Code128BackCallback(this));
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * A null view is ignored. The view's ID is compared with the back button first and then with
     * the generate button. A match stores action 1 or 2 in the shared ScanViewModel before calling
     * the base class's performAction. These are the same two codes that validateAndProceed
     * branches on.
     */
    @Override
    public final void onClick(View view) {
        if (view != null) {
            int id = view.getId();
            FragmentGenerateBarcodeCode128Binding current = binding;
            if (current != null) {
                if (id == current.itemGenerateToolbar.backButton.getId()) {
                    // logTag is defined in the base class. The back branch logs "onClick: this",
                    // while an unmatched ID logs "onClick: " and changes nothing else.
                    Log.d(logTag, "onClick: this");
                    this.getViewModel().setAction(1);
                    performAction();
                } else {
                    current = binding;
                    if (current != null) {
                        if (id == current.itemGenerateToolbar.generateButton.getId()) {
                            this.getViewModel().setAction(2);
                            performAction();
                        } else {
                            // A click from any view other than the two toolbar buttons leaves the
                            // view model untouched and does not call performAction.
                            Log.d(logTag, "onClick: ");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Action 1 navigates up when isAdded() holds, and action 2 validates the field and goes to the
     * result screen. Any other value returns without doing anything.
     */
    @Override
    public final void validateAndProceed(int action) {
        FragmentGenerateBarcodeCode128Binding current;
        if (action != 1) {
            if (action != 2) {
                return;
            }

            // Action 2 starts by checking the binding. If the binding is null, the matching else
            // at the end of this branch throws before any length or character test runs.
            current = binding;
            if (current != null) {
                int empty;
                // empty is an int flag: 1 when the field has no characters, 0 otherwise. For "" it
                // is 1, so the labeled block skips its inner tests and goes straight to the second
                // length check. For "AB12" it is 0, so the inner tests run.
                if (current.productCode.getText().length() == 0) {
                    empty = 1;
                } else {
                    empty = 0;
                }

                // Whichever path is taken through this labeled block, a zero-length field ends at
                // the enter_txt_proceed toast and returns. Non-empty text always leaves the block
                // and reaches the character scan: either the break skips the second check, or the
                // second check finds a non-zero length and falls through.
                checkEmpty: {
                    if (empty == 0) {
                        current = binding;
                        if (current != null) {
                            // The Editable is compared with the String "" and then tested against
                            // null. Both tests run only on text already known to be non-empty. The
                            // break happens only when both tests pass; otherwise control falls to
                            // the second length check, which sends non-empty text on to the
                            // character scan anyway.
                            if (!current.productCode.getText().equals("")) {
                                current = binding;
                                if (current != null) {
                                    if (current.productCode.getText() != null) {
                                        break checkEmpty;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }

                    current = binding;
                    if (current != null) {
                        if (current.productCode.getText().length() == 0) {
                            empty = 1;
                        } else {
                            empty = 0;
                        }

                        // A non-zero flag means the field has no characters. The toast asks for
                        // text and the method returns before any view model setter or navigation
                        // runs, so values stored by an earlier successful attempt stay as they
                        // were.
                        if (empty != 0) {
                            Activity host = activity;
                            if (host != null) {
                                // A duration of 0 is Toast.LENGTH_SHORT. getString resolves the
                                // message from the fragment's own resources.
                                Toast.makeText((Context)host, (CharSequence)this.getString(R.string.enter_txt_proceed), 0).show();
                                return;
                            }

                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                // Input containing any of these special characters is rejected.
                current = binding;
                // Each test below reads the field again through the binding and calls
                // String.contains on its text, stopping at the first listed character found.
                // "AB-12" stops at the "-" test and drops out of the nesting to the digit_thirteen
                // toast. "AB12" passes every test and reaches the hand-off to the view model.
                if (current != null) {
                    if (!current.productCode.getText().toString().contains("!")) {
                        current = binding;
                        if (current != null) {
                            if (!current.productCode.getText().toString().contains("@")) {
                                current = binding;
                                if (current != null) {
                                    if (!current.productCode.getText().toString().contains("#")) {
                                        current = binding;
                                        if (current != null) {
                                            if (!current.productCode.getText().toString().contains("$")) {
                                                current = binding;
                                                if (current != null) {
                                                    if (!current.productCode.getText().toString().contains("^")) {
                                                        current = binding;
                                                        if (current != null) {
                                                            if (!current.productCode.getText().toString().contains("&")) {
                                                                current = binding;
                                                                if (current != null) {
                                                                    if (!current.productCode.getText().toString().contains("*")) {
                                                                        current = binding;
                                                                        if (current != null) {
                                                                            if (!current.productCode.getText().toString().contains(")")) {
                                                                                current = binding;
                                                                                if (current != null) {
                                                                                    if (!current.productCode.getText().toString().contains("(")) {
                                                                                        current = binding;
                                                                                        if (current != null) {
                                                                                            if (!current.productCode.getText().toString().contains("_")) {
                                                                                                current = binding;
                                                                                                if (current != null) {
                                                                                                    if (!current.productCode.getText().toString().contains("-")) {
                                                                                                        current = binding;
                                                                                                        if (current != null) {
                                                                                                            if (!current.productCode.getText().toString().contains("=")) {
                                                                                                                current = binding;
                                                                                                                if (current != null) {
                                                                                                                    if (!current.productCode.getText().toString().contains("`")) {
                                                                                                                        current = binding;
                                                                                                                        if (current != null) {
                                                                                                                            if (!current.productCode.getText().toString().contains("~")) {
                                                                                                                                current = binding;
                                                                                                                                if (current != null) {
                                                                                                                                    if (!current.productCode.getText().toString().contains("{")) {
                                                                                                                                        current = binding;
                                                                                                                                        if (current != null) {
                                                                                                                                            if (!current.productCode.getText().toString().contains("}")) {
                                                                                                                                                current = binding;
                                                                                                                                                if (current != null) {
                                                                                                                                                    if (!current.productCode.getText().toString().contains("[")) {
                                                                                                                                                        current = binding;
                                                                                                                                                        if (current != null) {
                                                                                                                                                            if (!current.productCode.getText().toString().contains("]")) {
                                                                                                                                                                current = binding;
                                                                                                                                                                if (current != null) {
                                                                                                                                                                    // The Java literal here is the escaped backslash, so
                                                                                                                                                                    // this test rejects any text containing a single \
                                                                                                                                                                    // character.
                                                                                                                                                                    if (!current.productCode.getText().toString().contains("\\")) {
                                                                                                                                                                        current = binding;
                                                                                                                                                                        if (current != null) {
                                                                                                                                                                            if (!current.productCode.getText().toString().contains("|")) {
                                                                                                                                                                                current = binding;
                                                                                                                                                                                if (current != null) {
                                                                                                                                                                                    if (!current.productCode.getText().toString().contains("/")) {
                                                                                                                                                                                        current = binding;
                                                                                                                                                                                        if (current != null) {
                                                                                                                                                                                            if (!current.productCode.getText().toString().contains("?")) {
                                                                                                                                                                                                current = binding;
                                                                                                                                                                                                if (current != null) {
                                                                                                                                                                                                    if (!current.productCode.getText().toString().contains(".")) {
                                                                                                                                                                                                        current = binding;
                                                                                                                                                                                                        if (current != null) {
                                                                                                                                                                                                            if (!current.productCode.getText().toString().contains(">")) {
                                                                                                                                                                                                                current = binding;
                                                                                                                                                                                                                if (current != null) {
                                                                                                                                                                                                                    if (!current.productCode.getText().toString().contains(">")) {
                                                                                                                                                                                                                        current = binding;
                                                                                                                                                                                                                        if (current != null) {
                                                                                                                                                                                                                            if (!current.productCode.getText().toString().contains(",")) {
                                                                                                                                                                                                                                current = binding;
                                                                                                                                                                                                                                if (current != null) {
                                                                                                                                                                                                                                    if (!current.productCode.getText().toString().contains(";")) {
                                                                                                                                                                                                                                        current = binding;
                                                                                                                                                                                                                                        if (current != null) {
                                                                                                                                                                                                                                            if (!current.productCode.getText().toString().contains(":")) {
                                                                                                                                                                                                                                                current = binding;
                                                                                                                                                                                                                                                if (current != null) {
                                                                                                                                                                                                                                                    if (!current.productCode.getText().toString().contains("!")) {
                                                                                                                                                                                                                                                        current = binding;
                                                                                                                                                                                                                                                        if (current != null) {
                                                                                                                                                                                                                                                            // The last test looks for a double quote, escaped in
                                                                                                                                                                                                                                                            // the literal. Characters that are not listed, such
                                                                                                                                                                                                                                                            // as letters, digits and spaces, pass every test and
                                                                                                                                                                                                                                                            // are stored unchanged.
                                                                                                                                                                                                                                                            if (!current.productCode.getText().toString().contains("\"")) {
                                                                                                                                                                                                                                                                current = binding;
                                                                                                                                                                                                                                                                if (current != null) {
                                                                                                                                                                                                                                                                    // The text is read one more time and stored twice,
                                                                                                                                                                                                                                                                    // as the input text and as the result text. No
                                                                                                                                                                                                                                                                    // trimming takes place, so " 12 " keeps its spaces
                                                                                                                                                                                                                                                                    // in both.
                                                                                                                                                                                                                                                                    String productText = current.productCode.getText().toString();
                                                                                                                                                                                                                                                                    current = binding;
                                                                                                                                                                                                                                                                    if (current != null) {
                                                                                                                                                                                                                                                                        // The code type is taken from the toolbar's current
                                                                                                                                                                                                                                                                        // title text rather than from a constant. It
                                                                                                                                                                                                                                                                        // therefore depends on onViewCreated having set that
                                                                                                                                                                                                                                                                        // title earlier.
                                                                                                                                                                                                                                                                        String codeType = current.itemGenerateToolbar.toolbarTitle.getText().toString();
                                                                                                                                                                                                                                                                        Intrinsics.checkNotNullParameter(productText, "str");
                                                                                                                                                                                                                                                                        Intrinsics.checkNotNullParameter(codeType, "type");

                                                                                                                                                                                                                                                                        // All four view model values are set before navigate
                                                                                                                                                                                                                                                                        // runs, so the destination reached by the action
                                                                                                                                                                                                                                                                        // finds the input text, code type, generator flag
                                                                                                                                                                                                                                                                        // and result text already in place. The Bundle
                                                                                                                                                                                                                                                                        // passed along is empty, so the data travels only
                                                                                                                                                                                                                                                                        // through the activity-scoped ScanViewModel.
                                                                                                                                                                                                                                                                        try {
                                                                                                                                                                                                                                                                            Bundle arguments = new Bundle();
                                                                                                                                                                                                                                                                            this.getViewModel().setInputText(productText);
                                                                                                                                                                                                                                                                            this.getViewModel().setCodeType(codeType);
                                                                                                                                                                                                                                                                            this.getViewModel().setFromGenerator(true);
                                                                                                                                                                                                                                                                            this.getViewModel().setResultText(productText);
                                                                                                                                                                                                                                                                            // If the NavController's current destination has no
                                                                                                                                                                                                                                                                            // such action, navigate throws. The exception is
                                                                                                                                                                                                                                                                            // printed and the method returns, but the view model
                                                                                                                                                                                                                                                                            // already holds this text and code type.
                                                                                                                                                                                                                                                                            NavHostFragment.findNavController(this)
                                                                                                                                                                                                                                                                                    .navigate(R.id.action_generateBarcodeCode128_to_generatedResultFragment, arguments, null);
                                                                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                                                                        } catch (Exception e) {
                                                                                                                                                                                                                                                                            e.printStackTrace();
                                                                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                        // This else, like the others that follow, throws for
                                                                                                                                                                                                                                                                        // a null binding at the nesting level whose check
                                                                                                                                                                                                                                                                        // failed, naming binding in each case.
                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            }
                                                                                                        } else {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    }
                                                                                                } else {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                            }
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Reached only after one of the listed characters was found. The digit_thirteen
                // toast is shown, nothing is stored in the view model, and no navigation happens.
                Activity host = activity;
                if (host != null) {
                    Toast.makeText((Context)host, (CharSequence)this.getString(R.string.digit_thirteen), 0).show();
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            } else {
                // This else pairs with the first binding check of action 2, before the length
                // test, and throws naming binding.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Back navigates up only when isAdded() holds. Otherwise the action is dropped without
            // feedback.
            if (this.isAdded()) {
                // popBackStack goes back to the previous destination on the NavController's stack.
                // Its boolean result is ignored, so when there is nothing to pop the press has no
                // visible effect.
                NavHostFragment.findNavController(this).popBackStack();
            }
        }
    }
}
