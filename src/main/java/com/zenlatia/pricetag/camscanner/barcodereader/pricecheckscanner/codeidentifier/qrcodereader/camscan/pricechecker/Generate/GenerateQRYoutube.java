/*
 * Portrait-locked screen with one text field for YouTube input, plus back, premium, cancel and
 * generate views. Each of the four clickable views gets a YoutubeClickListener built with this
 * activity and a distinct index from 0 to 3, so one listener class handles them all by number.
 * getYoutubeText exposes the input field to code holding this activity.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import unnamed.YoutubeClickListener;

public final class GenerateQRYoutube extends AppCompatActivity {
    public EditText youtubeTextInput;

    public ImageView backButton;
    public Button cancelButton;
    public ConstraintLayout generateLayout;
    public LinearLayout premiumLayout;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Views are looked up only after setContentView; before that, findViewById has no
        // hierarchy to search.
        setContentView(R.layout.activity_generate_q_r_youtube);
        View youtubeTextView = findViewById(R.id.youTube_text);
        this.youtubeTextInput = (EditText) youtubeTextView;
        this.premiumLayout = (LinearLayout) findViewById(R.id.premium);
        this.cancelButton = (Button) findViewById(R.id.cancel);
        this.generateLayout = (ConstraintLayout) findViewById(R.id.generate);
        this.backButton = (ImageView) findViewById(R.id.back);
        ImageView imageView = this.backButton;
        // Index 0 is back, 1 premium, 2 cancel and 3 generate. The listener sees only this number,
        // so the pairing must be kept if views are added or reordered.
        imageView.setOnClickListener(new YoutubeClickListener(0, this));
        LinearLayout clickListener0 = this.premiumLayout;
        clickListener0.setOnClickListener(new YoutubeClickListener(1, this));
        Button clickListener1 = this.cancelButton;
        clickListener1.setOnClickListener(new YoutubeClickListener(2, this));
        ConstraintLayout clickListener2 = this.generateLayout;
        clickListener2.setOnClickListener(new YoutubeClickListener(3, this));
    }

    /**
     * Returns the field, not its text, and is null until onCreate has assigned it.
     */
    public final EditText getYoutubeText() {
        return this.youtubeTextInput;
    }
}
