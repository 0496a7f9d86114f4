/*
 * Collects an event's title, start, end, location and description and turns them into a VEVENT
 * text block, stored in an activity-scoped ScanViewModel before navigating to the generated-result
 * screen. onAttach keeps the host activity and onCreateView builds binding; onViewCreated then
 * wires listeners, focuses the title with the keyboard and starts a native ad loader. Back and
 * generate clicks store action code 1 or 2 in the view model and call the inherited
 * dispatchToolbarAction, while onToolbarAction treats 1 as back and 2 as build. The all-day switch
 * picks whether start and end text is parsed with or without a time of day.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import ads.NativeAdLoader;

import android.app.Activity;
import android.app.DatePickerDialog;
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

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import apps.AllDaySwitchListener;
import apps.DateSetThenTimeListener;
import apps.EventBackCallback;

import app.binding.EventFormBinding;
import app.binding.NativeAdBinding;
import app.binding.GenerateScreenBinding;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;


import app.prefs.AdPreferences;

import scanner.ScanViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.navigation.fragment.NavHostFragment;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

/**
 * The fragment is its own click listener: onViewCreated registers this on the form fields and
 * toolbar buttons, and onClick tells the sources apart by comparing the clicked view's id with the
 * ids of the bound views.
 */
public final class GenerateQREvent extends BaseFragment implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Host activity, written only in onAttach. Every read checks it for null and, when it is null,
     * throws Kotlin's UninitializedPropertyAccessException naming "activity", so a method here
     * used before attachment fails that way instead of with a plain NullPointerException.
     */
    public Activity activity;
    /**
     * View binding for the inflated form, written only by onCreateView after every required child
     * was found. Most reads follow the same null-check pattern as activity, so touching the form
     * before onCreateView runs throws UninitializedPropertyAccessException naming "binding".
     */
    public EventFormBinding binding;
    /**
     * Created lazily: StoreOwnerSupplier hands over the activity's ViewModelStore and
     * FactorySupplier the activity's default factory, so the ScanViewModel is scoped to the host
     * activity rather than to this fragment and lives as long as the activity does. Nothing is
     * created until getValue is first called.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new StoreOwnerSupplier(this), new FactorySupplier(this));

    // Static access to the shared view model.
    public static final ScanViewModel viewModelOf(GenerateQREvent event) {
        return event.getViewModel();
    }

    /**
     * The first call builds or fetches the activity-scoped instance and later calls return the
     * same one. Because both suppliers call requireActivity, a first call while the fragment is
     * detached throws IllegalStateException.
     */
    public final ScanViewModel getViewModel() {
        return (ScanViewModel) this.viewModel.getValue();
    }

    /**
     * Runs after onCreateView has set binding and, through the fragment lifecycle, after onAttach
     * has set activity. Steps go in order: listeners, titles, title focus and keyboard, ad loader,
     * back callback. The only normal exit is the return after the back callback is added; every
     * other branch ends in an UninitializedPropertyAccessException.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each access re-reads binding and checks it; throwUninitializedPropertyAccessException
        // always throws, so the throw null after each such call is never reached and only tells
        // the compiler that the branch ends. The same shape repeats throughout this class for both
        // binding and activity.
        EventFormBinding eventFormBinding = this.binding;
        if (eventFormBinding != null) {
            // The switch's change listener receives this fragment. onClick's all-day row handler
            // flips the switch with setChecked, which fires this same listener whenever the state
            // changes, so tapping the row and tapping the switch lead to the same handling.
            eventFormBinding.allDaySw.setOnCheckedChangeListener(new AllDaySwitchListener(this));
            EventFormBinding eventFormBinding2 = this.binding;
            if (eventFormBinding2 != null) {
                // Title and description clicks are sent to onClick too, but neither id matches a
                // branch there, so they only reach the logging default.
                eventFormBinding2.title.setOnClickListener(this);
                EventFormBinding eventFormBinding3 = this.binding;
                if (eventFormBinding3 != null) {
                    // Start and end fields open the date picker from onClick, with isStart true
                    // for the start field and false for the end field.
                    eventFormBinding3.startTime.setOnClickListener(this);
                    EventFormBinding eventFormBinding4 = this.binding;
                    if (eventFormBinding4 != null) {
                        eventFormBinding4.endStart.setOnClickListener(this);
                        EventFormBinding eventFormBinding5 = this.binding;
                        if (eventFormBinding5 != null) {
                            eventFormBinding5.Des.setOnClickListener(this);
                            EventFormBinding eventFormBinding6 = this.binding;
                            if (eventFormBinding6 != null) {
                                eventFormBinding6.allDayHolder.setOnClickListener(this);
                                EventFormBinding eventFormBinding7 = this.binding;
                                if (eventFormBinding7 != null) {
                                    // Generate and back share onClick, which stores action 2 or 1
                                    // in the view model and then calls dispatchToolbarAction.
                                    eventFormBinding7.itemGenerateToolbar.generateButton.setOnClickListener(this);
                                    EventFormBinding eventFormBinding8 = this.binding;
                                    if (eventFormBinding8 != null) {
                                        eventFormBinding8.itemGenerateToolbar.backButton.setOnClickListener(this);
                                        // Title texts are set only when isAdded() is true. Any exception
                                        // here is printed and ignored so the rest of the setup
                                        // still runs.
                                        try {
                                            if (isAdded()) {
                                                EventFormBinding eventFormBinding9 = this.binding;
                                                if (eventFormBinding9 != null) {
                                                    // The toolbar title set here is read back in
                                                    // onToolbarAction as the code type saved to the view
                                                    // model, so changing this text changes that stored
                                                    // type. If isAdded() was false, whatever text the
                                                    // toolbar title already held is used instead.
                                                    TextView textView = eventFormBinding9.itemGenerateToolbar.toolbarTitle;
                                                    Activity activity2 = this.activity;
                                                    if (activity2 != null) {
                                                        textView.setText(activity2.getString(R.string.event));
                                                        EventFormBinding eventFormBinding10 = this.binding;
                                                        if (eventFormBinding10 != null) {
                                                            TextView textView2 = eventFormBinding10.titleGen;
                                                            Activity activity3 = this.activity;
                                                            if (activity3 != null) {
                                                                textView2.setText(activity3.getString(R.string.event));
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                        }
                                        Activity activity4 = this.activity;
                                        if (activity4 != null) {
                                            EditText editText = new EditText(activity4);
                                            EventFormBinding eventFormBinding11 = this.binding;
                                            if (eventFormBinding11 != null) {
                                                /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
                                                android.support.v4.media.b_2.h(eventFormBinding11.title, editText, true, true);
                                                */
                                                EventFormBinding eventFormBinding12 = this.binding;
                                                if (eventFormBinding12 != null) {
                                                    /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
                                                    f.b_2.c(editText, eventFormBinding12.title);
                                                    */
                                                    EventFormBinding eventFormBinding13 = this.binding;
                                                    if (eventFormBinding13 != null) {
                                                        // Focusable is set before requestFocus because
                                                        // requestFocus returns false and does nothing for a
                                                        // view that cannot take focus.
                                                        eventFormBinding13.title.setFocusable(true);
                                                        EventFormBinding eventFormBinding14 = this.binding;
                                                        if (eventFormBinding14 != null) {
                                                            eventFormBinding14.title.requestFocus();
                                                            if (isAdded()) {
                                                                Activity activity5 = this.activity;
                                                                if (activity5 != null) {
                                                                    // The keyboard is requested only when isAdded() is true;
                                                                    // flag 1 is InputMethodManager.SHOW_IMPLICIT. A
                                                                    // missing input service skips this step without
                                                                    // error.
                                                                    InputMethodManager inputMethodManager = (InputMethodManager) activity5.getSystemService("input_method");
                                                                    if (inputMethodManager != null) {
                                                                        EventFormBinding eventFormBinding15 = this.binding;
                                                                        if (eventFormBinding15 != null) {
                                                                            inputMethodManager.showSoftInput(eventFormBinding15.title, 1);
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
                                                            Activity activity6 = this.activity;
                                                            if (activity6 != null) {
                                                                EventFormBinding eventFormBinding16 = this.binding;
                                                                if (eventFormBinding16 != null) {
                                                                    // Four ad views come from the included createNative
                                                                    // layout: a native and a banner container, each with
                                                                    // its own loading view. checkNotNullExpressionValue
                                                                    // throws a NullPointerException carrying the given
                                                                    // text if a binding field is null.
                                                                    FrameLayout frameLayout = eventFormBinding16.createNative.nativeContainer;
                                                                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.createNative.NativeContainer");
                                                                    EventFormBinding eventFormBinding17 = this.binding;
                                                                    if (eventFormBinding17 != null) {
                                                                        RelativeLayout relativeLayout = eventFormBinding17.createNative.nativeLoading;
                                                                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.createNative.NativeLoading");
                                                                        EventFormBinding eventFormBinding18 = this.binding;
                                                                        if (eventFormBinding18 != null) {
                                                                            FrameLayout frameLayout2 = eventFormBinding18.createNative.bannerContainer;
                                                                            Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.createNative.banner");
                                                                            EventFormBinding eventFormBinding19 = this.binding;
                                                                            if (eventFormBinding19 != null) {
                                                                                RelativeLayout relativeLayout2 = eventFormBinding19.createNative.bannerLoading;
                                                                                Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.createNative.bannerLoading");
                                                                                Activity activity7 = this.activity;
                                                                                if (activity7 != null) {
                                                                                    // AdPreferences is a lazily built static singleton.
                                                                                    // On first use the static preferences field is
                                                                                    // filled from a SharedPreferences file named after
                                                                                    // the app_name string, and only then is the instance
                                                                                    // constructed; later calls skip both steps and reuse
                                                                                    // the instance.
                                                                                    if (AdPreferences.instance == null) {
                                                                                        // Mode 0 is Context.MODE_PRIVATE, so the preferences
                                                                                        // file is readable only by this app.
                                                                                        AdPreferences.preferences = activity7.getSharedPreferences(activity7.getString(R.string.app_name), 0);
                                                                                        AdPreferences.instance = new AdPreferences(activity7);
                                                                                    }
                                                                                    AdPreferences adPreferences = AdPreferences.instance;
                                                                                    Intrinsics.checkNotNull(adPreferences);
                                                                                    // activity6 and activity7 are the same activity
                                                                                    // field read at different points. The constructed
                                                                                    // loader is not stored anywhere here.
                                                                                    new NativeAdLoader(activity6, frameLayout, relativeLayout, frameLayout2, relativeLayout2, 3, adPreferences);
                                                                                    // Registered with the view lifecycle owner, so the
                                                                                    // dispatcher removes the callback when this view is
                                                                                    // destroyed and a fresh one is added on each
                                                                                    // onViewCreated, which keeps callbacks from piling
                                                                                    // up when the view is recreated.
                                                                                    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new EventBackCallback(this));
                                                                                    return;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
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
                                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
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
                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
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
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * A null view is ignored. Back and generate fall through to dispatchToolbarAction after
     * storing their action code; the all-day row, start and end return early without touching the
     * toolbar action, and any other id, including the title and description fields, is only
     * logged.
     */
    @Override
    public final void onClick(View view) {
        if (view != null) {
            int id = view.getId();
            EventFormBinding eventFormBinding = this.binding;
            if (eventFormBinding != null) {
                if (id == eventFormBinding.itemGenerateToolbar.backButton.getId()) {
                    Log.d(tag, "onClick: this");
                    // setToolbarAction takes an int code; this class only ever stores 1 for back
                    // and 2 for generate.
                    getViewModel().setToolbarAction(1);
                } else {
                    EventFormBinding eventFormBinding2 = this.binding;
                    if (eventFormBinding2 != null) {
                        // Toggling through setChecked keeps the switch's checked-change listener
                        // as the single place that reacts to the change, and returning here skips
                        // the dispatch at the end.
                        if (id == eventFormBinding2.allDayHolder.getId()) {
                            EventFormBinding eventFormBinding3 = this.binding;
                            if (eventFormBinding3 != null) {
                                SwitchCompat switchCompat = eventFormBinding3.allDaySw;
                                switchCompat.setChecked(!switchCompat.isChecked());
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            EventFormBinding eventFormBinding4 = this.binding;
                            if (eventFormBinding4 != null) {
                                if (id == eventFormBinding4.startTime.getId()) {
                                    showDatePicker(true);
                                    return;
                                } else {
                                    EventFormBinding eventFormBinding5 = this.binding;
                                    if (eventFormBinding5 != null) {
                                        if (id == eventFormBinding5.endStart.getId()) {
                                            showDatePicker(false);
                                            return;
                                        } else {
                                            EventFormBinding eventFormBinding6 = this.binding;
                                            if (eventFormBinding6 != null) {
                                                // Generate stores action 2; the form itself is
                                                // validated in onToolbarAction for action 2, not
                                                // here.
                                                if (id == eventFormBinding6.itemGenerateToolbar.generateButton.getId()) {
                                                    getViewModel().setToolbarAction(2);
                                                } else {
                                                    Log.d(tag, "onClick: ");
                                                    return;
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
                // Reached only by the back and generate branches, after setToolbarAction has
                // stored the code.
                dispatchToolbarAction();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    // Action 1 navigates back, action 2 builds the event (VEVENT) code from the form.
    @Override
    public final void onToolbarAction(int action) {
        // The whole body runs inside a catch of Throwable that hands the throwable to
        // rethrowUnchecked, which rethrows it unchanged. This lets a checked ParseException from
        // SimpleDateFormat.parse leave the method without a throws clause; it is not handled here.
        try {
            // endDate starts empty so DTEND stays blank when the end text parses to null;
            // startDate gets the same treatment below.
            String endDate = "";
            // Any action code other than 1 and 2 does nothing.
            if (action != 1) {
                if (action == 2) {
                    EventFormBinding eventFormBinding = this.binding;
                    if (eventFormBinding != null) {
                        CharSequence text = eventFormBinding.title.getText();
                        // Fields are checked in order title, start, end, description; the first
                        // empty one shows the enter_txt_proceed toast and stops. Location is not
                        // checked, so an empty location gives an empty LOCATION line.
                        if (!(text == null || text.length() == 0)) {
                            EventFormBinding eventFormBinding2 = this.binding;
                            if (eventFormBinding2 != null) {
                                CharSequence text2 = eventFormBinding2.startTime.getText();
                                if (!(text2 == null || text2.length() == 0)) {
                                    EventFormBinding eventFormBinding3 = this.binding;
                                    if (eventFormBinding3 != null) {
                                        CharSequence text3 = eventFormBinding3.endStart.getText();
                                        if (!(text3 == null || text3.length() == 0)) {
                                            EventFormBinding eventFormBinding4 = this.binding;
                                            if (eventFormBinding4 != null) {
                                                CharSequence text4 = eventFormBinding4.Des.getText();
                                                if (!(text4 == null || text4.length() == 0)) {
                                                    EventFormBinding eventFormBinding5 = this.binding;
                                                    if (eventFormBinding5 != null) {
                                                        String startDate = null;
                                                        StringBuilder builder;
                                                        // The switch's current state, not the way the text
                                                        // was entered, decides which pattern parses the
                                                        // start and end text.
                                                        if (eventFormBinding5.allDaySw.isChecked()) {
                                                            // All-day input is read as year, abbreviated month
                                                            // name and day, and written as eight digits
                                                            // yyyyMMdd. MMM names depend on the default locale,
                                                            // so the field text must use the current locale's
                                                            // month names to parse.
                                                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MMM-dd", Locale.getDefault());
                                                            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                                                            EventFormBinding eventFormBinding6 = this.binding;
                                                            if (eventFormBinding6 != null) {
                                                                String startInput = eventFormBinding6.startTime.getText().toString();
                                                                EventFormBinding eventFormBinding7 = this.binding;
                                                                if (eventFormBinding7 != null) {
                                                                    String endInput = eventFormBinding7.endStart.getText().toString();
                                                                    // parse(String) reads from the start and may ignore
                                                                    // trailing text, so a value that also ends in a time
                                                                    // still parses here with its time dropped. Text that
                                                                    // does not match throws ParseException, which leaves
                                                                    // the method through the outer catch.
                                                                    Date parse = simpleDateFormat.parse(startInput);
                                                                    if (parse != null) {
                                                                        startDate = simpleDateFormat2.format(parse);
                                                                    }
                                                                    if (startDate == null) {
                                                                        startDate = "";
                                                                    }
                                                                    // The end text follows the same rules; endDate stays
                                                                    // empty if this returns null.
                                                                    Date parse2 = simpleDateFormat.parse(endInput);
                                                                    if (parse2 != null) {
                                                                        endDate = simpleDateFormat2.format(parse2);
                                                                    }
                                                                    // Both log lines format the parsed dates again only
                                                                    // for the debug log; they do not affect the built
                                                                    // text.
                                                                    Log.d(tag, "pickDateTime: " + (parse != null ? simpleDateFormat2.format(parse) : null));
                                                                    Log.d(tag, "pickDateTime: " + (parse2 != null ? simpleDateFormat2.format(parse2) : null));
                                                                    builder = new StringBuilder();
                                                                    // Lines are joined with "\n" in a fixed order:
                                                                    // BEGIN, SUMMARY, DTSTART, DTEND, LOCATION,
                                                                    // DESCRIPTION, END. LOCATION carries the location field
                                                                    builder.append("BEGIN:VEVENT\nSUMMARY:");
                                                                    EventFormBinding eventFormBinding8 = this.binding;
                                                                    if (eventFormBinding8 != null) {
                                                                        builder.append(eventFormBinding8.title.getText());
                                                                        builder.append("\nDTSTART:");
                                                                        // The all-day output has no space, so replace
                                                                        // changes nothing here; the same call in the timed
                                                                        // branch is where it matters.
                                                                        builder.append(startDate.replace(" ", "T"));
                                                                        builder.append("\nDTEND:");
                                                                        builder.append(endDate.replace(" ", "T"));
                                                                        builder.append("\nLOCATION:");
                                                                        builder.append(this.binding.location.getText());
                                                                        builder.append("\nDESCRIPTION:");
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            // Timed input is read as year, month name, day,
                                                            // 12-hour clock and AM/PM marker, and written as the
                                                            // date digits, a space, then 24-hour HHmmss. For
                                                            // example, a start of 2:30 PM yields a time part of
                                                            // 143000, because hh with aa gives hour 14 and HH
                                                            // prints it as 14.
                                                            SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MMM-dd hh:mm aa", Locale.getDefault());
                                                            SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("yyyyMMdd HHmmss", Locale.getDefault());
                                                            EventFormBinding eventFormBinding9 = this.binding;
                                                            if (eventFormBinding9 != null) {
                                                                String startInput = eventFormBinding9.startTime.getText().toString();
                                                                EventFormBinding eventFormBinding10 = this.binding;
                                                                if (eventFormBinding10 != null) {
                                                                    String endInput = eventFormBinding10.endStart.getText().toString();
                                                                    // Unlike the all-day pattern, this one needs the
                                                                    // time part, so date-only text in a field throws
                                                                    // ParseException here.
                                                                    Date parse3 = simpleDateFormat3.parse(startInput);
                                                                    if (parse3 != null) {
                                                                        startDate = simpleDateFormat4.format(parse3);
                                                                    }
                                                                    if (startDate == null) {
                                                                        startDate = "";
                                                                    }
                                                                    Date parse4 = simpleDateFormat3.parse(endInput);
                                                                    if (parse4 != null) {
                                                                        endDate = simpleDateFormat4.format(parse4);
                                                                    }
                                                                    Log.d(tag, "pickDateTime: " + (parse3 != null ? simpleDateFormat4.format(parse3) : null));
                                                                    Log.d(tag, "pickDateTime: " + (parse4 != null ? simpleDateFormat4.format(parse4) : null));
                                                                    builder = new StringBuilder();
                                                                    builder.append("BEGIN:VEVENT\nSUMMARY:");
                                                                    EventFormBinding eventFormBinding11 = this.binding;
                                                                    if (eventFormBinding11 != null) {
                                                                        builder.append(eventFormBinding11.title.getText());
                                                                        builder.append("\nDTSTART:");
                                                                        // Replacing the space with T turns the formatted
                                                                        // value into the compact date-time form, so the time
                                                                        // part 143000 becomes T143000 right after the eight
                                                                        // date digits. No zone marker is appended.
                                                                        builder.append(startDate.replace(" ", "T"));
                                                                        builder.append("\nDTEND:");
                                                                        builder.append(endDate.replace(" ", "T"));
                                                                        builder.append("\nLOCATION:");
                                                                        builder.append(this.binding.location.getText());
                                                                        builder.append("\nDESCRIPTION:");
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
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
                                                        EventFormBinding eventFormBinding12 = this.binding;
                                                        if (eventFormBinding12 != null) {
                                                            // Both branches leave builder ending in
                                                            // DESCRIPTION:, so the description and the closing
                                                            // END line are appended once here for either case.
                                                            builder.append(eventFormBinding12.Des.getText());
                                                            builder.append("\nEND:VEVENT");
                                                            String completeText = builder.toString();
                                                            Log.d("completeText", "clickList: completeText" + completeText);
                                                            EventFormBinding eventFormBinding13 = this.binding;
                                                            if (eventFormBinding13 != null) {
                                                                // The code type is taken from the toolbar title text
                                                                // set in onViewCreated, not from a constant, and the
                                                                // code title is the raw title field text.
                                                                String type = eventFormBinding13.itemGenerateToolbar.toolbarTitle.getText().toString();
                                                                EventFormBinding eventFormBinding14 = this.binding;
                                                                if (eventFormBinding14 != null) {
                                                                    String title = eventFormBinding14.title.getText().toString();
                                                                    Intrinsics.checkNotNullParameter(completeText, "str");
                                                                    Intrinsics.checkNotNullParameter(type, "type");
                                                                    Intrinsics.checkNotNullParameter(title, "title");
                                                                    // The four view-model values are written before
                                                                    // navigating so the result screen, which reads the
                                                                    // same activity-scoped view model, finds them. If
                                                                    // any call here throws, the exception is printed and
                                                                    // swallowed, the fragment stays on screen, and
                                                                    // values already written remain set.
                                                                    try {
                                                                        // The bundle passed to navigate is empty; all
                                                                        // generated data travels through the view model.
                                                                        Bundle bundle = new Bundle();
                                                                        getViewModel().setGeneratedText(completeText);
                                                                        getViewModel().setCodeType(type);
                                                                        getViewModel().setGenerated(true);
                                                                        getViewModel().setCodeTitle(title);
                                                                        // If the current destination has no action with this
                                                                        // id, NavController throws IllegalArgumentException,
                                                                        // which the catch below prints.
                                                                        NavHostFragment.findNavController(this).navigate(R.id.action_generateQREvent_to_generatedResultFragment, bundle, null);
                                                                        return;
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                        return;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    // An empty description shows the toast; nothing else
                                                    // runs in this method after this branch.
                                                    Activity activity2 = this.activity;
                                                    if (activity2 != null) {
                                                        // Duration 0 is Toast.LENGTH_SHORT. The message text
                                                        // comes from the fragment's getString while the
                                                        // toast uses the activity as its context.
                                                        Toast.makeText(activity2, getString(R.string.enter_txt_proceed), 0).show();
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Activity activity3 = this.activity;
                                            if (activity3 != null) {
                                                Toast.makeText(activity3, getString(R.string.enter_txt_proceed), 0).show();
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Activity activity4 = this.activity;
                                    if (activity4 != null) {
                                        Toast.makeText(activity4, getString(R.string.enter_txt_proceed), 0).show();
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // The title is the first check, so a completely empty form shows the
                            // toast once and never reads the later fields.
                            Activity activity5 = this.activity;
                            if (activity5 != null) {
                                Toast.makeText(activity5, getString(R.string.enter_txt_proceed), 0).show();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else if (isAdded()) {
                // Back navigation happens only when isAdded() is true; otherwise action 1 does nothing.
                NavHostFragment.findNavController(this).popBackStack();
            }
        } catch (Throwable throwable) {
            // Rethrows whatever was caught unchanged, including the
            // UninitializedPropertyAccessException from the null checks and any ParseException.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Opens a date picker for the start field when isStart is true and for the end field
     * otherwise. What happens after a date is chosen belongs to DateSetThenTimeListener, which
     * receives this fragment, the current hour and minute, dateHolder and isStart. The method
     * returns right after show(), before the user picks anything.
     */
    public final void showDatePicker(final boolean isStart) {
        // A Kotlin Ref box starting as an empty string; the listener receives the same box, not a
        // copy of its value.
        final Ref.ObjectRef dateHolder = new Ref.ObjectRef<>();
        dateHolder.element = "";
        Calendar instance = Calendar.getInstance();
        // Calendar field 1 is YEAR, 2 is MONTH counted from 0 for January, and 5 is DAY_OF_MONTH;
        // DatePickerDialog expects the same zero-based month, so these values pass straight
        // through.
        final int year = instance.get(1);
        final int month = instance.get(2);
        final int day = instance.get(5);
        // Field 11 is HOUR_OF_DAY in the range 0 to 23 and 12 is MINUTE; the date dialog does not
        // use them, they are only passed to the listener.
        final int hour = instance.get(11);
        final int minute = instance.get(12);
        Activity activity2 = this.activity;
        if (activity2 != null) {
            // The dialog opens on today's date, read from the Calendar above.
            DatePickerDialog datePickerDialog = new DatePickerDialog(activity2, new DateSetThenTimeListener(this, hour, minute, dateHolder, isStart), year, month, day);
            // A second Calendar read gives the current instant in milliseconds; setMinDate with it
            // blocks every day before today while today stays selectable.
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            datePickerDialog.getDatePicker().setMinDate(timeInMillis);
            // show() must come before getButton: AlertDialog creates its buttons when the dialog
            // is first shown, and getButton returns null before that, which would make
            // setTextColor throw.
            datePickerDialog.show();
            // Button -1 is DialogInterface.BUTTON_POSITIVE and -2, below, is BUTTON_NEGATIVE; both
            // get the primaryColor text color.
            TextView button = datePickerDialog.getButton(-1);
            Activity activity3 = this.activity;
            if (activity3 != null) {
                /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
                Object compatState = a_2.a;
                */
                int colorRes = R.color.primaryColor;
                // ContextCompat.getColor resolves the color resource against the activity's theme
                // on platforms that support themed colors.
                button.setTextColor(ContextCompat.getColor(activity3, colorRes));
                TextView button2 = datePickerDialog.getButton(-2);
                Activity activity4 = this.activity;
                if (activity4 != null) {
                    button2.setTextColor(ContextCompat.getColor(activity4, colorRes));
                    String pickedDate = (String) dateHolder.element;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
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
    }

    /**
     * The context is cast to Activity, so attaching to a context that is not an Activity throws
     * ClassCastException. Setting the field after super.onAttach and before onCreateView is what
     * lets the later lifecycle methods read it.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    /**
     * Inflates with the fragment's own getLayoutInflater and a null parent instead of the given
     * inflater and container, with attachToRoot false, so the fragment manager adds the returned
     * root to the container. Each required child is then looked up by id.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.activity_generate_q_r_event, (ViewGroup) null, false);
        // missingId is updated before each lookup, so when a lookup returns null the exception at
        // the end names that view's id. For example, a layout without startTime passes every
        // earlier lookup and fails naming startTime.
        int missingId = R.id.Des;
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.Des);
        if (editText != null) {
            missingId = R.id.allDayHolder;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.allDayHolder);
            if (constraintLayout != null) {
                missingId = R.id.all_day_sw;
                SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.all_day_sw);
                if (switchCompat != null) {
                    // bottomNative, holderMain, logo and titleAllDay are required to exist but are
                    // not passed to EventFormBinding; removing one from the layout still makes
                    // this method throw.
                    missingId = R.id.bottomNative;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bottomNative);
                    if (relativeLayout != null) {
                        missingId = R.id.createNative;
                        View nativeView = ViewBindings.findChildViewById(inflate, R.id.createNative);
                        if (nativeView != null) {
                            // The included ad layout and toolbar layout are bound with their own
                            // binding classes from the included root found here.
                            NativeAdBinding nativeAdBinding = NativeAdBinding.bind(nativeView);
                            missingId = R.id.endStart;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.endStart);
                            if (textView != null) {
                                missingId = R.id.holderMain;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.holderMain);
                                if (constraintLayout2 != null) {
                                    missingId = R.id.itemGenerateToolbar;
                                    View toolbarView = ViewBindings.findChildViewById(inflate, R.id.itemGenerateToolbar);
                                    if (toolbarView != null) {
                                        GenerateScreenBinding toolbarBinding = GenerateScreenBinding.bind(toolbarView);
                                        missingId = R.id.logo;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.logo);
                                        if (imageView != null) {
                                            missingId = R.id.startTime;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.startTime);
                                            if (textView2 != null) {
                                                missingId = R.id.title;
                                                EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.title);
                                                if (editText2 != null) {
                                                    missingId = R.id.titleAllDay;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleAllDay);
                                                    if (textView3 != null) {
                                                        missingId = R.id.titleGen;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleGen);
                                                        if (textView4 != null) {
                                                            // The layout root is cast to ConstraintLayout; a
                                                            // different root type throws ClassCastException.
                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                                                            // binding is assigned only here, after every lookup
                                                            // succeeded, so a failed inflation leaves it null.
                                                            this.binding = new EventFormBinding(constraintLayout3, editText, constraintLayout, switchCompat, nativeAdBinding, textView, toolbarBinding, textView2, editText2, textView4);
                                                            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.root");
                                                            return constraintLayout3;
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
        // getResourceName gives the full package:id/name form, so the message names the absent
        // view exactly. Any failed lookup reaches this line because the complete branch is the
        // only one that returns.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no cast happens and checked
        // throwables such as ParseException pass through. The declared RuntimeException return
        // lets callers write throw rethrowUnchecked(...), which satisfies flow analysis even
        // though this method never returns normally.
        throw (T) thrown;
    }
}
