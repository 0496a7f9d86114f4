package app.history;

import androidx.lifecycle.Observer;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.GenerateHistoryQr;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.FenteViaFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Kotlin one-argument function as a lifecycle Observer that passes every emitted value on
 * to it. The kind switch has two branches, and both do the same work: each reads a fragment
 * constant, null-checks the callback and invokes it with the value, ignoring the result.
 */
public final class GenerateHistoryObserver implements Observer {

    public final int kind;

    public final Function1 callback;

    /**
     * Construction stores the callback without checking it; a null callback is only detected in
     * onChanged.
     */
    public GenerateHistoryObserver(int kind, Function1 callback) {

        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object p1) {

        switch (this.kind) {
            case 0:
                Function1 tmp0 = this.callback;
                int i = GenerateHistoryQr.DEFAULT_POSITION;
                // The null check happens on each change, so a null callback throws on the first
                // emission.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p1);
                break;
            default:
                Function1 function = this.callback;
                int tab = FenteViaFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p1);
                break;
        }
    }
}
