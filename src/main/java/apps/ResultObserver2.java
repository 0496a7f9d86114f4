package apps;

import androidx.activity.OnBackPressedCallback;

import base.BaseFragment;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRWikipedia;

/** Back press on the GenerateQRWikipedia form: unless locked, tab 1 and the form's dispatch hook. */
public final class ResultObserver2 extends OnBackPressedCallback {
    public final GenerateQRWikipedia fragment;

    public ResultObserver2(GenerateQRWikipedia fragment) {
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
