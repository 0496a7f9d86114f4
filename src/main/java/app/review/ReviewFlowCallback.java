/*
 * Serves two unrelated callbacks with one class. onComplete acts on a review-info request task and
 * onActivityResult on a contacts-permission answer, and target holds the fragment each one
 * expects. Neither method checks kind, so a HomeFragment target must go with the task listener and
 * a GenerateQRSms target with the permission launcher. A mismatched pair fails the cast with
 * ClassCastException.
 */
package app.review;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRSms;

import app.ui.listeners.HomeReviewCompleteListener;

/**
 * One callback class, a case per kind (imported as app.review., callbacks. and review.):
 * kind 1, the home rating dialog's review request: once it succeeds, the in-app review flow is
 * launched on the home screen's activity (OnCompleteListener);
 * kind 7, the contacts-permission answer on the SMS form: granted opens the contact picker; denied
 * says so and opens the app's settings screen, whose return activityLauncher handles
 * (ActivityResultCallback).
 */
public final class ReviewFlowCallback implements OnCompleteListener, ActivityResultCallback<Boolean> {
    public final int kind;
    public final Object target;

    public ReviewFlowCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        HomeFragment fragment = (HomeFragment) this.target;
        // A failed request launches nothing and shows no message.
        if (task.isSuccessful()) {
            ReviewManager manager = (ReviewManager) fragment.reviewManager.getValue();
            // launchReviewFlow needs the ReviewInfo produced by this request, which is why it runs
            // only in the success branch.
            manager.launchReviewFlow(fragment.activity, (ReviewInfo) task.getResult())
                    .addOnCompleteListener(new HomeReviewCompleteListener(fragment));
        }
    }

    @Override
    public void onActivityResult(Boolean granted) {
        GenerateQRSms fragment = (GenerateQRSms) this.target;
        // Boolean.TRUE.equals treats a null answer as a refusal instead of unboxing it into a
        // NullPointerException.
        if (Boolean.TRUE.equals(granted)) {
            fragment.contactPickerLauncher.launch(null);
            return;
        }
        Toast.makeText(fragment.activity, fragment.getString(R.string.permission_need), Toast.LENGTH_SHORT).show();
        try {
            // The details-settings action with a package: URI opens this app's own settings page,
            // where the user can grant the permission by hand.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", fragment.activity.getPackageName(), null));
            fragment.activityLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
