/*
 * Shows a full-screen exit layout and records one analytics "select_content" event that names the
 * app close. After 1700 ms it finishes this activity and the others in its task, then ends the
 * process.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.exit;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

/**
 * Cette activité s'affiche lors de la fermeture de l'application puis quitte le processus après 1,7 s
 */
public final class ExitingActivity extends AppCompatActivity {
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exiting);

        // Cache la status bar
        this.getWindow().setFlags(1024, 1024);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putString("item_id", "01");
        params.putString("item_name", "ExitingActivity_appClose");
        params.putString("content_type", "ExitingActivity_appClose");
        // The event is logged before the delay starts, so it is recorded even though the process
        // is killed afterwards.
        firebaseAnalytics.logEvent("select_content", params);

        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread during onCreate, so run executes there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                finish();
                finishAffinity();
                // The process ends with status 0 after the activities are finished.
                System.exit(0);
            }
        }, 1700);
    }
}
