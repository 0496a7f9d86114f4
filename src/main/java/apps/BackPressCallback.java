package apps;

import androidx.activity.OnBackPressedCallback;

import base.BaseFragment;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRYoutube;

/** Back press on the GenerateQRYoutube form: unless locked, tab 1 and the form's dispatch hook. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final GenerateQRYoutube fragment;

    public BackPressCallback(GenerateQRYoutube fragment) {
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
