package apps;

import androidx.activity.OnBackPressedCallback;

import base.BaseFragment;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRViber;

/** Back press on the GenerateQRViber form: unless locked, tab 1 and the form's dispatch hook. */
public final class NativeAdObserver extends OnBackPressedCallback {
    public final GenerateQRViber fragment;

    public NativeAdObserver(GenerateQRViber fragment) {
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
