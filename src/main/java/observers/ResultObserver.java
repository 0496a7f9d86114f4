package observers;

import androidx.activity.OnBackPressedCallback;

import base.BaseFragment;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRTikTok;

/** Back press on the GenerateQRTikTok form: unless locked, tab 1 and the form's dispatch hook. */
public final class ResultObserver extends OnBackPressedCallback {
    public final GenerateQRTikTok fragment;

    public ResultObserver(GenerateQRTikTok fragment) {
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
