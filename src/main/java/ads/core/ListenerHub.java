/*
 * Fans ad events out to listeners kept in seven AtomicReference slots. Most methods build an
 * action object and pass it, together with a slot, to n_2.C. Impression and show-failure instead
 * call the ad listener directly and log remote or null-pointer failures. One event can reach
 * several slots in a fixed order; a reward, for example, goes to the ad, reward, event and
 * metadata slots in turn. onAdImpression marks the shared impression state before it notifies
 * anyone.
 */
package ads.core;

import android.os.RemoteException;

import androidx.lifecycle.n_2;

import callbacks.ListenerCall;
import client.ClientAction;
import client.ErrorInfo;
import client.RewardForwarder;
import client.ValueEvent;
import data.Entry;
import dispatch.DispatchAction;
import events.ErrorCodeAction;
import listeners.AdEventCallback;
import rewards.RewardCall;
import support.AdLog;
import tasks.IndexedCall;
import tasks.TaskAction;
import utils.AtomicReferenceUtils;

import java.util.concurrent.atomic.AtomicReference;

// Central listener registry: holds an AtomicReference per listener kind and forwards each
// ad event to the registered listeners.
public final class ListenerHub implements AdEventCallback, AdLoadListener, AdLifecycleListener, AdClickListener, AdFailureListener, AdDisplayListener, DelegatingListener, AdValueListener {
    /**
     * The slots are final, but their contents can be replaced, so each event works with whatever
     * listener a slot holds when it is read.
     */
    public final AtomicReference clickListener = new AtomicReference();
    public final AtomicReference loadListener = new AtomicReference();
    public final AtomicReference adListener = new AtomicReference();
    public final AtomicReference eventListener = new AtomicReference();
    public final AtomicReference rewardListener = new AtomicReference();
    public final AtomicReference metadataListener = new AtomicReference();
    public final AtomicReference paidEventListener = new AtomicReference();
    /**
     * Source of the impression state that onAdImpression updates; its entry may be null.
     */
    public final ImpressionHolder impressionHolder;

    public ListenerHub(ImpressionHolder impressionHolder) {
        this.impressionHolder = impressionHolder;
    }

    @Override
    public final void onAdLoaded() {
        // A successful load notifies the load slot first, then the event slot.
        AtomicReferenceUtils atomicReferenceUtils = new AtomicReferenceUtils(16);
        n_2.C(this.loadListener, atomicReferenceUtils);
        ListenerAction listenerAction = new ListenerAction(15);
        n_2.C(this.eventListener, listenerAction);
    }

    @Override
    public final void onPaidEvent(ValueEvent event) {
        ValueEventAction valueEventAction = new ValueEventAction(event, 1);
        n_2.C(this.paidEventListener, valueEventAction);
    }

    @Override
    public final void onAdClosed() {
        // Closing notifies the ad slot twice, before and after the event slot, using two different
        // actions.
        ListenerCall listenerCall = new ListenerCall(23);
        n_2.C(this.adListener, listenerCall);
        IndexedCall indexedCall = new IndexedCall(16, 0);
        n_2.C(this.eventListener, indexedCall);
        ClientAction clientAction = new ClientAction(11);
        n_2.C(this.adListener, clientAction);
    }

    @Override
    public final void onAdOpened() {
        DispatchAction dispatchAction = new DispatchAction(19);
        n_2.C(this.eventListener, dispatchAction);
    }

    @Override
    public final void onVideoStarted() {
        TaskAction taskAction = new TaskAction(18);
        n_2.C(this.adListener, taskAction);
    }

    @Override
    public final void onAdShown() {
        DisplayAction displayAction = new DisplayAction(10);
        n_2.C(this.eventListener, displayAction);
    }

    @Override
    public final void setDelegate(DelegatingListener delegate) {
        throw null;
    }

    @Override
    public final void onVideoCompleted() {
        IndexedCall indexedCall = new IndexedCall(17, 0);
        n_2.C(this.eventListener, indexedCall);
    }

    @Override
    public final void onAdImpression() {
        // When an entry exists, its state gets status 1 and is updated while holding the state's
        // own lock. Other code that synchronizes on the same state therefore sees the status
        // change and the update together.
        Entry entry = this.impressionHolder.entry;
        if (entry != null) {
            ImpressionState impressionState = (ImpressionState) entry.value;
            synchronized (impressionState) {
                impressionState.status = 1;
                impressionState.update();
            }
        }
        // The ad listener is called directly rather than through n_2.C. A RemoteException is
        // logged as an error and a NullPointerException as a warning, so neither one stops the
        // event slot from being notified afterwards.
        Object listener = this.adListener.get();
        if (listener != null) {
            try {
                // keeps the RemoteException handler valid when the call declares no checked exception
                if (false) {
                    throw (RemoteException) null;
                }
                ((AdListenerProxy) listener).onAdImpression();
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        n_2.C(this.eventListener, new ListenerCall(24));
    }

    @Override
    public final void onAdClicked() {
        ClickAction clickAction = new ClickAction(16);
        n_2.C(this.clickListener, clickAction);
    }

    @Override
    public final void onRewarded(RewardData reward, String name, String value) {
        // Rewards go in order to the ad slot, the reward slot, the event slot and the metadata
        // slot. Only the reward-slot and metadata actions receive the name and value strings.
        RewardAction rewardAction = new RewardAction(6, reward);
        n_2.C(this.adListener, rewardAction);
        RewardDetailsAction rewardDetailsAction = new RewardDetailsAction(name, value, reward);
        n_2.C(this.rewardListener, rewardDetailsAction);
        RewardCall rewardCall = new RewardCall(9, reward);
        n_2.C(this.eventListener, rewardCall);
        RewardForwarder rewardForwarder = new RewardForwarder(reward, name, value);
        n_2.C(this.metadataListener, rewardForwarder);
    }

    @Override
    public final void onAdRequested() {
    }

    @Override
    public final void onAdFailedToShow(ErrorInfo error) {
        // adListener is read separately for each of the two calls, so a listener swapped in
        // between the reads may receive only the coded call.
        Object listener = this.adListener.get();
        if (listener != null) {
            try {
                // keeps the RemoteException handler valid when the call declares no checked exception
                if (false) {
                    throw (RemoteException) null;
                }
                ((AdListenerProxy) listener).onAdFailedToShow(error);
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        // This call sends only the numeric code. If error is null, error.code throws inside the
        // try and is logged as a warning.
        Object codeListener = this.adListener.get();
        if (codeListener != null) {
            try {
                // keeps the RemoteException handler valid when the call declares no checked exception
                if (false) {
                    throw (RemoteException) null;
                }
                ((AdListenerProxy) codeListener).onAdFailedToShowWithCode(error.code);
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(ErrorInfo error) {
        // The code is read once and shared by two actions. The load slot gets the full-error
        // action and then the code action, and the event slot gets the code last.
        int code = error.code;
        LoadFailureAction loadFailureAction = new LoadFailureAction(1, error);
        n_2.C(this.loadListener, loadFailureAction);
        ErrorCodeAction errorCodeAction = new ErrorCodeAction(code);
        n_2.C(this.loadListener, errorCodeAction);
        ErrorCodeForwarder errorCodeForwarder = new ErrorCodeForwarder(code);
        n_2.C(this.eventListener, errorCodeForwarder);
    }
}
