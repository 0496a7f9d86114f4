/*
 * Completion callback for a Play Services task on the home screen; it keeps a reference to the
 * fragment but does nothing with it.
 */
package app.ui.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;

/**
 * Completion callback. It only asks the task it receives whether it succeeded.
 */
public final class HomeReviewCompleteListener implements OnCompleteListener {
    public final HomeFragment homeFragment;

    public HomeReviewCompleteListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onComplete(Task task) {
        // The returned flag is not used, so success and failure take the same path.
        task.isSuccessful();
    }
}
