/*
 * Back-press callback bound to one contact form, enabled on construction so it consumes presses
 * once registered.
 */
package backpress;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRContact;

/** Back press on the contact form: unless locked, tab 1 and the form's dispatch hook. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final GenerateQRContact fragment;

    public BackPressCallback(GenerateQRContact fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // A null lock state passes as unlocked; tab 1 is selected before runToolbarAction because
        // that hook reads it back.
        if (!Boolean.TRUE.equals(GenerateQRContact.viewModelOf(fragment).isBlocked())) {
            GenerateQRContact.viewModelOf(fragment).selectTab(1);
            fragment.runToolbarAction();
        }
    }
}
