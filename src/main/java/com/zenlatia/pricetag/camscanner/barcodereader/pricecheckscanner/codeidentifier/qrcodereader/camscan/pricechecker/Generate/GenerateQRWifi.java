/*
 * Portrait-locked screen for entering a Wi-Fi network name and password. It offers three
 * security-type buttons plus back, cancel, premium and generate views. Each clickable view gets
 * its own WifiClickListener, built with this activity and a distinct index from 0 to 6, so one
 * listener class serves every view and can tell them apart by that number. All view fields are
 * filled only in onCreate. The two getters hand the entered text fields to code holding a
 * reference to this activity.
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

import unnamed.WifiClickListener;

/**
 * Every field stays null until onCreate has run, and so does every value returned by the getters
 * below.
 */
public final class GenerateQRWifi extends AppCompatActivity {
    public EditText networkNameInput;

    public EditText passwordInput;
    public ImageView backButton;
    public Button wpaButton;
    public Button wepButton;
    public Button noneButton;
    public Button cancelButton;
    public ConstraintLayout generateLayout;
    public LinearLayout premiumLayout;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The orientation is locked before setContentView, so the layout is only ever inflated in
        // portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_generate_q_r_wifi);
        View networkNameView = findViewById(R.id.network_name);
        this.networkNameInput = (EditText) networkNameView;
        View passwordView = findViewById(R.id.password);
        this.passwordInput = (EditText) passwordView;
        this.wpaButton = (Button) findViewById(R.id.wpa);
        this.wepButton = (Button) findViewById(R.id.wep);
        this.noneButton = (Button) findViewById(R.id.none);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.cancelButton = (Button) findViewById(R.id.cancel);
        this.generateLayout = (ConstraintLayout) findViewById(R.id.generate);
        this.premiumLayout = (LinearLayout) findViewById(R.id.premium);
        ImageView imageView = this.backButton;
        // Index 0 is back, 1 premium, 2 WPA, 3 WEP, 4 none, 5 cancel and 6 generate. The listener
        // sees only this number, so reordering these lines without changing the numbers gives
        // views each other's actions.
        imageView.setOnClickListener(new WifiClickListener(0, this));
        LinearLayout clickListener1 = this.premiumLayout;
        clickListener1.setOnClickListener(new WifiClickListener(1, this));
        Button clickListener2 = this.wpaButton;
        clickListener2.setOnClickListener(new WifiClickListener(2, this));
        Button clickListener3 = this.wepButton;
        clickListener3.setOnClickListener(new WifiClickListener(3, this));
        Button clickListener4 = this.noneButton;
        clickListener4.setOnClickListener(new WifiClickListener(4, this));
        Button clickListener5 = this.cancelButton;
        clickListener5.setOnClickListener(new WifiClickListener(5, this));
        ConstraintLayout clickListener6 = this.generateLayout;
        clickListener6.setOnClickListener(new WifiClickListener(6, this));
    }

    /**
     * Returns the network-name field itself rather than its text, so callers read the current
     * contents whenever they call getText.
     */
    public final EditText getNetworkName() {
        return this.networkNameInput;
    }

    /**
     * Returns the password field itself; it is null if called before onCreate.
     */
    public final EditText getPassword() {
        return this.passwordInput;
    }
}
