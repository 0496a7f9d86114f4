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

import unnamed.SpotifyClickListener;

/**
 * Form for a song and artist pair. Both fields are found in onCreate and are null before that.
 */
public final class GenerateQRSpotify extends AppCompatActivity {
    public EditText song;
    public EditText artist;
    public ImageView back;
    public Button cancel;
    public LinearLayout premium;
    public ConstraintLayout generate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is set before the layout is inflated, so the form is built in that orientation
        // only.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_generate_q_r_spotify);
        premium = findViewById(R.id.premium);
        artist = (EditText) findViewById(R.id.artistName);
        song = (EditText) findViewById(R.id.songName);
        cancel = findViewById(R.id.cancel);
        generate = findViewById(R.id.generate);
        back = findViewById(R.id.back);
        // The four listeners differ only by index: 0 back, 1 cancel, 2 premium, 3 generate. Keep
        // each index unique to its view.
        back.setOnClickListener(new SpotifyClickListener(0, this));
        cancel.setOnClickListener(new SpotifyClickListener(1, this));
        premium.setOnClickListener(new SpotifyClickListener(2, this));
        generate.setOnClickListener(new SpotifyClickListener(3, this));
    }

    /**
     * Both getters return null until onCreate has run.
     */
    public final EditText getArtist() {
        return artist;
    }

    public final EditText getSong() {
        return song;
    }
}
