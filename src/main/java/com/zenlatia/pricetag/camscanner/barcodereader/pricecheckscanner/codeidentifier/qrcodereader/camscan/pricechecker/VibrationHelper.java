/*
 * Static helpers for the older scan screens: one keeps a shared Vibrator, the other shows an exit
 * confirmation.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Vibrator;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.exit.ExitingActivity;

/** Holds the vibrator of the older scan screens and asks before the app closes. */
public final class VibrationHelper {
    /**
     * Static, so it is shared by every screen and outlives each one; setup overwrites it on every
     * call.
     */
    private static Vibrator vibrator;

    private VibrationHelper() {
    }

    public static void setup(Activity activity, Vibrator vibrator) {
        VibrationHelper.vibrator = vibrator;
    }

    public static void showExitDialog(Activity activity) {
        // Yes only starts ExitingActivity and leaves the calling activity in place; No just
        // dismisses. The dialog needs an activity as its context.
        new AlertDialog.Builder(activity)
                .setMessage("Do you really want to exit ?")
                .setPositiveButton("Yes", (dialog, which) -> activity.startActivity(new Intent(activity, ExitingActivity.class)))
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
