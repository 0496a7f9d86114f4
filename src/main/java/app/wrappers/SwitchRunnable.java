package app.wrappers;

import app.wrappers.h2;

/**
 * @class SwitchRunnable
 * @desc Generic method-reference wrapper for {@link Runnable}. The {@link #target} field holds the
 * captured receiver and the {@link #kind} discriminator picks which case of run() executes.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {

            // Calls b() on every surface in session.e, in iteration order.
            case 0: {
                h2 session = (h2) target;
                for (z.z_2 surface : session.e) {
                    surface.b();
                }
                break;
            }

            case 1: {
                r2.o_2 it = (r2.o_2) target;
                jf.h_2.e(it, "this$0");
                r2.m_2 tracker = it.b;
                r2.m_2.c_2 observer = it.f;
                // An unset observer throws here rather than passing null to tracker.c.
                if (observer == null) {
                    jf.h_2.i("observer");
                    throw null;
                }
                tracker.c(observer);
                break;
            }

            default: {
                r2.u_2 u = (r2.u_2) target;
                jf.h_2.e(u, "this$0");
                u.getClass();
                throw null;
            }

        }
    }
}
