/*
 * Each of the four signal callbacks wraps its event in an action tagged with its own number and
 * passes it to the dispatch inherited from ListenerGroup.
 */
package ads.core;

import handlers.EventHandlerAction;
import signals.FailureAction;
import support.EventAction;

import java.util.Set;

// Forwards each signal event to every listener of the group.
public final class ListenerBroadcaster extends ListenerGroup implements SignalEventListener {
    public ListenerBroadcaster(Set set) {
        super(set);
    }

    @Override
    public final void onSignalStarted(SignalEvent event) {
        dispatch(new EventAction(15, event));
    }

    @Override
    public final void onSignalCompleted(SignalEvent event) {
        dispatch(new SignalAction(9, event));
    }

    @Override
    public final void onSignalCancelled(SignalEvent event) {
        dispatch(new EventHandlerAction(14, event));
    }

    @Override
    public final void onSignalFailed(SignalEvent event, Throwable error) {
        // Unlike the other three callbacks, the failure action carries the error alongside the
        // event.
        dispatch(new FailureAction(event, error, 8));
    }
}
