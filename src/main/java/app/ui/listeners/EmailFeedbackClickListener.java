/*
 * Handles a tap asking the user to send feedback by e-mail. It builds a mail-compose intent with
 * recipient, subject and opening text, starts it from the home fragment's activity, then closes
 * the rating dialog it was given.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;

public final class EmailFeedbackClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;
    public final Dialog ratingDialog;

    public EmailFeedbackClickListener(HomeFragment homeFragment, Dialog dialog) {
        this.homeFragment = homeFragment;
        this.ratingDialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.homeFragment.activity;
        try {
            Intent intent = new Intent("android.intent.action.SENDTO");
            // The bare mailto: URI makes only apps that handle mailto match; the recipient travels
            // in the EMAIL extra, not in the URI.
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@example.com"});
            intent.putExtra("android.intent.extra.SUBJECT", "Feedback for Price Scanner");
            intent.putExtra("android.intent.extra.TEXT", "Dear Development Team,");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits after the try, so the dialog closes even when startActivity throws, for
        // example because no mail app exists or the activity is null.
        this.ratingDialog.dismiss();
    }
}
