/*
 * Collects a location URL, a latitude and a longitude. onCreate fixes portrait orientation,
 * inflates the layout, stores the three inputs and four controls, and attaches to each control a
 * QRGeoClickListener carrying this instance and an index from 0 to 3. The three getters return the
 * inputs, and each throws instead of returning null when onCreate has not set its field.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate;

import a0.b.k.j;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import d0.i.b.d;

import unnamed.QRGeoClickListener;

public final class GenerateQRGeo extends j {
    /**
     * Latitude and longitude are plain EditText fields. Nothing here parses or range-checks them,
     * so callers get the text exactly as typed.
     */
    public EditText locationUrlEditText;
    public EditText latitudeEditText;
    public EditText longitudeEditText;
    public LinearLayout premiumLayout;
    public ImageView backButton;
    public Button cancelButton;
    public ConstraintLayout generateLayout;

    /**
     * When the field is unset, passes Location_URL to d.f and throws; the two getters below do the
     * same with their own labels.
     */
    public final EditText getLocationUrlEditText() {
        EditText editText = this.locationUrlEditText;
        if (editText != null) {
            return editText;
        }
        d.f("Location_URL");
        throw null;
    }

    public final EditText getLatitudeEditText() {
        EditText editText = this.latitudeEditText;
        if (editText != null) {
            return editText;
        }
        d.f("Latitude");
        throw null;
    }

    public final EditText getLongitudeEditText() {
        EditText editText = this.longitudeEditText;
        if (editText != null) {
            return editText;
        }
        d.f("Longitude");
        throw null;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(1);
        // Set before the lookups, which search this layout.
        setContentView(R.layout.activity_generate_q_r_geo);
        // Each of the three inputs goes through d.c with a description of its lookup, while the
        // four controls below are cast directly.
        View locationUrlView = findViewById(R.id.Location_URL);
        d.c(locationUrlView, "findViewById(R.id.Location_URL)");
        this.locationUrlEditText = (EditText) locationUrlView;
        View latitudeView = findViewById(R.id.Latitude);
        d.c(latitudeView, "findViewById(R.id.Latitude)");
        this.latitudeEditText = (EditText) latitudeView;
        View longitudeView = findViewById(R.id.Longitude);
        d.c(longitudeView, "findViewById(R.id.Longitude)");
        this.longitudeEditText = (EditText) longitudeView;
        this.premiumLayout = (LinearLayout) findViewById(R.id.premium);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.cancelButton = (Button) findViewById(R.id.cancel);
        this.generateLayout = (ConstraintLayout) findViewById(R.id.generate);
        // Indices: back 0, cancel 1, premium 2, generate 3.
        ImageView imageView = this.backButton;
        d.b(imageView);
        imageView.setOnClickListener(new QRGeoClickListener(0, this));
        Button button = this.cancelButton;
        d.b(button);
        button.setOnClickListener(new QRGeoClickListener(1, this));
        LinearLayout linearLayout = this.premiumLayout;
        d.b(linearLayout);
        linearLayout.setOnClickListener(new QRGeoClickListener(2, this));
        ViewGroup viewGroup = this.generateLayout;
        d.b(viewGroup);
        viewGroup.setOnClickListener(new QRGeoClickListener(3, this));
    }
}
