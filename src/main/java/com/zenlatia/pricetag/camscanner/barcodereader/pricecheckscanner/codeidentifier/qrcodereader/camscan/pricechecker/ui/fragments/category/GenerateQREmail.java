/*
 * Builds an email QR input screen: the user types an address, subject and body, and a valid entry
 * becomes a mailto text handed to a result screen through a shared ScanViewModel. onCreateView
 * inflates and checks the layout and stores the binding; onViewCreated wires the toolbar buttons,
 * sets titles, focuses the address field, starts native/banner ad loading and registers a
 * back-press callback. onClick maps the back and generate buttons to tab index 1 or 2 in the view
 * model, and handleResult acts on those same two values: 1 pops the back stack, 2 validates the
 * fields and navigates on. The binding and activity fields are filled by lifecycle callbacks and
 * read by every later method.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.binding.GenerateQREmailBinding;
import app.binding.GenerateToolbarBinding;
import app.binding.NativeAdBinding;

import apps.ResultObserver;

import base.BaseFragment;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import androidx.fragment.app.FragmentViewModelLazyKt;


import kotlin.jvm.functions.Function0;

import java.util.regex.Pattern;

import androidx.navigation.fragment.NavHostFragment;

import app.prefs.AdPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import scanner.ScanViewModel;


import androidx.viewbinding.ViewBindings;

/**
 * The fragment is its own click listener; onViewCreated registers it on the toolbar's back and
 * generate buttons, so onClick tells them apart by view id.
 */
public final class GenerateQREmail extends BaseFragment implements View.OnClickListener {
    /**
     * Assigned only in onCreateView; every later read checks it and throws an
     * uninitialized-property exception if onCreateView has not run.
     */
    public GenerateQREmailBinding binding;
    /**
     * Set in onAttach and used as the Context for strings, toasts, the input method service,
     * preferences and ad loading.
     */
    public Activity activity;

