/*
 * Two-argument Kotlin callback that re-applies the main view model's premiumState to the home
 * fragment; both arguments are ignored.
 */
package app.ui.listeners;

import android.util.Log;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PremiumClosedResultListener extends Lambda implements Function2 {
    public final HomeFragment homeFragment;

    public PremiumClosedResultListener(HomeFragment homeFragment) {
        super(2);
        this.homeFragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Log.d("1234", "onPremiumClosed: ");
        try {
            // Any exception thrown while reading or applying the state is dropped, leaving the
            // screen as it was, and Unit is still returned.
            this.homeFragment.applyPremiumState(this.homeFragment.getMainViewModel().premiumState);
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
