/*
 * Portrait-locked activity for a Twitter entry. onCreate inflates the form, keeps the text field
 * and four tappable views in public fields, and hands each view a TwitterClickListener carrying an
 * index and this activity. Nothing else happens here. getTwitter returns the field, null before
 * onCreate, so other code can read the typed value.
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

import unnamed.TwitterClickListener;

public final class GenerateQRTwitter extends AppCompatActivity {
    public EditText twitter;
    public ImageView back;
    public Button cancel;
    public LinearLayout premium;
    public ConstraintLayout generate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_generate_q_r_twitter);
        twitter = (EditText) findViewById(R.id.twitter);
        cancel = (Button) findViewById(R.id.cancel);
        generate = (ConstraintLayout) findViewById(R.id.generate);
        premium = (LinearLayout) findViewById(R.id.premium);
        back = (ImageView) findViewById(R.id.back);
        // Here premium is 1 and cancel is 2, the reverse of the Link and Text screens, so the
        // index for a given button depends on the class.
        back.setOnClickListener(new TwitterClickListener(0, this));
        premium.setOnClickListener(new TwitterClickListener(1, this));
        cancel.setOnClickListener(new TwitterClickListener(2, this));
        generate.setOnClickListener(new TwitterClickListener(3, this));
    }

    public final EditText getTwitter() {
        return twitter;
    }
}
