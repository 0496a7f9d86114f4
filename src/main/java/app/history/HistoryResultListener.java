/*
 * Handles a result delivered under a request key with a Bundle. It reads the pending action code
 * from the HistoryFragment's view model and, when that code is nonzero, starts a
 * PerformActionCoroutine on the main dispatcher inside the fragment's lifecycle scope. The key and
 * the bundle are only null-checked; neither affects what runs.
 */
package app.history;

import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class HistoryResultListener extends Lambda implements Function2
{

    public final HistoryFragment fragment;

    public HistoryResultListener(HistoryFragment fenteViaFragment) {
        super(2);
        this.fragment = fenteViaFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        Bundle bundle = (Bundle) p2;
        Intrinsics.checkNotNullParameter((String) p1, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");

        HistoryFragment fenteViaFragment = this.fragment;

        // 0 means there is no pending action, so nothing is launched; any nonzero code is passed
        // through as the coroutine's resultId.
        int i = fenteViaFragment.getViewModel().pendingAction;

        if (i != 0) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fenteViaFragment);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The lifecycle scope cancels the work once the fragment's lifecycle is destroyed, and
            // the main dispatcher runs it on the UI thread, where navigation happens.
            BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new PerformActionCoroutine(i, fenteViaFragment, null));
        }

        return Unit.INSTANCE;
    }
}
