/*
 * Submit handler for the settings screen's rating dialog. It reads the star count from a shared
 * Ref.IntRef. Zero shows a toast and leaves the dialog open. Counts above 3 open this app's store
 * page over https. Any other non-zero value, negatives included, opens a mailto compose intent.
 * Whichever launch runs, the dialog is dismissed afterwards, whether or not it succeeded. Unlike
 * RatingDialogListener, there is no upper limit on the count and no in-app review flow.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.SettingFragment;

import kotlin.jvm.internal.Ref;

public final class SettingsFeedbackListener implements View.OnClickListener {
    public final SettingFragment settingsFragment;
    public final Dialog alertDialog;
    public final Ref.IntRef rating;

    public SettingsFeedbackListener(
            Ref.IntRef rating,
            SettingFragment settingsFragment,
            Dialog alertDialog) {
        this.rating = rating;
        this.settingsFragment = settingsFragment;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        Ref.IntRef rating = this.rating;
        SettingFragment fragment = this.settingsFragment;
        Dialog alertDialog = this.alertDialog;
        int stars = rating.element;
        // With no star chosen, the method returns without dismissing, so the dialog waits for a
        // selection.
        if (stars == 0) {
            Activity activity = fragment.activity;
            String message = fragment.getString(R.string.please_select_stars);
            Toast.makeText(activity, message, 0).show();
        } else {
            // High ratings open the store page, low ratings open an e-mail for feedback
            if (stars > 3) {
                Context context = fragment.activity;
                StringBuilder builder = new StringBuilder("https://play.google.com/store/apps/details?id=");
                Context packageContext = fragment.activity;
                // The URL ends with the running package name, so it points at whichever package is
                // installed; for example, a package id of com.a.b gives a URL ending
                // details?id=com.a.b.
                String uri = builder.append(packageContext.getPackageName()).toString();
                // Debug log under tag 1234 showing the full URL before launch.
                Log.d("1234", "launchIntent: " + uri);
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(uri));
                    context.startActivity(intent);
                } catch (Exception e) {
                    // A launch failure, such as no app able to open the URL, becomes a short
                    // toast; execution then continues to the dismiss call.
                    Toast.makeText(context, "Sorry, the requested application could not be launched.", 0).show();
                }
            } else {
                Context context = fragment.activity;
                try {
                    Intent email = new Intent("android.intent.action.SENDTO");
                    email.setData(Uri.parse("mailto:"));
                    email.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                    email.putExtra("android.intent.extra.SUBJECT", "Feedback for Price Scanner");
                    email.putExtra("android.intent.extra.TEXT", "Dear Development Team,");
                    context.startActivity(email);
                } catch (Exception e) {
                    // Only printed; the user gets no message if no mail app handles mailto.
                    e.printStackTrace();
                }
            }
            // Reached after both launch branches, including failed ones, but never for zero stars.
            alertDialog.dismiss();
        }
    }
}
