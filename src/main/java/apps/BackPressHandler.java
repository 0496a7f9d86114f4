package apps;

import androidx.activity.OnBackPressedCallback;

import base.BaseFragment;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRTwitter;

/** Back press on the GenerateQRTwitter form: unless locked, tab 1 and the form's dispatch hook. */
public final class BackPressHandler extends OnBackPressedCallback {
    public final GenerateQRTwitter fragment;

    public BackPressHandler(GenerateQRTwitter fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        if (!Boolean.TRUE.equals(BaseFragment.hostOf(fragment).isBlocked())) {
            BaseFragment.hostOf(fragment).selectTab(1);
            fragment.goBack();
        }
    }
}
