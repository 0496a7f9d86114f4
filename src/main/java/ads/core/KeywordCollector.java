/*
 * Reacts to ad-load and context lifecycle events for one ad response. Only onAdLoaded does any
 * work, and the resume, pause and destroy callbacks are empty.
 */
package ads.core;

import android.content.Context;

import java.util.ArrayList;

// On load, puts the configured keyword into a list when keywords are enabled; the list is not
// used further.
public final class KeywordCollector implements AdLoadListener, ContextLifecycleListener {
    public final Context context;
    public final AdResponseInfo responseInfo;

    public KeywordCollector(Context context, AdResponseInfo responseInfo) {
        this.context = context;
        this.responseInfo = responseInfo;
    }

    @Override
    public final void onResume(Context context) {
    }

    @Override
    public final void onPause(Context context) {
    }

    @Override
    public final void onDestroy(Context context) {
    }

    @Override
    public final void onAdLoaded() {
        KeywordConfig keywordConfig = this.responseInfo.keywordConfig;
        // A missing config or a disabled flag returns before any list is built.
        if (keywordConfig == null || !keywordConfig.enabled) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        // The value is cast to String, so a non-String value throws ClassCastException here. An
        // empty string is skipped.
        if (!((String) this.responseInfo.keywordConfig.value).isEmpty()) {
            arrayList.add((String) this.responseInfo.keywordConfig.value);
        }
    }
}
