/*
 * A fragment screen that takes one line of text, sends it to a result screen through a
 * ScanViewModel, and can fill that text from a picked contact. onAttach stores the host Activity,
 * and onCreateView builds the binding. onViewCreated then wires the buttons, sets the titles,
 * shows the keyboard and starts the native ad. Nearly every method reads the activity and binding
 * fields and throws if either is still unset, so the lifecycle order attach, create view, view
 * created must hold before any click arrives. Toolbar clicks set a tab index and call
 * runToolbarAction. The import click either launches the contact picker or first asks for
 * READ_CONTACTS.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultLauncher;

import ads.NativeAdLoader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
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
import androidx.navigation.ActionOnlyNavDirections;
import androidx.viewbinding.ViewBindings;

import apps.TelephoneBackCallback;

import base.BaseFragment;

import billing.PurchaseCallback;

import app.binding.ActivityGenerateQRTelephoneBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import callbacks.ActivityResultHandler;
import app.wrappers.CallbackAdapter;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.prefs.AdPreferences;

import scanner.ScanViewModel;

import java.util.Objects;

/**
 * Acts as its own click listener for the back, generate and import buttons, so onClick tells them
 * apart by comparing view ids.
 */
public final class GenerateQRTelephone extends BaseFragment implements View.OnClickListener {

    public static final int NO_REQUEST = 0;
    /**
     * Assigned only in onCreateView. Each read checks for null and throws an
     * uninitialized-property exception instead of returning quietly.
     */
    public ActivityGenerateQRTelephoneBinding binding;
    /**
     * Assigned in onAttach from the attach context. It supplies the Context for toasts, permission
     * checks, the keyboard service and the ad loader.
     */
    public Activity activity;
    /**
     * Built lazily on the first getValue call, with its store and factory taken from the two
     * provider objects given this fragment.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    /**
     * Holds only READ_CONTACTS, so hasContactPermission checks that one permission.
     */
    public final String[] permissions = {"android.permission.READ_CONTACTS"};
    /**
     * Used by onClick when the contact permission is missing. Its result goes to CallbackAdapter.
     */
    public final ActivityResultLauncher requestPermissionLauncher;
    /**
     * Registered with the generic StartActivityForResult contract, and its result goes to
     * PurchaseCallback with the code 4.
     */
    public ActivityResultLauncher pickContactLauncher;
    @SuppressLint("Range")
    public final ActivityResultLauncher openSettingsLauncher;

