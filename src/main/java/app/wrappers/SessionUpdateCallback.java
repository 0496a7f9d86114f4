/*
 * Adapts a wait for a session update to a completer callback: e() hands the id and completer to
 * the owner's d() inside a g_2.
 */
package app.wrappers;

import app.wrappers.g_2;
import app.wrappers.r_2;

public final class SessionUpdateCallback implements o0.b_2.c_2 {
    public final r_2 owner;
    public final long sessionUpdateId;

    public SessionUpdateCallback(r_2 owner, long sessionUpdateId) {
        this.owner = owner;
        this.sessionUpdateId = sessionUpdateId;
    }

    @Override
    public final Object e(o0.b_2.a_2 completer) {
        r_2 owner = this.owner;
        long id = this.sessionUpdateId;
        owner.getClass();
        owner.d(new g_2(id, completer));
        // Returns a tag naming the id, for example "waitForSessionUpdateId:42" for id 42.
        return "waitForSessionUpdateId:" + id;
    }
}
