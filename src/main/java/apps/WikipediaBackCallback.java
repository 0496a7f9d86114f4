/*
 * Back-press callback bound to one Wikipedia form; GenerateQRWikipedia.hostOf is called twice,
 * first to test the lock, then to select the tab.
 */
package apps;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRWikipedia;

/**
 * Back press on the Wikipedia form (registered where the form observes its result): unless the screen is locked, tab 1 and the form's dispatch hook, whose handler navigates up.
 */
public final class WikipediaBackCallback extends OnBackPressedCallback {

    public final GenerateQRWikipedia fragment;

    public WikipediaBackCallback(GenerateQRWikipedia fragment) {
        // Enabled from the start, so this callback takes back presses at once.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            // Only TRUE from isBlocked blocks the press. A NullPointerException drops it.
            if (!Boolean.TRUE.equals(GenerateQRWikipedia.hostOf(this.fragment).isBlocked())) {
                // Index 1 is set before dismissPanel because that hook reads the index back from
                // the shared view model and hands it to the form's handler.
                GenerateQRWikipedia.hostOf(this.fragment).selectTab(1);
                this.fragment.dismissPanel();
            }
        } catch (NullPointerException e) {
        }
    }
}
