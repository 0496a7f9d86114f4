/*
 * Builds the form for an email QR code with address, subject and body inputs. onCreate locks
 * portrait orientation, inflates the layout, stores the three inputs and four clickable views, and
 * attaches to each a QREmailClickListener built with this instance and an index from 0 to 3. Three
 * getters expose the inputs and throw rather than return null if onCreate has not assigned them.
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

import unnamed.QREmailClickListener;

public final class GenerateQREmail extends j {
    public EditText emailEditText;
    public EditText subjectEditText;
    public EditText contentEditText;
    public Button cancelButton;
    public ConstraintLayout generateLayout;
    public ImageView backButton;
    public LinearLayout premiumLayout;

    /**
     * Returns the address input. When it is unset, it passes the label email to d.f and throws.
     */
    public final EditText getEmailEditText() {
        EditText editText = this.emailEditText;
        if (editText != null) {
            return editText;
        }
        d.f("email");
        throw null;
    }

    /**
     * Same check, under the label subject.
     */
    public final EditText getSubjectEditText() {
        EditText editText = this.subjectEditText;
        if (editText != null) {
            return editText;
        }
        d.f("subject");
        throw null;
    }

    /**
     * Same check, under the label content.
     */
    public final EditText getContentEditText() {
        EditText editText = this.contentEditText;
        if (editText != null) {
            return editText;
        }
        d.f("content");
        throw null;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(1);
        // The layout must be set before the lookups below, which search it.
        setContentView(R.layout.activity_generate_q_r_email);
        View emailView = findViewById(R.id.email);
        d.c(emailView, "findViewById(R.id.email)");
        this.emailEditText = (EditText) emailView;
        View subjectView = findViewById(R.id.subject);
        d.c(subjectView, "findViewById(R.id.subject)");
        this.subjectEditText = (EditText) subjectView;
        View contentView = findViewById(R.id.content);
        d.c(contentView, "findViewById(R.id.content)");
        this.contentEditText = (EditText) contentView;
        // The controls are cast without the d.c step. Each is passed to d.b just before its
        // listener is attached.
        this.cancelButton = (Button) findViewById(R.id.cancel);
        this.generateLayout = (ConstraintLayout) findViewById(R.id.generate);
        this.premiumLayout = (LinearLayout) findViewById(R.id.premium);
        this.backButton = (ImageView) findViewById(R.id.back);
        // Index order here: back 0, cancel 1, generate 2, premium 3.
        ImageView imageView = this.backButton;
        d.b(imageView);
        imageView.setOnClickListener(new QREmailClickListener(0, this));
        Button button = this.cancelButton;
        d.b(button);
        button.setOnClickListener(new QREmailClickListener(1, this));
        ViewGroup viewGroup = this.generateLayout;
        d.b(viewGroup);
        viewGroup.setOnClickListener(new QREmailClickListener(2, this));
        LinearLayout linearLayout = this.premiumLayout;
        d.b(linearLayout);
        linearLayout.setOnClickListener(new QREmailClickListener(3, this));
    }
}
