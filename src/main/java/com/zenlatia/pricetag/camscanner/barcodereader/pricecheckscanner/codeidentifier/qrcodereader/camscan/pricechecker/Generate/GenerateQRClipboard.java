/*
 * Sets up a screen holding a text view and a paste button. onCreate fixes portrait orientation,
 * inflates the layout, stores the text view and five clickable views, and gives each clickable
 * view a QRClipboardClickListener carrying this instance and an integer from 0 to 4. getTextView
 * exposes the text view and throws instead of returning null if onCreate has not set it.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate;

import a0.b.k.j;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import d0.i.b.d;

import unnamed.QRClipboardClickListener;

public final class GenerateQRClipboard extends j {
    /**
     * Only textView has a getter. The other views are read as public fields and stay null until
     * onCreate assigns them.
     */
    public TextView textView;
    public Button pasteButton;
    public Button cancelButton;
    public ConstraintLayout generateLayout;
    public ImageView backButton;
    public LinearLayout premiumLayout;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(1);
        setContentView(R.layout.activity_generate_q_r_clipboard);
        // The text view is looked up only after setContentView, because the lookup searches the
        // current layout.
        View view = findViewById(R.id.text);
        d.c(view, "findViewById(R.id.text)");
        this.textView = (TextView) view;
        this.pasteButton = (Button) findViewById(R.id.btn_qr_clipboard_paste);
        this.cancelButton = (Button) findViewById(R.id.cancel);
        this.generateLayout = (ConstraintLayout) findViewById(R.id.generate);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.premiumLayout = (LinearLayout) findViewById(R.id.premium);
        ImageView imageView = this.backButton;
        d.b(imageView);
        imageView.setOnClickListener(new QRClipboardClickListener(0, this));
        // The paste button takes index 1, which shifts the others: back 0, paste 1, generate 2,
        // cancel 3, premium 4.
        Button button = this.pasteButton;
        d.b(button);
        button.setOnClickListener(new QRClipboardClickListener(1, this));
        ViewGroup viewGroup = this.generateLayout;
        d.b(viewGroup);
        viewGroup.setOnClickListener(new QRClipboardClickListener(2, this));
        Button button2 = this.cancelButton;
        d.b(button2);
        button2.setOnClickListener(new QRClipboardClickListener(3, this));
        LinearLayout linearLayout = this.premiumLayout;
        d.b(linearLayout);
        linearLayout.setOnClickListener(new QRClipboardClickListener(4, this));
    }

    /**
     * Checks the field and, when it is null, hands the label text to d.f and throws.
     */
    public final TextView getTextView() {
        TextView textView = this.textView;
        if (textView != null) {
            return textView;
        }
        d.f("text");
        throw null;
    }
}
