/*
 * Fragment-result callback for the QR generator screen. It ignores the request key and bundle it
 * receives, hands off to the fragment's handleFragmentResult, and returns Unit.
 */
package app.ui.listeners;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.QrGeneratorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class QrGeneratorResultListener extends Lambda implements Function2 {
    public final QrGeneratorFragment fragment;

    public QrGeneratorResultListener(QrGeneratorFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object requestKey, Object bundle) {
        fragment.handleFragmentResult();
        return Unit.INSTANCE;
    }
}
