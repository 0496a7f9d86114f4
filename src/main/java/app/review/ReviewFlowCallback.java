package app.review;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;

import app.ui.listeners.HomeReviewCompleteListener;

/**
 * Review-info-ready callback of the home rating dialog (kind 1): once the review request
 * succeeds, the in-app review flow is launched on the home screen's activity.
 */
public final class ReviewFlowCallback implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public ReviewFlowCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        HomeFragment fragment = (HomeFragment) this.target;
        if (task.isSuccessful()) {
            ReviewManager manager = (ReviewManager) fragment.reviewManager.getValue();
            manager.launchReviewFlow(fragment.activity, (ReviewInfo) task.getResult())
                    .addOnCompleteListener(new HomeReviewCompleteListener(fragment));
        }
    }
}
