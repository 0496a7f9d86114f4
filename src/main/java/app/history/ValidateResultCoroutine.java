/*
 * Coroutine body that saves one history item through the fragment's view model;
 * HistoryItemSelectHandler launches it on Dispatchers.IO. create builds a fresh copy bound to the
 * same fragment and item for each start, and invoke creates one and runs it at once. invokeSuspend
 * does the work in a single step with no suspension point.
 */
package app.history;

import app.result.FenteVia;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/* First-commit annotation dropped (kotlin.coroutines.jvm.internal.DebugMetadata), kept for reference:
@df.e_2(c = "com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.HistoryFragment$validateResult$1", f = "HistoryFragment.kt", l = {}, m = "invokeSuspend")
*/
public final class ValidateResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryFragment fragment;
    public final FenteVia item;

    public ValidateResultCoroutine(HistoryFragment fragment, FenteVia item, Continuation<? super ValidateResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ValidateResultCoroutine(this.fragment, this.item, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ValidateResultCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows if the coroutine was resumed with a failure, so the save is skipped in
        // that case.
        ResultKt.throwOnFailure(obj);
        // The save runs on whatever dispatcher the launch chose; from the item tap that is
        // Dispatchers.IO, off the main thread.
        this.fragment.getViewModel().saveToHistory(this.item);
        return Unit.INSTANCE;
    }
}
