package app.history;

import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import scopes.ViewBindings;

import ads.Launcher;

import coroutines.DispatcherSet;

import mainthread.MainDispatchers;

import scheduling.SchedulerDispatcher;

import jvm.Intrinsics;
import jvm.LambdaBase;

import functions.Function2;

import lang.Unit;

/**
 * Fragment result callback. The request key and bundle are only null-checked; their contents are
 * not read.
 */
public final class HistoryResultListener extends LambdaBase implements Function2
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

        int i = fenteViaFragment.getViewModel().pendingAction;

        // 0 means no pending action, so nothing is launched.
        if (i != 0) {
            LifecycleCoroutineScopeImpl lifecycleScope = ViewBindings.lifecycleScope(fenteViaFragment);
            SchedulerDispatcher defaultDispatcher = DispatcherSet.defaultDispatcher;
            // Runs on the main dispatcher inside the fragment's lifecycle scope, so it is
            // cancelled along with that lifecycle.
            Launcher.launch(lifecycleScope, MainDispatchers.main,
                    new PerformActionCoroutine(i, fenteViaFragment, null), 2);
        }

        return Unit.INSTANCE;
    }
}
