/*
 * Builds the form where a user types a name and a code for an ISBN barcode. onCreate locks
 * portrait orientation, inflates the layout, stores the two inputs and four controls, and hangs an
 * ISBNClickListener on each control, built with this instance. The public getters expose the two
 * inputs and throw rather than return null if onCreate has not run yet.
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

import unnamed.ISBNClickListener;

public final class GenerateBarcodeISBN extends j {
    public EditText nameEditText;
    public EditText codeEditText;
    public Button cancelButton;
    public ConstraintLayout generateLayout;
    public ImageView backButton;
    public LinearLayout premiumLayout;

    /**
     * Returns the name input. If onCreate has not assigned it, the label editTextForName goes to
     * d.f and the method then throws, so callers never receive null.
     */
    public final EditText getNameEditText() {
        EditText editText = this.nameEditText;
        if (editText != null) {
            return editText;
        }
        d.f("editTextForName");
        throw null;
    }

    /**
     * Same pattern for the code input, under the label editTextForisbn.
     */
    public final EditText getCodeEditText() {
        EditText editText = this.codeEditText;
        if (editText != null) {
            return editText;
        }
        d.f("editTextForisbn");
        throw null;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is the portrait orientation constant.
        setRequestedOrientation(1);
        // Must come before every findViewById below, since those look views up in this layout.
        setContentView(R.layout.activity_generate_barcode_i_s_b_n);
        View nameView = findViewById(R.id.isbn_name);
        d.c(nameView, "findViewById(R.id.isbn_name)");
        this.nameEditText = (EditText) nameView;
        View codeView = findViewById(R.id.isbn_code);
        d.c(codeView, "findViewById(R.id.isbn_code)");
        this.codeEditText = (EditText) codeView;
        this.cancelButton = (Button) findViewById(R.id.cancel);
        this.generateLayout = (ConstraintLayout) findViewById(R.id.generate);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.premiumLayout = (LinearLayout) findViewById(R.id.premium);
        ImageView imageView = this.backButton;
        d.b(imageView);
        // Integers 0 to 3 tell the four ISBNClickListener instances apart: back 0, generate 1,
        // cancel 2, premium 3.
        imageView.setOnClickListener(new ISBNClickListener(0, this));
        ViewGroup viewGroup = this.generateLayout;
        d.b(viewGroup);
        viewGroup.setOnClickListener(new ISBNClickListener(1, this));
        Button button = this.cancelButton;
        d.b(button);
        button.setOnClickListener(new ISBNClickListener(2, this));
        LinearLayout linearLayout = this.premiumLayout;
        d.b(linearLayout);
        linearLayout.setOnClickListener(new ISBNClickListener(3, this));
    }
}
