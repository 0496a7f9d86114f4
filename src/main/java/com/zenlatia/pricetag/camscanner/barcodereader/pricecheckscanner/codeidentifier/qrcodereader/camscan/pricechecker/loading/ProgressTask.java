/*
 * Advances the activity's counter one step at a time, posting each value to the UI through its
 * handler and sleeping between steps. It stops at 100, when the activity is finishing, or when
 * interrupted.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.loading;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Permission.PermissionActivity;

/** Fills the splash progress of the older permission screen from 0 to 100 over its 8 s wait. */
public final class ProgressTask implements Runnable {
    private final PermissionActivity activity;

    public ProgressTask(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (activity.counter < 100 && !activity.isFinishing()) {
            activity.counter++;
            // Copied so that the posted lambda shows this step's value, not whatever counter holds
            // when it runs.
            int value = activity.counter;
            activity.handler.post(() -> {
                activity.progressBar.setProgress(value);
                activity.progressText.setText(value + "%");
            });
            try {
                // With splashDelayMillis at 8000, each step sleeps 80 ms. Below 100, the integer
                // division gives 0 and the loop runs without pausing.
                Thread.sleep(activity.splashDelayMillis / 100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
