/*
 * Shows a single onboarding page and leaves it for the main screen when its start button is
 * pressed, saving that onboarding is done.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.onboard;

import android.content.Intent;
import android.os.Bundle;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.MainActivity;

import app.base.BaseActivity;
import app.prefs.AdPreferences;

/** Onboarding: one page; "Get started" marks it done and goes on to the main screen. */
public final class OnBoardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdPreferences.Companion.getInstance(this);
        setContentView(R.layout.activity_on_board);
        findViewById(R.id.onBoardStart).setOnClickListener(v -> openMain());
    }

    private void openMain() {
        // Saved before leaving, so the flag is stored even though this activity finishes; apply
        // writes in the background.
        AdPreferences.prefs.edit().putBoolean("isOnBoardDone", true).apply();
        Intent intent = new Intent(this, MainActivity.class);
        // Passes the incoming "From" extra on unchanged, which is null when it was absent.
        intent.putExtra("From", getIntent().getStringExtra("From"));
        startActivity(intent);
        finish();
    }
}
