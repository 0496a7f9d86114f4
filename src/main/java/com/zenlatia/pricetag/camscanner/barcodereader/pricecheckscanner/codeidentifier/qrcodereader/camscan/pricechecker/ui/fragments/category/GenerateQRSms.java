/*
 * Lets the user write an SMS as a phone number and a message, then turns them into an "SMSTO:"
 * string that is handed to a result screen through the ScanViewModel. onCreateView builds the
 * binding by hand, and onViewCreated wires the import button and the two toolbar buttons to
 * onClick. onClick stores a tab index in the view model and calls updateTabs, and onActionSelected
 * either pops the back stack for 1 or builds and submits the SMS text for 2. The import button
 * starts a contacts flow: a permission check, then either the contact picker or a READ_CONTACTS
 * request, with results going to callbacks registered in the constructor. The activity field, set
 * in onAttach, supplies strings, system services and permission checks, and a native ad area is
 * set up with a NativeAdLoader and the shared AdPreferences.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import app.binding.FragmentGenerateSmsBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;
import app.messaging.ResultCallbackDispatcher;

import ads.NativeAdLoader;

import apps.SmsBackCallback;

import scanner.ScanViewModel;

import app.prefs.AdPreferences;

import app.review.ReviewFlowCallback;
import helpers.ContactPickCallback;


import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.ActionOnlyNavDirections;

import androidx.viewbinding.ViewBindings;


import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

import base.BaseFragment;

/**
 * Fragment holding the SMS form; it is itself the click listener for its three buttons.
 */
public final class GenerateQRSms extends BaseFragment implements View.OnClickListener {

    /**
     * Opens the system contact picker; it is launched with null because the PickContact contract
     * takes no input, and the chosen contact goes to the ContactPickCallback made in the
     * constructor.
     */
    @SuppressLint("Range")
    public final ActivityResultLauncher contactPickerLauncher;
    /**
     * Requests a single permission string; the grant result goes to the ReviewFlowCallback made in
     * the constructor.
     */
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Start-for-result launcher whose results go to the ResultCallbackDispatcher made in the
     * constructor.
     */
    public ActivityResultLauncher activityLauncher;
    /**
     * Host activity, set in onAttach; the checks below throw UninitializedPropertyAccessException
     * if it is still null when read.
     */
    public Activity activity;
    /**
     * Assigned in onCreateView; every method that touches views reads it, so it must not be used
     * before the view exists.
     */
    public FragmentGenerateSmsBinding binding;

