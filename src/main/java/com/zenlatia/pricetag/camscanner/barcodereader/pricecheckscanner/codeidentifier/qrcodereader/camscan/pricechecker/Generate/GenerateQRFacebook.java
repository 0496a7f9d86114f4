/*
 * Holds a single text input plus back, premium, cancel and generate controls. onCreate locks
 * portrait orientation, inflates the layout, stores these views and gives each control a
 * QRFacebookClickListener with this instance and an index from 0 to 3. getFacebookEditText exposes
 * the input and throws rather than return null if onCreate has not run.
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

import unnamed.QRFacebookClickListener;

public final class GenerateQRFacebook extends j {
    public EditText facebookEditText;
    public Button cancelButton;
    public ConstraintLayout generateLayout;
    public ImageView backButton;
    public LinearLayout premiumLayout;

    /**
     * When the input is unset, the label facebookText goes to d.f and the method throws.
     */
    public final EditText getFacebookEditText() {
        EditText editText = this.facebookEditText;
        if (editText != null) {
            return editText;
        }
        d.f("facebookText");
        throw null;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(1);
        // The lookups below depend on this layout, so it is set first.
        setContentView(R.layout.activity_generate_q_r_facebook);
        View facebookView = findViewById(R.id.facebookText);
        d.c(facebookView, "findViewById(R.id.facebookText)");
        this.facebookEditText = (EditText) facebookView;
        this.cancelButton = (Button) findViewById(R.id.cancel);
        this.generateLayout = (ConstraintLayout) findViewById(R.id.generate);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.premiumLayout = (LinearLayout) findViewById(R.id.premium);
        ImageView imageView = this.backButton;
        d.b(imageView);
        imageView.setOnClickListener(new QRFacebookClickListener(0, this));
        // Here premium takes index 1 and cancel 2, unlike screens where cancel comes right after
        // back.
        LinearLayout linearLayout = this.premiumLayout;
        d.b(linearLayout);
        linearLayout.setOnClickListener(new QRFacebookClickListener(1, this));
        Button button = this.cancelButton;
        d.b(button);
        button.setOnClickListener(new QRFacebookClickListener(2, this));
        ViewGroup viewGroup = this.generateLayout;
        d.b(viewGroup);
        viewGroup.setOnClickListener(new QRFacebookClickListener(3, this));
    }
}
