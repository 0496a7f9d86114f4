/*
 * Runs one of several deferred actions chosen by kind, each casting the captured target and
 * argument to the types it needs. Kind 0 removes a key from two collections held in the target's w
 * field. Kind 1 logs a use case as inactive, passes its id to the target's a field and then calls
 * H(). Any other kind except 2 handles an observed result. It maps camera states to an IDLE
 * preview status and starts or cancels a chain whose future is kept in the controller's e field,
 * with f marking whether that chain is pending.
 */
package app.wrappers;

import androidx.camera.view.PreviewView;

import java.util.ArrayList;
import java.util.concurrent.Future;

import app.wrappers.d0_2;
import app.wrappers.r_2;

/**
 * @class ActionRunnable
 * @desc Generic method-reference wrapper for {@link Runnable}. The {@link #target} field holds the
 * captured receiver and the {@link #kind} discriminator picks which case of run() executes.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the switch case in run(); the constructor does not check it, so any value other than
     * 0, 1 or 2 goes to the default case.
     */
    public final int kind;
    public final Object target;     // captured receiver
    /**
     * Holds a key in case 0, a use case id in case 1, and a result holder in the default case.
     */
    public final Object argument;   // second captured value

    public ActionRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {

            case 0: {
                r_2 c = (r_2) target;
                z.g_2 key = (z.g_2) argument;
                r_2.a_2 callbacks = c.w;
                // The key is removed from both a and b, so after this step it is in neither.
                callbacks.a.remove(key);
                callbacks.b.remove(key);
                break;

            }

            case 1: {
                d0_2 c = (d0_2) target;
                String id = (String) argument;
                c.getClass();
                // The message embeds the id, so an id of "preview" logs "Use case preview
                // INACTIVE"; null is passed as the second argument.
                c.q("Use case " + id + " INACTIVE", null);

                c.a.c(id);

                // H() runs after c.a.c(id), so it sees the state with the id already handed on.
                c.H();

                break;

            }

            case 2: {
                ((t.k_2.b_2) target).getClass();
                throw null;
            }

            default: {
                z.q0_2.a_2 observer = (z.q0_2.a_2) target;
                z.q0_2.b_2 result = (z.q0_2.b_2) argument;
                PreviewView.f_2 idle = PreviewView.f_2.IDLE;
                // Nothing happens unless the observer's atomic flag a is true, so results that
                // arrive while it is false are dropped.
                if (observer.a.get()) {
                    Throwable throwable = result.b;
                    // A null throwable means the result carries a value; a non-null one sends
                    // control to the failure branch below.
                    if (throwable == null) {
                        z.v0 callback = observer.b;
                        if (throwable != null) {
                            throw new IllegalStateException("Result contains an error. Does not contain a value.");
                        }
                        Object value = result.a;

                        androidx.camera.view.a_2 controller = (androidx.camera.view.a_2) callback;
                        controller.getClass();
                        z.p_2.a_2 state = (z.p_2.a_2) value;
                        // Closing, closed, releasing and released states set the preview to IDLE.
                        // Only when f shows a pending chain is its future cancelled without
                        // interruption and cleared.
                        if (state == z.p_2.a_2.CLOSING || state == z.p_2.a_2.CLOSED || state == z.p_2.a_2.RELEASING || state == z.p_2.a_2.RELEASED) {
                            controller.a(idle);
                            if (controller.f) {
                                controller.f = false;
                                Future future = controller.e;
                                if (future != null) {
                                    future.cancel(false);
                                    controller.e = null;
                                }
                            }
                        } else {
                            // Opening, open and pending-open states start a new chain only when f
                            // is false, so repeated open states while a chain is pending start no
                            // second one. Any other state changes nothing.
                            if (state == z.p_2.a_2.OPENING || state == z.p_2.a_2.OPEN || state == z.p_2.a_2.PENDING_OPEN) {
                                if (!controller.f) {
                                    z.o_2 camera = controller.a;
                                    controller.a(idle);
                                    ArrayList list = new ArrayList<>();
                                    // The chain's future is stored in e, and c0.g_2.a attaches a
                                    // callback that receives the same list and camera.
                                    controller.e = c0.g_2.h(c0.d_2.a(o0.b_2.a(new i0.b_2(controller, camera, list)))
                                            .c(new i0.c_2(controller), cc.b_2.j()), new c0.e_2(1, controller), cc.b_2.j());
                                    c0.g_2.a(controller.e, new i0.d_2(controller, list, camera), cc.b_2.j());
                                    // f is set only after e is assigned, which marks the chain as
                                    // pending for later state updates.
                                    controller.f = true;
                                }
                            }
                        }
                    } else {
                        // On failure, any stored future is cancelled without interruption and
                        // cleared before the preview goes IDLE; f is not changed here.
                        throwable.getClass();
                        androidx.camera.view.a_2 page = (androidx.camera.view.a_2) observer.b;
                        Future future = page.e;
                        if (future != null) {
                            future.cancel(false);
                            page.e = null;
                        }
                        page.a(idle);
                    }
                }
                break;

            }

        }
    }
}
