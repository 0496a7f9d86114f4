/*
 * Shared click listener whose action code picks both the behaviour and the expected type of
 * target. A mismatched target fails with a ClassCastException at click time, not at construction.
 */
package app.listener;

import android.view.View;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.SplashActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.GeneratedResultFragment;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.FenteViaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    /**
     * Takes the action first and the target second, the reverse of ScanNowClickListener.
     */
    public NavClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 recreates the SplashActivity. 1 passes a GeneratedResultFragment to its button
        // handler. Any other value passes a FenteViaFragment to its selection handler.
        switch (this.action) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) this.target;
                boolean started = SplashActivity.isStarted;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // Destroys and rebuilds the activity, which re-runs its creation path.
                splashActivity.recreate();
                return;
            case 1:
                ((GeneratedResultFragment) this.target).onActionClick(1);
                return;
            default:
                // Delegates to a static handler that takes the fragment as its argument.
                FenteViaFragment.handleSelectionClick((FenteViaFragment) this.target);
                return;
        }
    }
}
