/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer, so each value pushed by the
 * observed source goes straight to that function. The kind field picks a switch branch, but both
 * branches do the same thing: they null-check the callback and invoke it with the new value,
 * dropping whatever it returns.
 */
package app.history;

import androidx.lifecycle.Observer;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.GenerateHistoryQr;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.FenteViaFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FenteViaObserver implements Observer {

    public final int kind;

    public final Function1 callback;

    /**
     * The callback is stored as given; it is not checked here, only when a value arrives.
     */
    public FenteViaObserver(int kind, Function1 callback) {

        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object p1) {

        // Each branch reads a fragment constant and then forwards p1 unchanged.
        switch (kind) {
            case 0:
                Function1 tmp0 = callback;
                int i = GenerateHistoryQr.DEFAULT_POSITION;
                // A null callback is caught at the first change, not at construction, and throws
                // there.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p1);
                break;
            default:
                Function1 function = callback;
                int tab = FenteViaFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p1);
                break;
        }
    }
}
