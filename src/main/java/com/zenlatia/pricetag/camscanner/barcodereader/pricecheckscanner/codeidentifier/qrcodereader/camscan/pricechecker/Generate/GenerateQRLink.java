/*
 * Portrait-only activity for entering a URL. onCreate inflates the form, keeps the URL field and
 * four tappable views in public fields, and attaches a LinkClickListener to each view, built from
 * an index and this activity. getEditTextForURL gives outside code the URL field. The activity
 * holds no other state or logic.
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

import unnamed.LinkClickListener;

public final class GenerateQRLink extends AppCompatActivity {
    public EditText editTextForURL;
    public ImageView backImage;
    public Button cancelButton;
    public LinearLayout premiumLayout;
    public ConstraintLayout generateLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_generate_q_r_link);
        editTextForURL = (EditText) findViewById(R.id.url);
        cancelButton = (Button) findViewById(R.id.cancel);
        generateLayout = (ConstraintLayout) findViewById(R.id.generate);
        backImage = (ImageView) findViewById(R.id.back);
        premiumLayout = (LinearLayout) findViewById(R.id.premium);
        // The index order here is 0 back, 1 cancel, 2 premium, 3 generate. The other generate
        // screens do not all use this order, so the numbers cannot be copied between them.
        backImage.setOnClickListener(new LinkClickListener(0, this));
        cancelButton.setOnClickListener(new LinkClickListener(1, this));
        premiumLayout.setOnClickListener(new LinkClickListener(2, this));
        generateLayout.setOnClickListener(new LinkClickListener(3, this));
    }

    public final EditText getEditTextForURL() {
        return editTextForURL;
    }
}
