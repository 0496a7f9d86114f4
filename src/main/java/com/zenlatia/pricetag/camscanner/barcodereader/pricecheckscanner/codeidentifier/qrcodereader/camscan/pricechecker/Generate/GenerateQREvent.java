/*
 * Collects an event's title, location, date, start and end times and description. onCreate fixes
 * portrait orientation, inflates the layout and stores all inputs and controls. It then wires
 * click listeners: QREventClickListener indexed 0 to 3 on cancel, back, premium and generate;
 * StartTimeClickListener and EndTimeClickListener on the two time views; and
 * DatePickerClickListener on the date area, each built with this instance. Six getters expose the
 * fields and throw instead of returning null before onCreate has run.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate;

import a0.b.k.j;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import listeners.DatePickerClickListener;
import listeners.EndTimeClickListener;
import listeners.StartTimeClickListener;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import d0.i.b.d;

import unnamed.QREventClickListener;

public final class GenerateQREvent extends j {
    public Button cancelButton;
    public ImageView backButton;
    public ConstraintLayout generateLayout;
    /**
     * The date picker listener goes on this layout, not on the date TextView itself.
     */
    public RelativeLayout datePickerLayout;
    public LinearLayout premiumLayout;
    public EditText titleEditText;
    public EditText locationEditText;
    public TextView dateTextView;
    /**
     * The picker dialog fields are public and are not assigned anywhere in this class, so they
     * start as null.
     */
    public DatePickerDialog datePickerDialog;
    public TextView startTimeTextView;
    public TimePickerDialog startTimePickerDialog;
    public TextView endTimeTextView;
    public TimePickerDialog endTimePickerDialog;
    public EditText descriptionEditText;

    public final EditText getTitleEditText() {
        EditText editText = this.titleEditText;
        if (editText != null) {
            return editText;
        }
        d.f("title");
        throw null;
    }

    public final EditText getLocationEditText() {
        EditText editText = this.locationEditText;
        if (editText != null) {
            return editText;
        }
        d.f("location");
        throw null;
    }

    /**
     * Date, start time and end time are TextViews, while title, location and description are
     * EditTexts; all six getters share the label-then-throw null check.
     */
    public final TextView getDateTextView() {
        TextView textView = this.dateTextView;
        if (textView != null) {
            return textView;
        }
        d.f("date");
        throw null;
    }

    public final TextView getStartTimeTextView() {
        TextView textView = this.startTimeTextView;
        if (textView != null) {
            return textView;
        }
        d.f("startTime");
        throw null;
    }

    /**
     * End time getter. Its label endStart matches the view id looked up in onCreate.
     */
    public final TextView getEndTimeTextView() {
        TextView textView = this.endTimeTextView;
        if (textView != null) {
            return textView;
        }
        d.f("endStart");
        throw null;
    }

    /**
     * Description getter, labelled Des after its view id.
     */
    public final EditText getDescriptionEditText() {
        EditText editText = this.descriptionEditText;
        if (editText != null) {
            return editText;
        }
        d.f("Des");
        throw null;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(1);
        setContentView(R.layout.activity_generate_q_r_event);
        View titleView = findViewById(R.id.title);
        d.c(titleView, "findViewById(R.id.title)");
        this.titleEditText = (EditText) titleView;
        View locationView = findViewById(R.id.location);
        d.c(locationView, "findViewById(R.id.location)");
        this.locationEditText = (EditText) locationView;
        View dateView = findViewById(R.id.date);
        d.c(dateView, "findViewById(R.id.date)");
        this.dateTextView = (TextView) dateView;
        View startTimeView = findViewById(R.id.startTime);
        d.c(startTimeView, "findViewById(R.id.startTime)");
        this.startTimeTextView = (TextView) startTimeView;
        // The end time view's id is endStart.
        View endTimeView = findViewById(R.id.endStart);
        d.c(endTimeView, "findViewById(R.id.endStart)");
        this.endTimeTextView = (TextView) endTimeView;
        View descriptionView = findViewById(R.id.Des);
        d.c(descriptionView, "findViewById(R.id.Des)");
        this.descriptionEditText = (EditText) descriptionView;
        // The remaining five views are cast without the d.c step; each goes through d.b before its
        // listener is set.
        this.datePickerLayout = (RelativeLayout) findViewById(R.id.date_picker);
        this.cancelButton = (Button) findViewById(R.id.cancel);
        this.generateLayout = (ConstraintLayout) findViewById(R.id.generate);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.premiumLayout = (LinearLayout) findViewById(R.id.premium);
        Button button = this.cancelButton;
        d.b(button);
        // Cancel takes index 0 and back index 1, the reverse of the contact and email screens.
        button.setOnClickListener(new QREventClickListener(0, this));
        ImageView imageView = this.backButton;
        d.b(imageView);
        imageView.setOnClickListener(new QREventClickListener(1, this));
        // These null checks pass once the lookups above succeed. They follow the same
        // label-then-throw pattern as the getters.
        TextView textView = this.startTimeTextView;
        if (textView != null) {
            textView.setOnClickListener(new StartTimeClickListener(this));
        } else {
            d.f("startTime");
            throw null;
        }
        TextView textView2 = this.endTimeTextView;
        if (textView2 != null) {
            textView2.setOnClickListener(new EndTimeClickListener(this));
        } else {
            d.f("endStart");
            throw null;
        }
        RelativeLayout relativeLayout = this.datePickerLayout;
        d.b(relativeLayout);
        // The date area gets a DatePickerClickListener built with this instance.
        relativeLayout.setOnClickListener(new DatePickerClickListener(this));
        LinearLayout linearLayout = this.premiumLayout;
        d.b(linearLayout);
        // Premium gets index 2 and generate 3, and generate is wired last.
        linearLayout.setOnClickListener(new QREventClickListener(2, this));
        ViewGroup viewGroup = this.generateLayout;
        d.b(viewGroup);
        viewGroup.setOnClickListener(new QREventClickListener(3, this));
    }
}