    /**
     * All three launchers are registered here because registerForActivityResult must be called
     * before the fragment is created. Registering later, for example in a click handler, throws
     * IllegalStateException.
     */
    public GenerateQRTelephone() {
        this.requestPermissionLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new CallbackAdapter(this));
        this.pickContactLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new PurchaseCallback(4, this));
        this.openSettingsLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.PickContact(),
                new ActivityResultHandler(6, this));
    }

    /**
     * Static accessor so other classes holding this fragment can reach the same lazily created
     * ScanViewModel.
     */
    public static final ScanViewModel viewModelOf(GenerateQRTelephone telephone) {
        return telephone.getViewModel();
    }

    /**
     * The cast holds because the lazy delegate is created for the ScanViewModel class.
     */
    public final ScanViewModel getViewModel() {
        return (ScanViewModel) viewModel.getValue();
    }

    /**
     * The cast assumes the fragment is attached with an Activity as its context. Any other context
     * type throws ClassCastException here.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    /**
     * Inflates the layout, then looks up each required child in a fixed order. id always holds the
     * view being looked up, so the exception at the end names the first missing one.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through the fragment's own LayoutInflater with no parent and attachToRoot
        // false, so the container argument is not used.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_generate_q_r_telephone, (ViewGroup) null, false);
        int id = R.id.bottomNative;
        // bottomNative, holderMain and logo are only checked for presence and are not kept in the
        // binding.
        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bottomNative) != null) {
            id = R.id.createNative;
            View nativeView = ViewBindings.findChildViewById(rootView, R.id.createNative);
            if (nativeView != null) {
                // The ad view and the toolbar view are wrapped in their own nested bindings, which
                // onViewCreated later reads through binding.createNative and
                // binding.itemGenerateToolbar.
                NativeAdBinding nativeAdBinding = NativeAdBinding.bind(nativeView);
                id = R.id.holderMain;
                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.holderMain) != null) {
                    id = R.id.importBtn;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.importBtn);
                    if (textView != null) {
                        id = R.id.itemGenerateToolbar;
                        View toolbarView = ViewBindings.findChildViewById(rootView, R.id.itemGenerateToolbar);
                        if (toolbarView != null) {
                            GenerateScreenBinding generateScreenBinding = GenerateScreenBinding.bind(toolbarView);
                            id = R.id.logo;
                            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.logo) != null) {
                                id = R.id.plain_text;
                                EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.plain_text);
                                if (editText != null) {
                                    id = R.id.titleGen;
                                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleGen);
                                    if (titleTextView != null) {
                                        // The root of the layout must be a ConstraintLayout,
                                        // because it is cast and used as the binding root.
                                        ConstraintLayout rel = (ConstraintLayout) rootView;
                                        this.binding = new ActivityGenerateQRTelephoneBinding(editText, textView, titleTextView, rel, nativeAdBinding, generateScreenBinding);
                                        Intrinsics.checkNotNullExpressionValue(rel, "binding.root");
                                        return rel;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. For example, if plain_text is absent, id still
        // equals R.id.plain_text, and getResourceName puts that resource's full name in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Handles only the request code 12 path. The launcher-based request in onClick reports to
     * CallbackAdapter and does not arrive here.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Log.i("onrequesto", "chala chala");
        // With request code 12 and the permission now granted, this opens the picker and returns
        // early. Any other code, or a denied permission, falls through to the toast below.
        if (requestCode == 12) {
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }

            // The value 0 is PackageManager.PERMISSION_GRANTED. The live permission state is
            // checked here, not the grantResults array.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_CONTACTS") == 0) {
                // ACTION_PICK on the contacts content URI opens the system contact list, and its
                // result returns with request code 12.
                Intent intent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 12);
                return;
            }
        }

        // Reached for any other request code, or for code 12 when the permission is still not
        // granted.
        Activity currentActivity = this.activity;
        if (currentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        } else {
            Toast.makeText(currentActivity, getString(R.string.permission_need), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Wires the two toolbar buttons and the import button to onClick. It then sets up the text
     * field and soft keyboard, starts the native ad, and hands TelephoneBackCallback to requireActivity().getOnBackPressedDispatcher().
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ActivityGenerateQRTelephoneBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // binding is read again before each use, and each read carries the same null check.
        currentBinding.itemGenerateToolbar.generateButton.setOnClickListener(this);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.importBtn.setOnClickListener(this);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.itemGenerateToolbar.backButton.setOnClickListener(this);

        // The titles are set only when isAdded() is true. Any exception here is printed and swallowed,
        // so the rest of the setup still runs.
        try {
            if (isAdded()) {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextView titleView = currentBinding.itemGenerateToolbar.toolbarTitle;
                Context context = this.activity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }

                titleView.setText(context.getString(R.string.telephone_));
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                titleView = currentBinding.titleGen;
                context = this.activity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }

                titleView.setText(context.getString(R.string.telephone_));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        Activity fActivity = this.activity;
        if (fActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }

        EditText editText = new EditText(fActivity);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
        android.support.v4.media.b_2.h(currentBinding.plainText, editText, true, true);
        */
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
        f.b_2.c(editText, currentBinding.plainText);
        */
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The field is made focusable and focused before showSoftInput, because the input method
        // only attaches to a view that has focus.
        currentBinding.plainText.setFocusable(true);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.plainText.requestFocus();
        // The keyboard is requested only while the fragment is added, which keeps the activity and
        // its window available.
        if (isAdded()) {
            Activity inputActivity = this.activity;
            if (inputActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }

            // The string input_method is Context.INPUT_METHOD_SERVICE. checkNotNull throws if the
            // service is unavailable.
            Object service = inputActivity.getSystemService("input_method");
            Intrinsics.checkNotNull(service);
            InputMethodManager inputMethodManager = (InputMethodManager) service;
            ActivityGenerateQRTelephoneBinding inputBinding = this.binding;
            if (inputBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Flag 1 is InputMethodManager.SHOW_IMPLICIT, a request the system may decline, unlike
            // a forced show.
            inputMethodManager.showSoftInput(inputBinding.plainText, 1);
        }

        Activity currnetActivity = this.activity;
        if (currnetActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The ad and banner containers and their loading overlays are taken from the nested ad
        // binding and passed to NativeAdLoader together.
        FrameLayout containerFrame = currentBinding.createNative.nativeContainer;
        Intrinsics.checkNotNullExpressionValue(containerFrame, "binding.createNative.NativeContainer");
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RelativeLayout nativeLoading = currentBinding.createNative.nativeLoading;
        Intrinsics.checkNotNullExpressionValue(nativeLoading, "binding.createNative.NativeLoading");
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        FrameLayout containerColapsible = currentBinding.createNative.bannerContainer;
        Intrinsics.checkNotNullExpressionValue(containerColapsible, "binding.createNative.banner");
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RelativeLayout colapseLoading = currentBinding.createNative.bannerLoading;
        Intrinsics.checkNotNullExpressionValue(colapseLoading, "binding.createNative.bannerLoading");
        Context context = this.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        } else {
            // Builds the AdPreferences singleton on first use. The static preferences field is
            // filled from SharedPreferences named after app_name in mode 0 (MODE_PRIVATE) before
            // the instance is constructed.
            if (AdPreferences.instance == null) {
                AdPreferences.preferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
                AdPreferences.instance = new AdPreferences(context);
            }

            AdPreferences adPreferences = AdPreferences.instance;
            Intrinsics.checkNotNull(adPreferences);

            // The loader is constructed and not stored.
            new NativeAdLoader(currnetActivity, containerFrame, nativeLoading, containerColapsible, colapseLoading, 3, adPreferences);
            // Tying the callback to the view lifecycle owner removes it when the view is
            // destroyed, so it never outlives this screen's view.
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new TelephoneBackCallback(this));
        }
    }

    /**
     * A null view is ignored. For a non-null one, the id is matched against back, then generate,
     * then import.
     */
    @Override
    public final void onClick(View v) {
        if (v != null) {
            int clickedId = v.getId();
            ActivityGenerateQRTelephoneBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            int tabIndex;
            ScanViewModel scanViewModel;
            if (clickedId == currentBinding.itemGenerateToolbar.backButton.getId()) {
                Log.d(logTag, "onClick: this");
                scanViewModel = this.getViewModel();
                // The back button stores tab index 1, and the generate button below stores 2. Both
                // then call runToolbarAction, which is inherited from BaseFragment.
                tabIndex = 1;
                scanViewModel.setTabIndex(tabIndex);
                this.runToolbarAction();
            } else {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                if (clickedId == currentBinding.itemGenerateToolbar.generateButton.getId()) {
                    scanViewModel = this.getViewModel();
                    tabIndex = 2;
                    scanViewModel.setTabIndex(tabIndex);
                    this.runToolbarAction();
                } else {
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    if (clickedId == currentBinding.importBtn.getId()) {
                        // Launches the contact picker directly when the permission is held,
                        // otherwise asks for it first.
                        if (this.hasContactPermission()) {
                            // PickContact takes no input, so null is the only argument it needs.
                            this.openSettingsLauncher.launch(null);
                        } else {
                            this.requestPermissionLauncher.launch("android.permission.READ_CONTACTS");
                        }

                    } else {
                        // Any other clicked id is only logged.
                        Log.d(logTag, "onClick: ");
                    }
                }
            }
        }

    }

    /**
     * Flag 1 pops the navigation stack, but only while isAdded() is true. Flag 2 validates the input and
     * moves to the generated-result screen. Any other flag does nothing.
     */
    @Override
    public final void onToolbarAction(int flag) {
        if (flag != 1) {
            if (flag == 2) {
                ActivityGenerateQRTelephoneBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Only a null or zero-length text counts as empty. A value of a single space
                // passes and is sent on unchanged.
                boolean isEmpty = false;
                CharSequence text = currentBinding.plainText.getText();
                if (text == null || text.length() == 0) {
                    isEmpty = true;
                }

                if (isEmpty) {
                    Activity currentActivity = this.activity;
                    if (currentActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }

                    Context context = currentActivity;
                    Toast.makeText(context, getString(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.string.enter_txt_proceed), Toast.LENGTH_SHORT).show();
                } else {
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    EditText plainText = currentBinding.plainText;
                    Intrinsics.checkNotNull(plainText);
                    Objects.toString(plainText.getText());
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    plainText = currentBinding.plainText;
                    Intrinsics.checkNotNull(plainText);
                    String str = plainText.getText().toString();
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // type comes from the toolbar title, which onViewCreated sets to the
                    // telephone_ string while the fragment is added.
                    String type = currentBinding.itemGenerateToolbar.toolbarTitle.getText().toString();
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    plainText = currentBinding.plainText;
                    Intrinsics.checkNotNull(plainText);
                    // str and title are read from the same field, so both hold the same text.
                    String title = plainText.getText().toString();
                    Intrinsics.checkNotNullParameter(str, "str");
                    Intrinsics.checkNotNullParameter(type, "type");
                    Intrinsics.checkNotNullParameter(title, "title");
                    try {
                        // Navigation happens before the view model is updated. If navigate throws,
                        // for example when the current destination has no such action, the
                        // exception is printed and content, type, generated and title are left as
                        // they were.
                        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.action_generateQRTelephone_to_generatedResultFragment);
                        NavHostFragment.findNavController(this).navigate(directions);
                        this.getViewModel().setContent(str);
                        this.getViewModel().setType(type);
                        this.getViewModel().setGenerated(true);
                        this.getViewModel().setTitle(title);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                }
            }
        } else if (isAdded()) {
            // Popping the back stack is skipped when the fragment is not added.
            NavHostFragment.findNavController(this).popBackStack();
        }

    }

    // True only when every entry of permissions has been granted.
    public final boolean hasContactPermission() {
        // The loop returns false at the first entry not granted, and an empty array would yield
        // true. The value 0 in the check is PERMISSION_GRANTED.
        String[] requiredPermissions = this.permissions;
        for (int index = 0; index < requiredPermissions.length; ++index) {
            String permission = requiredPermissions[index];
            Activity currentActivity = this.activity;
            if (currentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }

            if (ContextCompat.checkSelfPermission(currentActivity, permission) != 0) {
                return false;
            }
        }

        return true;
    }
}
