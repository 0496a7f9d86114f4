/*
 * Submit handler for the home screen's rating dialog. It reads the star count from a shared
 * Ref.IntRef and routes the user by it. Zero shows a toast and leaves the dialog open. Other
 * values up to 3, negatives included, open a mailto compose intent. Values 4 and 5 start the
 * in-app review flow through the fragment's ReviewManager, or open the store page when
 * useMarketIntent is set. Values above 5 return at once. The dialog is dismissed after the mail
 * and review paths.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;

import app.review.ReviewFlowCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import kotlin.jvm.internal.Ref;

public final class RatingDialogListener implements View.OnClickListener {
    public final Ref.IntRef rating;
    public final HomeFragment homeFragment;
    public final Dialog ratingDialog;
    /**
     * Always false, since the constructor has no parameter for it, so 4 and 5 always take the
     * in-app review branch.
     */
    public final boolean useMarketIntent;

    public RatingDialogListener(Ref.IntRef rating, HomeFragment homeFragment, Dialog ratingDialog) {
        this.rating = rating;
        this.homeFragment = homeFragment;
        this.ratingDialog = ratingDialog;
        this.useMarketIntent = false;
    }

    @Override
    public final void onClick(View v) {
        Ref.IntRef rate = this.rating;
        HomeFragment fragment = this.homeFragment;
        Dialog ratingDialog = this.ratingDialog;
        boolean useMarketIntent = this.useMarketIntent;
        int stars = rate.element;
        // Zero means no star was tapped yet; the method returns without dismissing, so the user
        // can still choose.
        if (stars == 0) {
            Context context = fragment.activity;
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, context.getString(R.string.select_stars_for_rating), 0).show();
        } else {
            // Low ratings open an e-mail for feedback, high ratings go to the store review
            if (stars <= 3) {
                Context context = fragment.activity;
                try {
                    Intent email = new Intent("android.intent.action.SENDTO");
                    email.setData(Uri.parse("mailto:"));
                    email.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                    email.putExtra("android.intent.extra.SUBJECT", "Feedback for Price Scanner");
                    email.putExtra("android.intent.extra.TEXT", "Dear Development Team,");
                    context.startActivity(email);
                } catch (Exception e) {
                    // If no app handles mailto, the exception is only printed; the dialog is still
                    // dismissed below.
                    e.printStackTrace();
                }
            } else {
                if (stars > 5) {
                    // Values above 5 return before the dismiss call, so the dialog stays open.
                    return;
                }
                if (useMarketIntent) {
                    Context context = fragment.activity;
                    String packageName = context.getPackageName();
                    try {
                        Activity activity = fragment.activity;
                        activity.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException e) {
                        // If no app handles the market: scheme, the same details page is opened
                        // over https instead.
                        Activity activity = fragment.activity;
                        activity.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                } else {
                    // If the manager or the request task is null, no review is requested, but the
                    // dialog is still dismissed.
                    ReviewManager manager = (ReviewManager) fragment.reviewManager.getValue();
                    if (manager != null) {
                        Task flow = manager.requestReviewFlow();
                        if (flow != null) {
                            // The callback is registered with kind 1 and the fragment. The dialog
                            // is dismissed right after, without waiting for the task to finish.
                            flow.addOnCompleteListener(new ReviewFlowCallback(1, fragment));
                        }
                    }
                }
            }
            ratingDialog.dismiss();
        }
    }
}
