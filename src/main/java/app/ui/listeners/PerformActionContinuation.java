package app.ui.listeners;

import android.util.Log;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.QrGeneratorFragment;

import continuations.SuspendContinuation;
import core.VoidValue;
import coroutines.SuspendBlock;
import coroutines.SuspendDebugInfo;
import functions.TwoArgFunction;
import results.ResultUtils;
import app.wrappers.ActionCodeMapper;

@SuspendDebugInfo(c = "com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan"
        + ".pricechecker.ui.fragments.QrGeneratorFragment$performAction$1", f = "QrGeneratorFragment.kt", l = {}, m =
        "invokeSuspend")
public final class PerformActionContinuation extends SuspendBlock implements TwoArgFunction {
    public final int actionType;
    public final QrGeneratorFragment fragment;

    public PerformActionContinuation(int actionType, QrGeneratorFragment fragment, SuspendContinuation continuation) {
        super(2, continuation);
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        // Each run gets a fresh copy carrying the same actionType and fragment, bound to the new
        // continuation.
        return new PerformActionContinuation(this.actionType, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument goes to create but is not stored. The body always starts with
        // VoidValue as its input.
        return ((PerformActionContinuation) create(scope, (SuspendContinuation) continuation)).invokeSuspend(VoidValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        int actionType = this.actionType;
        // Ordinal 13 is the only action handled; every other ordinal just logs.
        switch (ActionCodeMapper.ordinalOf(actionType)) {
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
        return VoidValue.INSTANCE;
    }
}
