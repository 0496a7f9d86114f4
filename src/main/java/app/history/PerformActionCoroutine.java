/*
 * Runs one pending history action as a coroutine body and, for the single mapped action, opens the
 * result screen. The action code is shifted down by one and looked up in a 61-entry table. A table
 * value of 1 copies the view model's selectedResult into currentResult and navigates; any other
 * value only logs. create and invoke follow the suspend-lambda pattern: invoke builds a fresh copy
 * bound to the caller's continuation and runs invokeSuspend at once.
 */
package app.history;

import android.util.Log;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/* First-commit annotation dropped (kotlin.coroutines.jvm.internal.DebugMetadata), kept for reference:
@DebugInfo(c = "com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.HistoryFragment$performAction$1", f = "HistoryFragment.kt", l = {}, m = "invokeSuspend")
*/
public final class PerformActionCoroutine

        extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Action code taken from the view model's pendingAction; it must lie in 1..61 to index the
     * table.
     */
    public final int resultId;
    public final HistoryFragment fragment;

    public PerformActionCoroutine(int resultId, HistoryFragment fragment, Continuation completion) {
        super(2, completion);
        this.resultId = resultId;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {

        return (Continuation<Unit>) (Continuation) new PerformActionCoroutine(this.resultId, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        // invokeSuspend has no suspension points, so the whole action runs within this call.
        return ((PerformActionCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {

        // Rethrows if the resumption value carries a failure, before any action runs.
        ResultKt.throwOnFailure(p1);
        // Action codes count from 1, so the ordinal is one less.
        int action = this.resultId - 1;
        // Only index 13 holds 1: a resultId of 14 gives action 13, table value 1, and the
        // navigation branch, while a resultId of 5 gives index 4, value 0, and the log branch.
        switch (PerformActionCoroutine.ActionTypeMap.ordinalMap[action]) {
            case 1:
                // Without a selected result the action is skipped, and currentResult is left
                // unchanged.
                if (this.fragment.getViewModel().selectedResult != null) {
                    this.fragment.getViewModel().currentResult = this.fragment.getViewModel().selectedResult;
                    // currentResult is assigned before navigate, so it is already in place when
                    // the destination opens.
                    NavHostFragment.findNavController(this.fragment)
                            .navigate(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.action_fenteViaFragment_to_resultFragment,
                            null, null);
                }
                break;
            default:
                Log.i("1234", "bind: else");
                break;
        }
        return Unit.INSTANCE;
    }

    public static final class ActionTypeMap {

        /**
         * Every entry other than index 13 stays 0 and falls to the log branch.
         */
        public static final int[] ordinalMap;

        static {

            int[] iArr = new int[61];
            try {
                iArr[13] = 1;
            } catch (NoSuchFieldError e) {}
            ordinalMap = iArr;
        }
    }
}
