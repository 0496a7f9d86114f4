package app.ui.listeners;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;

/**
 * Completion callback. It only calls o() on the task it receives.
 */
public final class HomeReviewCompleteListener implements m8.d_2 {
    public final HomeFragment homeFragment;

    public HomeReviewCompleteListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void c(m8.i_2 task) {
        task.o();
    }
}