    /**
     * Every entry must be granted for hasContactsPermission to return true.
     */
    public final String[] permissions = new String[]{Manifest.permission.READ_CONTACTS};
    /**
     * The view model is resolved only on the first getValue call, through the store and factory
     * suppliers given here, and the same instance is returned afterwards.
     */
    public final ViewModelLazy viewModelHolder = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));


    /**
     * All result launchers are registered during construction because registerForActivityResult
     * must be called before the fragment is created; registering later throws.
     */
    public GenerateQRSms() {
        ContactPickCallback contactPickCallback = new ContactPickCallback(2, this);

        ActivityResultContracts.PickContact openSettingsCategory = new ActivityResultContracts.PickContact();

        contactPickerLauncher = (ActivityResultLauncher) registerForActivityResult(openSettingsCategory, contactPickCallback);
        ActivityResultContracts.RequestPermission requestPermissionContract = new ActivityResultContracts.RequestPermission();
        permissionLauncher = (ActivityResultLauncher) registerForActivityResult(requestPermissionContract, new ReviewFlowCallback(7, this));


        ResultCallbackDispatcher resultCallbackDispatcher = new ResultCallbackDispatcher(3, this);


        ActivityResultContracts.StartActivityForResult pickActApdateContract = new ActivityResultContracts.StartActivityForResult();

        activityLauncher = (ActivityResultLauncher) registerForActivityResult(pickActApdateContract, resultCallbackDispatcher);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        this.activity = (Activity) context;
    }

    public final ScanViewModel getViewModel() {
        return (ScanViewModel) viewModelHolder.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflates with no parent and ignores the supplied inflater and container; the fragment
        // framework attaches the returned root itself.
        View view = getLayoutInflater().inflate(R.layout.activity_generate_q_r_sms, null, false);
        // Id of the view being looked up, reported if it is missing from the layout
        int missingId = R.id.bottomNative;
        // Each step stores its id in missingId before the lookup, so a null result leaves that id
        // for the exception below; for example, if plain_text is absent the chain stops with
        // missingId equal to R.id.plain_text. bottomNative, holderMain and logo are only checked
        // for presence and are not kept in the binding.
        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottomNative) != null) {
            missingId = R.id.createNative;
            View createNativeView = ViewBindings.findChildViewById(view, R.id.createNative);
            if (createNativeView != null) {
                NativeAdBinding createNative = NativeAdBinding.bind(createNativeView);
                missingId = R.id.holderMain;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.holderMain) != null) {
                    missingId = R.id.importBtn;
                    TextView importBtn = (TextView) ViewBindings.findChildViewById(view, R.id.importBtn);
                    if (importBtn != null) {
                        missingId = R.id.itemGenerateToolbar;
                        View toolbarView = ViewBindings.findChildViewById(view, R.id.itemGenerateToolbar);
                        if (toolbarView != null) {
                            GenerateScreenBinding toolbar = GenerateScreenBinding.bind(toolbarView);
                            missingId = R.id.logo;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.logo) != null) {
                                missingId = R.id.phone_no_text;
                                EditText phoneNoText = (EditText) ViewBindings.findChildViewById(view, R.id.phone_no_text);
                                if (phoneNoText != null) {
                                    missingId = R.id.plain_text;
                                    EditText plainText = (EditText) ViewBindings.findChildViewById(view, R.id.plain_text);
                                    if (plainText != null) {
                                        missingId = R.id.titleGen;
                                        TextView titleGen = (TextView) ViewBindings.findChildViewById(view, R.id.titleGen);
                                        if (titleGen != null) {
                                            // The layout root must be a ConstraintLayout for this
                                            // cast to succeed.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = new FragmentGenerateSmsBinding(root, createNative, importBtn, toolbar, phoneNoText, plainText, titleGen);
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
        // Reached only when a required child view was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // All three buttons share this fragment as listener; onClick tells them apart by view id.
        binding.importBtn.setOnClickListener(this);
        binding.toolbar.generate.setOnClickListener(this);
        binding.toolbar.backBtn.setOnClickListener(this);

        try {
            // Titles are set only while the fragment is added, and any exception here is logged so
            // the rest of the setup still runs.
            if (isAdded()){
                binding.toolbar.titleGenerate.setText(activity.getString(R.string.sms));
                binding.titleGen.setText(activity.getString(R.string.sms));
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

        EditText editText = new EditText(activity);
        /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
        android.support.v4.media.b_2.h(binding.phoneNoText,editText,true,true);
        EditTextUtils.attachEditText(editText,binding.phoneNoText);
        */
        binding.phoneNoText.setFocusable(true);
        // Focuses the phone field and asks for the keyboard; flag 1 is
        // InputMethodManager.SHOW_IMPLICIT.
        binding.phoneNoText.requestFocus();
        if (isAdded()){
            Object systemService =activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // Throws if the input method service is unavailable rather than casting null.
            Intrinsics.checkNotNull(systemService);
            ((InputMethodManager) systemService).showSoftInput(binding.phoneNoText, 1);

        }

        Activity activity;
        activity = this.activity;

        // The native and banner containers and their loading placeholders all come from the
        // included ad layout.
        FrameLayout NativeContainer =binding.createNative. nativeContainer;

        RelativeLayout NativeLoading =binding.createNative.nativeLoading;

        FrameLayout bannerContainer =binding.createNative.bannerContainer;
        RelativeLayout bannerLoading =binding.createNative.bannerLoading;

        // Create the shared ad preferences on first use
        if (AdPreferences.instance == null) {
            // The preferences field is assigned before the instance is constructed, so it is
            // already set when the constructor runs; mode 0 is Context.MODE_PRIVATE, and later
            // calls reuse the same instance.
            AdPreferences.preferences = activity.getSharedPreferences(activity.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(activity);
        }
        AdPreferences adPreferences = AdPreferences.instance;
        Intrinsics.checkNotNull(adPreferences);

       // The loader receives the activity, the four ad views and the preferences; no reference to
       // it is kept in this class.
       NativeAdLoader nativeAdLoader = new NativeAdLoader(activity,NativeContainer, NativeLoading,bannerContainer, bannerLoading, 3, adPreferences);

        // Tied to the view's lifecycle owner, so the back callback is removed when this view is
        // destroyed and not stacked again when the view is recreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new SmsBackCallback(this));

    }


    @Override
    public void onClick(View view) {
        // A null view is ignored. Back stores tab index 1 and generate stores 2 before updateTabs
        // runs; onActionSelected handles those same two values.
        if (view != null) {
            if (view.getId() == this.binding.toolbar.backBtn.getId()) {
                Log.d(TAG, "onClick: this");
                getViewModel().setTabIndex(1);
                updateTabs();

            } else if (view.getId() == this.binding.toolbar.generate.getId()) {
                getViewModel().setTabIndex(2);
                updateTabs();


            } else if (view.getId() == this.binding.importBtn.getId()) {
                // With the permission held the picker opens at once; otherwise READ_CONTACTS is
                // requested and the outcome goes to the permission launcher's callback.
                if (hasContactsPermission()) {
                    this.contactPickerLauncher.launch(null);
                } else {
                    this.permissionLauncher.launch(Manifest.permission.READ_CONTACTS);
                }

            } else{
                Log.d(TAG, "onClick: ");
            }


        }
    }



    @Override
    public final void onActionSelected(int selectedTab) {
        // Only 1 and 2 are handled; any other value does nothing.
        switch (selectedTab) {
            case 1:
                if (isAdded()){
                    // Back navigation runs only while the fragment is added.
                    NavHostFragment.findNavController(this).popBackStack();
                }
                break;
            case 2:
                try {
                    if (isAdded()){
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String str;
                CharSequence text = binding.plainText.getText();
                // Both the message and the phone number must be non-empty; if either is empty,
                // control falls through to the toast below.
                if (text != null) {
                    if (text.length() != 0) {
                        CharSequence text2 = binding.phoneNoText.getText();
                        if (text2 != null) {
                            if (text2.length() != 0) {

                                // Produces "SMSTO:<phone>:<message>"; for the phone 5550100 and
                                // the message hi the result is "SMSTO:5550100:hi".
                                StringBuilder createBuilder = new StringBuilder("SMSTO:");
                                createBuilder.append((Object) binding.phoneNoText.getText());
                                createBuilder.append(':');
                                createBuilder.append((Object) binding.plainText.getText());
                                str = createBuilder.toString();

                                // The type is the toolbar title, which onViewCreated set to the
                                // sms string; the result title is the phone number.
                                String type = binding.toolbar.titleGenerate.getText().toString();
                                String title = binding.phoneNoText.getText().toString();
                                Intrinsics.checkNotNullParameter(str, "str");
                                Intrinsics.checkNotNullParameter(type, "type");
                                Intrinsics.checkNotNullParameter(title, "title");

                                try {
                                    ActionOnlyNavDirections m = new ActionOnlyNavDirections(R.id.action_generateQRSms_to_generatedResultFragment);
                                    // Text, type, beep flag and title are stored in the view model
                                    // before navigating, so they are in place when the result
                                    // destination opens; any exception here is logged and the
                                    // method still returns without the toast.
                                    ScanViewModel scanViewModel = this.getViewModel();
                                    scanViewModel.setResultText(str);
                                    ScanViewModel scanViewModel2 = this.getViewModel();
                                    scanViewModel2.setResultType(type);
                                    scanViewModel2 = this.getViewModel();
                                    scanViewModel2.setBeepEnabled(true);
                                    scanViewModel = this.getViewModel();
                                    scanViewModel.setResultTitle(title);
                                    NavHostFragment.findNavController(this).navigate(m);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return;
                            }
                        }
                    }
                }
                Activity activity = this.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");

                }
                // Shown when either field is empty.
                Toast.makeText(activity, getString(R.string.enter_txt_proceed), Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Returns false at the first permission whose checkSelfPermission result is not 0
     * (PERMISSION_GRANTED), and true when all pass, which includes an empty array.
     */
    public final boolean hasContactsPermission() {
        String[] strArr = this.permissions;
        int length = strArr.length;
        int i = 0;
        while (i < length) {
            String str = strArr[i];
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }

            boolean z = ContextCompat.checkSelfPermission(activity, str) == 0;
            i++;
            if (!z) {
                return false;
            }
        }
        return true;
    }

    /**
     * Static accessor that gives callers outside the fragment the same view model that
     * getViewModel returns.
     */
    public static final ScanViewModel getSmsViewModel(GenerateQRSms generateQRSms) {
        return generateQRSms.getViewModel();
    }

    public static final int DEFAULT_CODE=0;


}
