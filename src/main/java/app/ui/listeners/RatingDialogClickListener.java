package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;

import callbacks.ReviewFlowCallback;
import review.ReviewClient;
import tasks.ReviewTask;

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
        // The review flow is skipped quietly when either the client or the task it returns is
        // null.
        ReviewClient reviewClient = (ReviewClient) fragment.reviewClient.getValue();
        if (reviewClient != null) {
            ReviewTask task = reviewClient.requestReviewFlow();
            if (task != null) {
                task.addCompleteListener(new ReviewFlowCallback(1, fragment));
            }
        }
        // The dialog is dismissed on every click, right away, without waiting for the review task
        // to complete.
        ratingDialog.dismiss();
    }
}