    // The view model is shared with the hosting activity.
    public final ViewModelLazy viewModel_delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new Function0() {
        @Override
        public final Object invoke() {
            // Uses the activity's ViewModelStore, so this fragment and others in the same activity
            // get the same ScanViewModel instance; requireActivity throws if the fragment is not
            // attached when the model is first resolved.
            return GenerateQREmail.this.requireActivity().getViewModelStore();
        }
    }, new Function0() {
        @Override
        public final Object invoke() {
            // The activity's default factory creates the ScanViewModel the first time it is needed
            // in that store.
            return GenerateQREmail.this.requireActivity().getDefaultViewModelProviderFactory();
        }
    });

    /**
     * Static accessor that just forwards to getViewModel for callers holding a fragment reference.
     */
    public static final ScanViewModel getScanViewModel(GenerateQREmail fragment) {
        return fragment.getViewModel();
    }

    /**
     * The lazy delegate resolves the model on the first getValue call and returns the same
     * instance afterwards.
     */
    public final ScanViewModel getViewModel() {
        return (ScanViewModel) this.viewModel_delegate.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast assumes the fragment is attached to an Activity; any other Context type fails
        // here with a ClassCastException.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with a null parent and attachToRoot false, so the container argument is not
        // used and no layout params from it are applied.
        View view = this.getLayoutInflater().inflate(R.layout.activity_generate_q_r_email, null, false);
        // Id of the view that is checked next, reported if it is missing.
        int missingId = R.id.bottomNative;
        // Each required child is looked up in order, and missingId is updated just before each
        // lookup, so on failure it names the first view that was not found; for example, if every
        // view through createNative exists but email does not, missingId ends as R.id.email.
        if (ViewBindings.findChildViewById(view, R.id.bottomNative) != null) {
            missingId = R.id.content;
            EditText content = (EditText) ViewBindings.findChildViewById(view, R.id.content);
            if (content != null) {
                missingId = R.id.createNative;
                View createNativeView = ViewBindings.findChildViewById(view, R.id.createNative);
                if (createNativeView != null) {
                    // The included ad layout is bound to its own binding so its containers and
                    // loading views are reachable later through createNative.
                    NativeAdBinding createNative = NativeAdBinding.bind(createNativeView);
                    missingId = R.id.email;
                    EditText email = (EditText) ViewBindings.findChildViewById(view, R.id.email);
                    if (email != null) {
                        missingId = R.id.holderMain;
                        if (ViewBindings.findChildViewById(view, R.id.holderMain) != null) {
                            missingId = R.id.itemGenerateToolbar;
                            View toolbarView = ViewBindings.findChildViewById(view, R.id.itemGenerateToolbar);
                            if (toolbarView != null) {
                                // The included toolbar is bound the same way, giving access to its
                                // back and generate buttons and its title text.
                                GenerateToolbarBinding generateToolbar = GenerateToolbarBinding.bind(toolbarView);
                                missingId = R.id.logo;
                                if (ViewBindings.findChildViewById(view, R.id.logo) != null) {
                                    missingId = R.id.subject;
                                    EditText subject = (EditText) ViewBindings.findChildViewById(view, R.id.subject);
                                    if (subject != null) {
                                        missingId = R.id.titleGen;
                                        TextView titleGen = (TextView) ViewBindings.findChildViewById(view, R.id.titleGen);
                                        if (titleGen != null) {
                                            // The layout root must be a ConstraintLayout; the
                                            // binding stores it and it is returned as the
                                            // fragment's view.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            this.binding = new GenerateQREmailBinding(content, email, subject, titleGen, root,
                                                    createNative, generateToolbar);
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
        // Reached only when one of the lookups returned null; the exception text carries the full
        // resource name of missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        GenerateQREmailBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Both toolbar buttons route to onClick, which only distinguishes them by comparing ids.
        currentBinding.generateToolbar.generate.setOnClickListener(this);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.generateToolbar.backBtn.setOnClickListener(this);

        try {
            // Titles are set only while the fragment is added; any exception here is printed and
            // the rest of setup still runs.
            if (this.isAdded()) {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                TextView title = currentBinding.generateToolbar.titleGenerate;
                Context context = this.activity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                }

                // The toolbar title text is later read back by handleResult as the result type, so
                // changing this string changes what is passed on.
                title.setText(context.getString(R.string.email));
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                title = currentBinding.titleGen;
                context = this.activity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                }

                title.setText(context.getString(R.string.email));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Activity currentActivity = this.activity;
        if (currentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }

        // A helper EditText used to prepare the email field for input focus.
        EditText et2 = new EditText(currentActivity);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
        b_2.h(currentBinding.email, et2, true, true);
        */
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
        EditTextUtils.prepareFocus(et2, currentBinding.email);
        */
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The address field is made focusable before requesting focus, since requestFocus has no
        // effect on a non-focusable view.
        currentBinding.email.setFocusable(true);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.email.requestFocus();
        if (this.isAdded()) {
            currentActivity = this.activity;
            if (currentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }

            // "input_method" is the input method service name; flag 1 asks for the keyboard
            // implicitly, and the call is skipped if the service is unavailable.
            InputMethodManager inputMethodManager = (InputMethodManager) currentActivity.getSystemService("input_method");
            if (inputMethodManager != null) {
                GenerateQREmailBinding emailBinding = this.binding;
                if (emailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                inputMethodManager.showSoftInput(emailBinding.email, 1);
            }
        }

        currentActivity = this.activity;
        if (currentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }

        Activity adActivity = currentActivity;
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The four ad views come from the included ad layout: a native container and its loading
        // view, and a banner container and its loading view.
        FrameLayout nativeContainer = currentBinding.createNative.nativeContainer;
        Intrinsics.checkNotNullExpressionValue(nativeContainer, "binding.createNative.NativeContainer");
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RelativeLayout nativeLoading = currentBinding.createNative.nativeLoading;
        Intrinsics.checkNotNullExpressionValue(nativeLoading, "binding.createNative.NativeLoading");
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        FrameLayout bannerContainer = currentBinding.createNative.bannerContainer;
        Intrinsics.checkNotNullExpressionValue(bannerContainer, "binding.createNative.banner");
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RelativeLayout bannerLoading = currentBinding.createNative.bannerLoading;
        Intrinsics.checkNotNullExpressionValue(bannerLoading, "binding.createNative.bannerLoading");
        Context context = this.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }

        // Create the shared preferences singleton on first use.
        if (AdPreferences.instance == null) {
            // The static SharedPreferences is assigned before the instance is built, using the app
            // name as the file name and mode 0 (private); later calls skip this block because
            // instance is no longer null.
            AdPreferences.sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(context);
        }

        AdPreferences adPreferences = AdPreferences.instance;
        Intrinsics.checkNotNull(adPreferences);
        // The loader is constructed with the activity, the ad views and the preferences and is not
        // kept in a field.
        new NativeAdLoader(adActivity, nativeContainer, nativeLoading, bannerContainer, bannerLoading, 3, adPreferences);
        // Registered with the view lifecycle owner, so the callback is removed when this
        // fragment's view is destroyed and re-added when a new view is created.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new ResultObserver(this));
    }

    @Override
    public final void onClick(View view) {
        // A null view is ignored; any other click is matched against the toolbar buttons.
        if (view != null) {
            int id = view.getId();
            GenerateQREmailBinding currentBinding = this.binding;
            ScanViewModel scanViewModel;
            int index;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // The back button maps to index 1, the value handleResult treats as popping the back
            // stack.
            if (id == currentBinding.generateToolbar.backBtn.getId()) {
                Log.d(this.logTag, "onClick: this");
                scanViewModel = this.getViewModel();
                index = 1;
            } else {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // The generate button maps to index 2, the value handleResult treats as validating
                // and navigating.
                if (id == currentBinding.generateToolbar.generate.getId()) {
                    scanViewModel = this.getViewModel();
                    index = 2;
                } else {
                    // Clicks from any other view are only logged; no index is stored and the
                    // dialog is not dismissed.
                    Log.d(this.logTag, "onClick: ");
                    return;
                }
            }

            // The chosen index is stored in the shared view model before dismissDialog runs.
            scanViewModel.setTabIndex(index);
            this.dismissDialog();
        }
    }

    @Override
    public final void handleResult(int index) {
        // Back case: the pop happens only while the fragment is added, since finding the nav
        // controller needs an attached fragment.
        if (index == 1) {
            if (this.isAdded()) {
                NavHostFragment.findNavController(this).popBackStack();
            }
        } else if (index == 2) {
            GenerateQREmailBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            CharSequence emailText = currentBinding.email.getText();
            // Fields are checked in order address, subject, body; the first empty one stops the
            // flow with a toast, and all three empty cases show the same enter_address message.
            if (emailText != null && emailText.length() != 0) {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                CharSequence subjectText = currentBinding.subject.getText();
                if (subjectText != null && subjectText.length() != 0) {
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    CharSequence contentText = currentBinding.content.getText();
                    if (contentText != null && contentText.length() != 0) {
                        // The return value is discarded; the call only makes sure the lazy view
                        // model exists before the result values are set.
                        this.getViewModel();
                        currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        String address = currentBinding.email.getText().toString();
                        Pattern pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", 2);
                        if (pattern.matcher(address).matches()) {
                            StringBuilder builder = new StringBuilder("mailto:");
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            builder = builder.append(currentBinding.email.getText()).append("?subject=");
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            builder = builder.append(currentBinding.subject.getText()).append("&body=");
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            String resultText = builder.append(currentBinding.content.getText()).toString();
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            // The result type is the toolbar title, which onViewCreated set to the
                            // email string.
                            String resultType = currentBinding.generateToolbar.titleGenerate.getText().toString();
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            // The result title is the raw address text, read again from the field
                            // after validation.
                            String resultTitle = currentBinding.email.getText().toString();
                            // These checks only guard against nulls; toString never returns null,
                            // so they pass for any field contents.
                            Intrinsics.checkNotNullParameter(resultText, "str");
                            Intrinsics.checkNotNullParameter(resultType, "type");
                            Intrinsics.checkNotNullParameter(resultTitle, "title");

                            try {
                                Bundle parameter = new Bundle();
                                // Navigation happens before the view model fields are set; if
                                // navigate throws, none of the four values are stored and the
                                // exception is only printed.
                                NavHostFragment.findNavController(this).navigate(R.id.action_generateQREmail_to_generatedResultFragment, parameter, null);
                                this.getViewModel().setResultText(resultText);
                                this.getViewModel().setResultType(resultType);
                                this.getViewModel().setBeepEnabled(true);
                                this.getViewModel().setResultTitle(resultTitle);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The address is non-empty but fails the pattern, so a valid_address
                            // toast is shown and nothing is stored.
                            Activity currentActivity = this.activity;
                            if (currentActivity == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                            }

                            Toast.makeText(currentActivity, this.getString(R.string.valid_address), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // The body is empty, so the enter_address toast is shown.
                        Activity currentActivity = this.activity;
                        if (currentActivity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                        }

                        Toast.makeText(currentActivity, this.getString(R.string.enter_address), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The subject is empty, so the same enter_address toast is shown.
                    Activity currentActivity = this.activity;
                    if (currentActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                    }

                    Toast.makeText(currentActivity, this.getString(R.string.enter_address), Toast.LENGTH_SHORT).show();
                }
            } else {
                // The address is empty, so the enter_address toast is shown and the other fields
                // are not checked.
                Activity currentActivity = this.activity;
                if (currentActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                }

                Toast.makeText(currentActivity, this.getString(R.string.enter_address), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
