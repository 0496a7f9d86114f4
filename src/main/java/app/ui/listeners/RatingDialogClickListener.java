/*
 * Click handler in the home screen's rating dialog that starts an in-app review request through
 * the fragment's review client and then closes the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;

import app.review.ReviewFlowCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;

public final class RatingDialogClickListener implements android.view.View.OnClickListener {
    public final HomeFragment homeFragment;
    public final Dialog ratingDialog;

    public RatingDialogClickListener(HomeFragment homeFragment, Dialog ratingDialog) {
        this.homeFragment = homeFragment;
        this.ratingDialog = ratingDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment fragment = homeFragment;
        Dialog ratingDialog = this.ratingDialog;
        ReviewManager reviewClient = (ReviewManager) fragment.reviewClient.getValue();
        // A null client or a null task skips the review request. Completion of the task is handled
        // by a ReviewFlowCallback built with 1 and the fragment.
        if (reviewClient != null) {
            Task task = reviewClient.requestReviewFlow();
            if (task != null) {
                task.addOnCompleteListener(new ReviewFlowCallback(1, fragment));
            }
        }
        // Dismissal happens whether or not a review flow was requested, so the dialog closes on
        // every click.
        ratingDialog.dismiss();
    }
}
