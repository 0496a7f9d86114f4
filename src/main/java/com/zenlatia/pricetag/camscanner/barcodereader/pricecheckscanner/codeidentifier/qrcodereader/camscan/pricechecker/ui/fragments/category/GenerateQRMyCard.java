/*
 * Builds a contact card ("my card") screen. The user fills in name, phone, email, organisation,
 * address, note and a birthday, and can import the name and phone from a picked contact; the
 * fragment turns these fields into vCard 3.0 text for a QR result screen. Views are bound in
 * onCreateView into a binding object that every later method reads, and the hosting Activity
 * captured in onAttach backs the toasts, dialogs and permission checks. Clicks route through
 * onClick: the import button drives the permission, settings and contact-pick launchers registered
 * in the constructor, and the date row opens a picker that stops at today. Saving runs through
 * saveCardAndNavigate, which validates the fields, builds the card text, navigates to the result
 * screen and then stores text, type, beep flag and title in the shared ScanViewModel.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import android.net.Uri;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.navigation.fragment.NavHostFragment;
import androidx.activity.result.ActivityResultLauncher;

import ads.NativeAdLoader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;

import apps.MyCardBackCallback;
import apps.MyCardDateSetListener;

import base.BaseFragment;

import app.binding.FragmentGenerateQrBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;


import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.prefs.AdPreferences;

import app.wrappers.ContactPickResultCallback;

import scanner.ScanViewModel;

import androidx.core.content.ContextCompat;

/**
 * Acts as its own click listener, so a single onClick handles the back, create, date and import
 * views by comparing the clicked view's id against each bound view.
 */
public final class GenerateQRMyCard extends BaseFragment implements View.OnClickListener {
    public static final int ZERO = 0;
    /**
     * Rebuilt on every click of the date row and kept so its buttons can be recoloured after
     * show(); it stays null until the first such click.
     */
    public DatePickerDialog datePickerDialog;
    /**
     * Assigned once in onCreateView. Before that it is null, and each read below throws the
     * uninitialized-property exception rather than a plain NullPointerException.
     */
    public FragmentGenerateQrBinding binding;
    /**
     * Captured in onAttach from the context argument. Every toast, dialog, permission check and
     * system-service lookup goes through it, so those calls need the fragment to be attached
     * first.
     */
    public Activity activity;
    /**
     * Resolves the ScanViewModel on the first getValue(), with store and factory taken from the
     * two supplier objects built on this fragment; later getViewModel() calls reuse that same
     * instance.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreSupplier(this),
            new ViewModelFactorySupplier(this));
    /**
     * hasContactPermission returns true only when every entry here is granted; the only entry is
     * the contacts read permission.
     */
    public final String[] requiredPermissions = new String[]{"android.permission.READ_CONTACTS"};
    /**
     * Requests the contacts read permission; its callback either opens the picker or sends the
     * user to the app's settings page.
     */
    public final ActivityResultLauncher contactPermissionLauncher;
    /**
     * Opens the system app-details screen after a denial; on return, only the permission is
     * checked again and the result itself is never read.
     */
    public ActivityResultLauncher settingsLauncher;
    /**
     * Returns the Uri of a contact chosen in the system contact picker, or null when the user
     * backs out; it is launched with null input because picking takes none.
     */
    @SuppressLint("Range")
    public ActivityResultLauncher contactPickLauncher;

