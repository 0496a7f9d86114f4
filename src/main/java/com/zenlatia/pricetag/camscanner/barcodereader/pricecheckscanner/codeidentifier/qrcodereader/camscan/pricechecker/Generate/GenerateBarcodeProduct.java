/*
 * Sets up the product barcode form with a name input and a code input. onCreate fixes portrait
 * orientation, inflates the product layout, keeps references to the inputs and to the back,
 * generate, cancel and premium views, and gives each of those four a ProductClickListener carrying
 * this instance. Two getters hand out the inputs and throw instead of returning null before
 * onCreate has assigned them.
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

import unnamed.ProductClickListener;

public final class GenerateBarcodeProduct extends j {
    public EditText nameEditText;
    public EditText codeEditText;
    public Button cancelButton;
    public ConstraintLayout generateLayout;
    public ImageView backButton;
    public LinearLayout premiumLayout;

    /**
     * Gives back the name input. When the field is still null, it passes editTextForName to d.f
     * and throws.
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
     * Code input getter; its null case uses the label editTextForisbn.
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
        setRequestedOrientation(1);
        // The layout has to be set first, because the lookups below search it for product_name,
        // product_code and the controls.
        setContentView(R.layout.activity_generate_barcode_product);
        View nameView = findViewById(R.id.product_name);
        d.c(nameView, "findViewById(R.id.product_name)");
        this.nameEditText = (EditText) nameView;
        View codeView = findViewById(R.id.product_code);
        d.c(codeView, "findViewById(R.id.product_code)");
        this.codeEditText = (EditText) codeView;
        // The four controls are cast directly, without the d.c step used for the inputs; each is
        // passed to d.b before it gets a listener.
        this.cancelButton = (Button) findViewById(R.id.cancel);
        this.generateLayout = (ConstraintLayout) findViewById(R.id.generate);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.premiumLayout = (LinearLayout) findViewById(R.id.premium);
        ImageView imageView = this.backButton;
        d.b(imageView);
        // Index order: back 0, generate 1, cancel 2, premium 3.
        imageView.setOnClickListener(new ProductClickListener(0, this));
        ViewGroup viewGroup = this.generateLayout;
        d.b(viewGroup);
        viewGroup.setOnClickListener(new ProductClickListener(1, this));
        Button button = this.cancelButton;
        d.b(button);
        button.setOnClickListener(new ProductClickListener(2, this));
        LinearLayout linearLayout = this.premiumLayout;
        d.b(linearLayout);
        linearLayout.setOnClickListener(new ProductClickListener(3, this));
    }
}
