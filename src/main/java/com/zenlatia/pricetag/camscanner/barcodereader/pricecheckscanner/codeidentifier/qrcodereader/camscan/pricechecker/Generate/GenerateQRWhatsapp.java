/*
 * Portrait-locked WhatsApp entry activity. onCreate inflates the form, finds the text field plus
 * the cancel, back, premium and generate views, and attaches a WhatsappClickListener to each,
 * carrying an index and this activity. No other state or behaviour lives here. getWhatsApp exposes
 * the text field and returns null until onCreate has run.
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

import unnamed.WhatsappClickListener;

public final class GenerateQRWhatsapp extends AppCompatActivity {
    public EditText whatsApp;
    public ImageView back;
    public Button cancel;
    public LinearLayout premium;
    public ConstraintLayout generate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must precede the lookups below, which otherwise return null.
        setContentView(R.layout.activity_generate_q_r_whatsapp);
        whatsApp = (EditText) findViewById(R.id.whatsAppText);
        cancel = (Button) findViewById(R.id.cancel);
        generate = (ConstraintLayout) findViewById(R.id.generate);
        back = (ImageView) findViewById(R.id.back);
        premium = (LinearLayout) findViewById(R.id.premium);
        // Cancel is 0 and back is 1, matching the Viber screen. Generate is 3 on every screen in
        // this package.
        cancel.setOnClickListener(new WhatsappClickListener(0, this));
        back.setOnClickListener(new WhatsappClickListener(1, this));
        premium.setOnClickListener(new WhatsappClickListener(2, this));
        generate.setOnClickListener(new WhatsappClickListener(3, this));
    }

    public final EditText getWhatsApp() {
        return whatsApp;
    }
}
