/*
 * Viber entry form shown in portrait. onCreate inflates the layout, looks up the input and the
 * cancel, back, premium and generate views, and attaches a ViberClickListener to each with an
 * index and this activity. The activity holds no further logic. getViber hands out the input field
 * and returns null before onCreate.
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

import unnamed.ViberClickListener;

public final class GenerateQRViber extends AppCompatActivity {
    public EditText viber;
    public ImageView back;
    public Button cancel;
    public LinearLayout premium;
    public ConstraintLayout generate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must come before the lookups below, which search this layout and find nothing without
        // it.
        setContentView(R.layout.activity_generate_q_r_viber);
        viber = (EditText) findViewById(R.id.viberEditText);
        cancel = (Button) findViewById(R.id.cancel);
        generate = (ConstraintLayout) findViewById(R.id.generate);
        back = (ImageView) findViewById(R.id.back);
        premium = (LinearLayout) findViewById(R.id.premium);
        // Cancel takes 0 and back takes 1 here, unlike most sibling screens, where back is 0.
        cancel.setOnClickListener(new ViberClickListener(0, this));
        back.setOnClickListener(new ViberClickListener(1, this));
        premium.setOnClickListener(new ViberClickListener(2, this));
        generate.setOnClickListener(new ViberClickListener(3, this));
    }

    public final EditText getViber() {
        return viber;
    }
}
