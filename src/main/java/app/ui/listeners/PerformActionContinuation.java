/*
 * Coroutine body that, for action type 13, copies the QR generator view model's pendingResult into
 * result when it is non-null, and only logs for any other type. create and invoke follow the
 * suspend-lambda pattern: invoke builds a fresh instance bound to the given continuation and runs
 * its body once with Unit.
 */
package app.ui.listeners;

import android.util.Log;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.QrGeneratorFragment;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class PerformActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int actionType;
    public final QrGeneratorFragment fragment;

    public PerformActionContinuation(int actionType, QrGeneratorFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PerformActionContinuation(this.actionType, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PerformActionContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value carries a failure. Otherwise the body runs straight
        // through with no suspension point, so a single call completes it.
        ResultKt.throwOnFailure(result);
        int actionType = this.actionType;
        switch (actionType) {
            case 13:
                // take over the pending result, if there is one
                if (QrGeneratorFragment.getViewModel(fragment).pendingResult != null) {
                    QrGeneratorFragment.getViewModel(fragment).result = QrGeneratorFragment.getViewModel(fragment).pendingResult;
                }
                break;
            default:
                Log.i("1234", "bind: else");
                break;
        }
        return Unit.INSTANCE;
    }
}
