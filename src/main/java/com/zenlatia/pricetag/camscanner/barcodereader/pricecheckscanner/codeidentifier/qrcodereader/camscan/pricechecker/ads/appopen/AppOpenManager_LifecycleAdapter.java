package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.appopen;

import a0.q.d;
import a0.q.e;
import a0.q.i;
import a0.q.n;

/**
 * Routes lifecycle events to AppOpenManager. Only ON_START is handled, and it maps to onStart().
 */
public class AppOpenManager_LifecycleAdapter implements d {
    public final AppOpenManager mReceiver;

    @Override
    public void a(i owner, e.a event, boolean onAny, n logger) {
        boolean hasLogger = logger != null;
        // Calls for any-event handlers are ignored, because the receiver has none.
        if (onAny) {
            return;
        }
        if (event == e.a.ON_START) {
            if (hasLogger) {
                // Deliver onStart only once per logger
                Integer calls = logger.a.get("onStart");
                int mask = calls != null ? calls : 0;
                // Bit 1 records that onStart already went through this logger. A repeat delivery
                // with the same logger is skipped.
                boolean wasCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }
}