    public GenerateQRMyCard() {
        // Registering in the constructor meets the rule that registerForActivityResult be called
        // before the fragment is created; registering later, for example inside a click, would
        // throw IllegalStateException.
        ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
        contactPermissionLauncher = (ActivityResultLauncher) registerForActivityResult(permissionContract, granted -> {
            // Granted opens the contact picker; denied says so and opens the app's settings.
            if (Boolean.TRUE.equals(granted)) {
                // The permission is checked again even after a grant, so the picker opens only
                // when checkSelfPermission agrees.
                if (hasContactPermission()) {
                    this.contactPickLauncher.launch(null);
                }
                return;
            }
            // After a denial the user is sent to this app's details page in system settings,
            // addressed by a package-scheme Uri built from the app's own package name, where the
            // permission can be granted by hand.
            Toast.makeText(this.activity, getString(R.string.permission_need), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
            this.settingsLauncher.launch(intent);
        });
        ActivityResultContracts.StartActivityForResult settingsContract = new ActivityResultContracts.StartActivityForResult();
        // The settings screen's result code is ignored; the only test is whether the permission is
        // now held, and if so the picker opens at once.
        settingsLauncher = (ActivityResultLauncher) registerForActivityResult(settingsContract, result -> {
            // Back from settings: open the picker once the permission is there.
            if (hasContactPermission()) {
                this.contactPickLauncher.launch(null);
            }
        });
        ActivityResultContracts.PickContact contactContract = new ActivityResultContracts.PickContact();
        contactPickLauncher = (ActivityResultLauncher) registerForActivityResult(contactContract, uri -> {
            // The picked contact's name and number fill the card.
            String[] contact = ContactPickResultCallback.readContact(this.activity, (Uri) uri);
            // The card is filled only when the reader returns an array and the binding exists;
            // index 0 goes to the name field and index 1 to the phone field.
            if (contact != null && this.binding != null) {
                this.binding.name.setText(contact[0]);
                this.binding.PhoneNumber.setText(contact[1]);
            }
        });
    }

    /**
     * Static accessor that lets code holding only a fragment reference reach its ScanViewModel; it
     * does the same as calling getViewModel on that fragment.
     */
    public static final ScanViewModel getViewModelOf(GenerateQRMyCard screen) {
        return screen.getViewModel();
    }

    /**
     * The first call creates or fetches the view model through viewModelLazy, and every later call
     * returns that cached instance.
     */
    public final ScanViewModel getViewModel() {
        return (ScanViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Stores the context as the Activity used by every other method; the cast throws
     * ClassCastException if the host context is not an Activity.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_generate_q_r_my_card, null, false);
        // i always holds the id being looked up, so a failed lookup falls through to the throw
        // below with that id. For example, a layout with no note view leaves i at R.id.note, and
        // the message names that resource.
        int i = R.id.Address;
        // Address, bottomNative, holderMain and logo are only checked for presence; none of them
        // is passed to the binding constructor.
        if (((EditText) ViewBindings.findChildViewById(viewInflate, R.id.Address)) != null) {
            i = R.id.EmailAddress;
            EditText editText = (EditText) ViewBindings.findChildViewById(viewInflate, R.id.EmailAddress);
            if (editText != null) {
                i = R.id.Org;
                EditText editText2 = (EditText) ViewBindings.findChildViewById(viewInflate, R.id.Org);
                if (editText2 != null) {
                    i = R.id.PhoneNumber;
                    EditText editText3 = (EditText) ViewBindings.findChildViewById(viewInflate, R.id.PhoneNumber);
                    if (editText3 != null) {
                        i = R.id.birthDayTxt;
                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.birthDayTxt);
                        if (textView != null) {
                            i = R.id.bottomNative;
                            if (((RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.bottomNative)) != null) {
                                i = R.id.createNative;
                                View nativeView = ViewBindings.findChildViewById(viewInflate, R.id.createNative);
                                if (nativeView != null) {
                                    // The included native-ad layout gets its own nested binding,
                                    // as does the toolbar layout below; they are read later as
                                    // createNative and itemGenerateToolbar.
                                    NativeAdBinding nativeAdBinding = NativeAdBinding.bind(nativeView);
                                    i = R.id.date;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.date);
                                    if (constraintLayout != null) {
                                        i = R.id.date_icon;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.date_icon);
                                        if (textView2 != null) {
                                            i = R.id.holderMain;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.holderMain)) != null) {
                                                i = R.id.importBtn;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.importBtn);
                                                if (textView3 != null) {
                                                    i = R.id.itemGenerateToolbar;
                                                    View toolbarView = ViewBindings.findChildViewById(viewInflate, R.id.itemGenerateToolbar);
                                                    if (toolbarView != null) {
                                                        GenerateScreenBinding generateScreenBinding = GenerateScreenBinding.bind(toolbarView);
                                                        i = R.id.logo;
                                                        if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.logo)) != null) {
                                                            i = R.id.name;
                                                            EditText editText4 = (EditText) ViewBindings.findChildViewById(viewInflate, R.id.name);
                                                            if (editText4 != null) {
                                                                i = R.id.note;
                                                                EditText editText5 = (EditText) ViewBindings.findChildViewById(viewInflate, R.id.note);
                                                                if (editText5 != null) {
                                                                    i = R.id.titleGen;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.titleGen);
                                                                    if (textView4 != null) {
                                                                        ConstraintLayout root;
                                                                        // Argument order must match the binding constructor:
                                                                        // root, then email, org, phone, birthday text, ad
                                                                        // binding, date row, date icon text, import button,
                                                                        // toolbar, name, note and title.
                                                                        this.binding = new FragmentGenerateQrBinding(root = (ConstraintLayout) viewInflate, editText, editText2, editText3, textView, nativeAdBinding, constraintLayout, textView2, textView3, generateScreenBinding, editText4, editText5, textView4);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the saved id into its full
        // resource name for the error message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wires the four click targets, sets both title texts, gives the name field focus and the soft
     * keyboard, starts the ad loader and registers the back callback. Each field read re-checks
     * binding or activity and throws if it was never set.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentGenerateQrBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Every listener is this fragment, so date, import, create and back clicks all arrive in
        // onClick.
        binding1.date.setOnClickListener(this);
        FragmentGenerateQrBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.importBtn.setOnClickListener(this);
        FragmentGenerateQrBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.itemGenerateToolbar.createButton.setOnClickListener(this);
        FragmentGenerateQrBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.itemGenerateToolbar.backButton.setOnClickListener(this);
        // Title setting is wrapped so that a failure is only printed and the rest of setup still
        // runs; the titles are skipped when the fragment is not added.
        try {
            if (isAdded()) {
                FragmentGenerateQrBinding binding5 = this.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = binding5.itemGenerateToolbar.titleText;
                Context context = this.activity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // The toolbar title set here is read back by saveCardAndNavigate as the result
                // type, so changing this string changes the type stored in the view model.
                textView.setText(context.getString(R.string.my_card));
                FragmentGenerateQrBinding binding6 = this.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = binding6.titleGen;
                Context context2 = this.activity;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                textView2.setText(context2.getString(R.string.my_card));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        Activity activity1 = this.activity;
        if (activity1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        EditText editText = new EditText(activity1);
        FragmentGenerateQrBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
        android.support.v4.media.b_2.h(binding7.name, editText, true, true);
        */
        FragmentGenerateQrBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
        f.b_2.c(editText, binding8.name);
        */
        FragmentGenerateQrBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Focus is given to the name field before showSoftInput so the keyboard opens on a view
        // that can take input; flag 1 is SHOW_IMPLICIT.
        binding9.name.setFocusable(true);
        FragmentGenerateQrBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding10.name.requestFocus();
        if (isAdded()) {
            Activity activity2 = this.activity;
            if (activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // The "input_method" service name yields the InputMethodManager, and checkNotNull
            // throws if the service is absent.
            InputMethodManager inputMethodManager = (InputMethodManager) activity2.getSystemService("input_method");
            Intrinsics.checkNotNull(inputMethodManager);
            FragmentGenerateQrBinding binding11 = this.binding;
            if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            inputMethodManager.showSoftInput(binding11.name, 1);
        }
        Activity activity3 = this.activity;
        if (activity3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        FragmentGenerateQrBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The four ad views come from the included native-ad layout; each non-null check names the
        // view in its message if the binding held null.
        FrameLayout frameLayout = binding12.createNative.nativeContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.createNative.NativeContainer");
        FragmentGenerateQrBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout relativeLayout = binding13.createNative.nativeLoading;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.createNative.NativeLoading");
        FragmentGenerateQrBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout2 = binding14.createNative.bannerContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.createNative.banner");
        FragmentGenerateQrBinding binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout relativeLayout2 = binding15.createNative.bannerLoading;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.createNative.bannerLoading");
        Context context3 = this.activity;
        if (context3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Preferences singleton is created on first use
        if (AdPreferences.instance == null) {
            // The static sharedPreferences is assigned before the constructor runs. It uses a
            // private-mode (0) preferences file named after the app_name string. Later calls skip
            // this block and reuse the same instance.
            AdPreferences.sharedPreferences = context3.getSharedPreferences(context3.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(context3);
        }
        AdPreferences adPreferences = AdPreferences.instance;
        Intrinsics.checkNotNull(adPreferences);
        // The loader is created but not kept. It receives the native and banner containers, their
        // loading views, the number 3 and the shared preferences.
        new NativeAdLoader(activity3, frameLayout, relativeLayout, frameLayout2, relativeLayout2, 3, adPreferences);
        // Tied to the view lifecycle owner, so the callback is removed when this fragment's view
        // is destroyed and does not pile up if the view is recreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new MyCardBackCallback(this));
    }

    @Override
    public final void onClick(View view) {
        // A null view is ignored. The clicked id is compared in turn with back, date, create and
        // import, and the first match wins.
        if (view != null) {
            int id = view.getId();
            FragmentGenerateQrBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Back sets tab index 1 and create sets tab index 2; both then reach performAction
            // from the base class, while date and import return early and skip it.
            if (id == binding1.itemGenerateToolbar.backButton.getId()) {
                Log.d(TAG, "onClick: this");
                getViewModel().setTabIndex(1);
            } else {
                FragmentGenerateQrBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (id == binding2.date.getId()) {
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker
                    // opens on today. MONTH is zero-based, which is what DatePickerDialog expects.
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(1);
                    int month = calendar.get(2);
                    int day = calendar.get(5);
                    Activity activity1 = this.activity;
                    if (activity1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    MyCardDateSetListener dateSetListener = new MyCardDateSetListener(this);
                    this.datePickerDialog = new DatePickerDialog(activity1, dateSetListener, year, month, day);
                    // Capping the picker at the current instant stops a future birthday from being
                    // chosen.
                    long timeInMillis = Calendar.getInstance().getTimeInMillis();
                    DatePickerDialog pickerDialog = this.datePickerDialog;
                    Intrinsics.checkNotNull(pickerDialog);
                    pickerDialog.getDatePicker().setMaxDate(timeInMillis);
                    Dialog dialog = this.datePickerDialog;
                    Intrinsics.checkNotNull(dialog);
                    // show() must come before getButton, because the dialog's buttons exist only
                    // once it is shown. The ids -1 and -2 are the positive and negative buttons,
                    // and both take the primary colour.
                    dialog.show();
                    AlertDialog alertDialog = this.datePickerDialog;
                    Intrinsics.checkNotNull(alertDialog);
                    TextView positiveButton = alertDialog.getButton(-1);
                    Activity activity2 = this.activity;
                    if (activity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    positiveButton.setTextColor(ContextCompat.getColor(activity2, R.color.primaryColor));
                    AlertDialog alertDialog2 = this.datePickerDialog;
                    Intrinsics.checkNotNull(alertDialog2);
                    TextView negativeButton = alertDialog2.getButton(-2);
                    Activity activity3 = this.activity;
                    if (activity3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    negativeButton.setTextColor(ContextCompat.getColor(activity3, R.color.primaryColor));
                    return;
                }
                FragmentGenerateQrBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (id != binding3.itemGenerateToolbar.createButton.getId()) {
                    FragmentGenerateQrBinding binding4 = this.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (id == binding4.importBtn.getId()) {
                        // If the permission is already granted, the picker opens at once.
                        // Otherwise the permission request runs, and its callback in the
                        // constructor opens the picker or the settings page.
                        if (hasContactPermission()) {
                            this.contactPickLauncher.launch(null);
                            return;
                        }
                        this.contactPermissionLauncher.launch("android.permission.READ_CONTACTS");
                        return;
                    }
                    // Any other id is logged and ignored, without calling performAction.
                    Log.d(TAG, "onClick: ");
                    return;
                }
                getViewModel().setTabIndex(2);
            }
            performAction();
        }
    }

    /**
     * Position 2 tries to save the card. Position 1 acts only when isAdded() is true. Any other value
     * does nothing.
     */
    @Override
    public final void onDialogAction(int position) {
        if (position != 1) {
            if (position == 2) {
                // This block only re-checks activity while attached; an exception here is printed,
                // and saving still goes ahead.
                try {
                    if (isAdded() && this.activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                try {
                    if (false) {
                        throw (ParseException) null;
                    }
                    // Any exception from saving is caught and dropped here, including a
                    // ParseException passed up by saveCardAndNavigate, so an unparsable birthday
                    // text leaves the screen as it is.
                    saveCardAndNavigate();
                } catch (Exception exception) {
                }
            }
        } else if (isAdded()) {
            // Position 1 pops this screen off the navigation back stack, returning to whatever
            // destination came before it.
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    /**
     * Returns false at the first permission not granted (a checkSelfPermission result of 0 is
     * PERMISSION_GRANTED) and true once every listed one passes. An empty array would give true.
     */
    public final boolean hasContactPermission() {
        for (String permission : this.requiredPermissions) {
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            if (!(ContextCompat.checkSelfPermission(activity, permission) == 0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Validates the text fields, checks the email, converts the birthday, builds the vCard text,
     * navigates and then fills the view model. Any Throwable is rethrown unchanged through
     * sneakyThrow.
     */
    public final void saveCardAndNavigate() {
        try {
            FragmentGenerateQrBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence text = binding1.name.getText();
            Activity activity;
            int messageId;
            // Six fields must be non-empty, checked in this order: name, phone, email, birthday
            // text, organisation, note. The first empty one jumps to the enter_txt_proceed toast.
            // Address is not checked and may be empty in the card.
            if (text != null && text.length() != 0) {
                FragmentGenerateQrBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence text2 = binding2.PhoneNumber.getText();
                if (text2 != null && text2.length() != 0) {
                    FragmentGenerateQrBinding binding3 = this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CharSequence text3 = binding3.EmailAddress.getText();
                    if (text3 != null && text3.length() != 0) {
                        FragmentGenerateQrBinding binding4 = this.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CharSequence text4 = binding4.birthDayTxt.getText();
                        if (text4 != null && text4.length() != 0) {
                            FragmentGenerateQrBinding binding5 = this.binding;
                            if (binding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            CharSequence text5 = binding5.Org.getText();
                            if (text5 != null && text5.length() != 0) {
                                FragmentGenerateQrBinding binding6 = this.binding;
                                if (binding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                CharSequence text6 = binding6.note.getText();
                                if (text6 != null && text6.length() != 0) {
                                    // This call only makes sure the view model exists; its return
                                    // value is discarded.
                                    getViewModel();
                                    FragmentGenerateQrBinding binding7 = this.binding;
                                    if (binding7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    String email = binding7.EmailAddress.getText().toString();
                                    // Flag 2 is CASE_INSENSITIVE, so the final 2 to 4 letter part
                                    // also accepts lower case. The local part allows word
                                    // characters, dots and hyphens, and after the at-sign come one
                                    // or more dot-terminated labels. An ending of five letters, or
                                    // no dot after the at-sign, fails and shows the valid_address
                                    // toast.
                                    Pattern pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", 2);
                                    Intrinsics.checkNotNull(email);
                                    if (pattern.matcher(email).matches()) {
                                        // Both formats use the default locale. The shown text must
                                        // parse as year, abbreviated month name and day, and is
                                        // rewritten as eight digits (year, month, day) for BDAY. A
                                        // month name from a different locale makes parse throw
                                        // ParseException, which leaves through the catch at the
                                        // end.
                                        DateFormat displayFormat = new SimpleDateFormat("yyyy MMM dd", Locale.getDefault());
                                        DateFormat vcardFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                                        FragmentGenerateQrBinding binding8 = this.binding;
                                        if (binding8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The date is parsed from the dateIcon text, while
                                        // birthDayTxt only took part in the emptiness check above.
                                        Date date = displayFormat.parse(binding8.dateIcon.getText().toString());
                                        String birthday;
                                        if (date != null) {
                                            birthday = vcardFormat.format(date);
                                        } else {
                                            birthday = null;
                                        }
                                        // A null date leaves BDAY empty rather than writing the
                                        // word null into the card.
                                        if (birthday == null) {
                                            birthday = "";
                                        }
                                        // Logs the same eight-digit value that goes into BDAY, or
                                        // null when there is no date.
                                        Log.d(TAG,
                                                new StringBuilder("pickDateTime: ")
                                                .append(date != null ? vcardFormat.format(date) : null).toString());
                                        // Lines are joined with newline characters. As a trace,
                                        // name A, org B, phone 1, address C and note N give N:A,
                                        // FN:A, ORG:B, TEL;HOME;VOICE:1, ADR;WORK:;;C, then the
                                        // email, BDAY and NOTE:N lines, all between BEGIN:VCARD
                                        // and END:VCARD.
                                        StringBuilder builder = new StringBuilder()
                                                .append("BEGIN:VCARD\nVERSION:3.0\nN:");
                                        FragmentGenerateQrBinding binding9 = this.binding;
                                        if (binding9 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        StringBuilder afterName = builder.append((Object) binding9.name.getText())
                                                .append("\nFN:");
                                        FragmentGenerateQrBinding binding10 = this.binding;
                                        if (binding10 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        StringBuilder afterFullName = afterName.append((Object) binding10.name.getText())
                                                .append("\nORG:");
                                        FragmentGenerateQrBinding binding11 = this.binding;
                                        if (binding11 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        StringBuilder afterOrg = afterFullName.append((Object) binding11.Org.getText())
                                                .append("\nTEL;HOME;VOICE:");
                                        FragmentGenerateQrBinding binding12 = this.binding;
                                        if (binding12 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        StringBuilder afterPhone = afterOrg.append((Object) binding12.PhoneNumber.getText())
                                                .append("\nADR;WORK:;;");
                                        FragmentGenerateQrBinding binding13 = this.binding;
                                        if (binding13 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        StringBuilder afterAddress = afterPhone.append((Object) binding13.Address.getText())
                                                .append("\nEMAIL;PREF;INTERNET:");
                                        FragmentGenerateQrBinding binding14 = this.binding;
                                        if (binding14 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        StringBuilder afterBirthday = afterAddress.append((Object) binding14.EmailAddress.getText())
                                                .append("\nBDAY:").append(birthday).append("\nNOTE:");
                                        FragmentGenerateQrBinding binding15 = this.binding;
                                        if (binding15 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String string = afterBirthday.append((Object) binding15.note.getText()).append("\nEND:VCARD")
                                                .toString();
                                        FragmentGenerateQrBinding binding16 = this.binding;
                                        if (binding16 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The type is the toolbar title set in onViewCreated, and
                                        // the title is the typed name.
                                        String string2 = binding16.itemGenerateToolbar.titleText.getText().toString();
                                        FragmentGenerateQrBinding binding17 = this.binding;
                                        if (binding17 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String string3 = binding17.name.getText().toString();
                                        Intrinsics.checkNotNullParameter(string, "str");
                                        Intrinsics.checkNotNullParameter(string2, "type");
                                        Intrinsics.checkNotNullParameter(string3, "title");
                                        try {
                                            Bundle bundle = new Bundle();
                                            // Navigation runs before the view model is filled. If
                                            // navigate throws, the exception is printed and none
                                            // of the four values is set. The bundle is empty, so
                                            // nothing travels as navigation arguments.
                                            NavHostFragment.findNavController(this).navigate(R.id.action_generateQRMyCard_to_generatedResultFragment,
                                                    bundle, null);
                                            getViewModel().setResultText(string);
                                            getViewModel().setResultType(string2);
                                            // The beep flag is set to true on every successful
                                            // save from this screen.
                                            getViewModel().setBeepEnabled(true);
                                            getViewModel().setResultTitle(string3);
                                            return;
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                            return;
                                        }
                                    }
                                    // Reached when every required field is filled but the email
                                    // did not match the pattern; a duration of 0 is
                                    // Toast.LENGTH_SHORT.
                                    activity = this.activity;
                                    if (activity == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                        throw null;
                                    }
                                    messageId = R.string.valid_address;
                                    Toast.makeText(activity, getString(messageId), 0).show();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any of the six required fields is empty; the user stays on the form.
            activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            messageId = R.string.enter_txt_proceed;
            Toast.makeText(activity, getString(messageId), 0).show();
        } catch (Throwable thrown) {
            // Catching Throwable and rethrowing it unchanged lets checked exceptions such as
            // ParseException leave a method that declares none. Callers such as onDialogAction
            // must catch Exception to stop them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
