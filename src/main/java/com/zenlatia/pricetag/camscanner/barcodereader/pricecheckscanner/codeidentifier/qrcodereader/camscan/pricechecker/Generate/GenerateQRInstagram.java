/*
 * Portrait-only form activity with one text field and four tappable views: back, cancel, premium
 * and generate. Each view gets its own InstagramClickListener, built from an index and this
 * activity. The activity only inflates the layout, keeps the views in public fields and exposes
 * the text field through getInsta, which returns null until onCreate has run. What each tap does
 * is decided inside the listener.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate;

import androidx.appcompat.app.AppCompatActivity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import unnamed.InstagramClickListener;

public final class GenerateQRInstagram extends AppCompatActivity {
    public EditText insta;
    public ImageView back;
    public Button cancel;
    public LinearLayout premium;
    public ConstraintLayout generate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must come before the lookups below, which search this layout and would return null
        // without it.
        setContentView(R.layout.activity_generate_q_r_instagram);
        back = findViewById(R.id.back);
        cancel = findViewById(R.id.cancel);
        generate = findViewById(R.id.generate);
        insta = (EditText) findViewById(R.id.insta);
        premium = findViewById(R.id.premium);
        // The four listener instances differ only by this number: 0 premium, 1 back, 2 cancel, 3
        // generate.
        premium.setOnClickListener(new InstagramClickListener(0, this));
        back.setOnClickListener(new InstagramClickListener(1, this));
        cancel.setOnClickListener(new InstagramClickListener(2, this));
        generate.setOnClickListener(new InstagramClickListener(3, this));
    }

    public final EditText getInsta() {
        return insta;
    }
}
