/*
 * Packs a target and an argument with an integer kind, so one object can stand in for several
 * callback interfaces. accept uses kind to choose between writing a key/value pair into a sink and
 * ignoring an event. onResult and onFailure forward a file descriptor or a mapped error to a
 * remote callback. awaitWithTimeout starts a service connection once and returns a future bounded
 * by a configured timeout, and onHtmlLoaded posts an htmlLoaded message naming the request id.
 * Each method casts target and argument to its own types, so a wrapper suits only the methods
 * whose casts match how it was built.
 */
package barcode.mlkit;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import callbacks.ValueCallback;

import concurrent.FutureResult;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import config.ConfigHolder;

import util.ActionRunnable;
import util.ErrorMapper;
import util.Logger;

import ads.AsyncSupplier;
import ads.BooleanFlag;
import ads.ConnectionState;
import ads.EventData;
import ads.EventReceiver;
import ads.ExecutorHolder;
import ads.Flags;
import ads.FutureUtils;
import ads.HtmlLoadHandler;
import ads.KeyValueSink;
import ads.LoadListener;
import ads.LongFlag;
import ads.RemoteCallback;
import ads.RemoteClient;
import ads.RequestInfo;
import ads.ResponseInfo;
import ads.ResultCallback;
import ads.ServiceClient;
import ads.ValueConsumer;

public final class CallbackWrapper
        implements
        ValueConsumer, LoadListener, AsyncSupplier, ResultCallback, EventReceiver {

    /**
     * Selects behaviour in accept; the dedicated constructors fix it at 7 or 5, while the general
     * constructor takes any value.
     */
    public final int kind;

    public final Object target;

    public final Object argument;

    public CallbackWrapper(ValueCallback callback, String barcodeValue) {

        // Fields are filled crosswise here: the string goes into target and the callback into
        // argument.
        this.kind = 7;
        this.target = barcodeValue;
        this.argument = callback;
    }

    public CallbackWrapper(Object target, int kind, Object argument) {

        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public CallbackWrapper(RemoteCallback remoteCallback, ResponseInfo responseInfo) {

        this.kind = 5;
        this.target = remoteCallback;
        this.argument = responseInfo;
    }

    @Override
    public final void accept(Object obj) {

        switch (this.kind) {
            // Kind 2 expects target and argument to be Strings; a wrapper built as (key, 2, value)
            // calls sink.set(key, value).
            case 2:

                KeyValueSink sink = (KeyValueSink) obj;
                sink.set((String) this.target, (String) this.argument);
                return;
            default:

                // Every other kind casts obj to EventData and returns without further action.
                EventData event = (EventData) obj;
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {

        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        try {

            BooleanFlag flag = Flags.descriptorCallbackFlag;
            // The flag is read on each call, so a change takes effect for the next descriptor;
            // when it is on, the ResponseInfo travels with the descriptor.
            if ((Boolean) ConfigHolder.instance.flags.get(flag)) {
                ((RemoteCallback) target).sendWithInfo(parcelFileDescriptor, (ResponseInfo) argument);
                return;
            }
            ((RemoteCallback) target).send(parcelFileDescriptor);
        } catch (RemoteException e) {

            // A failed remote call is logged rather than rethrown, so the caller carries on.
            Logger.error("Service can't call client", e);
        }
    }

    @Override
    public final FutureResult awaitWithTimeout() {

        ServiceClient client = (ServiceClient) this.target;
        RequestInfo request = (RequestInfo) argument;
        LongFlag flag = Flags.timeoutMillisFlag;
        // The timeout is read from config on every call and is in milliseconds.
        long timeoutMillis = (Long) ConfigHolder.instance.flags.get(flag);
        ConnectionState state = client.connection;
        // Locking the shared connection state ensures only the first caller connects; later or
        // concurrent callers take the started branch and share the same result future.
        synchronized (state) {
            FutureResult result;
            if (state.started) {
                // Each caller gets its own timeout-bounded view of the one shared future.
                result = FutureUtils.withTimeout(state.resultFuture, timeoutMillis, TimeUnit.MILLISECONDS, state.scheduler);
            } else {
                // started is set and the request stored before connecting, so any later call takes
                // the branch above.
                state.started = true;
                state.request = request;
                // Locking the same monitor again is allowed because Java locks are reentrant; the
                // client is created once and then reused.
                synchronized (state) {
                    if (state.client == null) {
                        state.client = new RemoteClient(state.context, state.looper, state, state);
                    }
                    state.client.connect();
                }
                result = FutureUtils.withTimeout(state.resultFuture, timeoutMillis, TimeUnit.MILLISECONDS, state.scheduler);
                // Runs ActionRunnable kind 8 on the state once the timeout-bounded future
                // completes.
                result.addListener(new ActionRunnable(8, state), ExecutorHolder.executor);
            }
            return result;
        }
    }

    @Override
    public final void onHtmlLoaded(String str, int i, String str2, boolean z) {

        HtmlLoadHandler handler = (HtmlLoadHandler) this.target;
        // Only the request map's id is used; the method's own parameters are ignored.
        Map request = (Map) argument;
        HashMap hashMap2 = new HashMap<>();
        hashMap2.put("messageType", "htmlLoaded");
        hashMap2.put("id", (String) request.get("id"));
        handler.bridge.post(hashMap2);
    }

    /**
     * Maps the Throwable to an error and sends it to the remote callback; a RemoteException while
     * sending is logged.
     */
    @Override
    public final void onFailure(Throwable th) {

        try {
            ((RemoteCallback) target).sendError(ErrorMapper.map(th));
        } catch (RemoteException e) {

            Logger.error("Service can't call client", e);
        }
    }

}
