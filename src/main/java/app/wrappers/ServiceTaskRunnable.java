/*
 * Runs one of several deferred actions chosen by kind, each casting the single captured target.
 * Kind 0 removes a surface from the static collection h2.p, and kind 1 calls a() on the target.
 * Kind 3 syncs a FirebaseMessaging proxy-retention flag with stored preferences and then calls d()
 * when e() is true. Any kind other than 0 to 3 clears isPending on a HomeFragment.
 */
package app.wrappers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;

import java.io.IOException;

import app.wrappers.h2;

/**
 * @class ServiceTaskRunnable
 * @desc Generic method-reference wrapper for {@link Runnable}. The {@link #target} field holds the
 * captured receiver and the {@link #kind} discriminator picks which case of run() executes.
 */
public final class ServiceTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ServiceTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {

            case 0: {
                z.z_2 it = (z.z_2) target;
                h2.p.remove(it);
                break;

            }

            case 1: {
                androidx.camera.core.p_2 c = (androidx.camera.core.p_2) target;
                c.a();
                break;

            }

            case 2: {
                r2.u_2 u = (r2.u_2) target;
                jf.h_2.e(u, "this$0");
                u.getClass();
                throw null;
            }

            case 3: {
                FirebaseMessaging messaging = (FirebaseMessaging) target;

                ob.z_2.a(messaging.c);
                Context context = messaging.c;
                ob.r_2 rpc = messaging.d;

                boolean enabled = messaging.e();
                // The retention sync runs only on API level 29 or later; on older levels only the
                // final e() and d() check runs.
                if (Build.VERSION.SDK_INT >= 29) {
                    SharedPreferences sharedPrefs = ob.b0_2.a(context);
                    // The stored flag counts as unchanged only when the key exists and equals e(),
                    // so a missing key always triggers a send, even when e() is false.
                    boolean unchanged = sharedPrefs.contains("proxy_retention")
                            && sharedPrefs.getBoolean("proxy_retention", false) == enabled;
                    if (!unchanged) {
                        f7.c_2 client = rpc.c;
                        m8.y_2 task;
                        // A request goes out only when c.a() reports at least 241100000; below
                        // that the task fails at once with IOException "SERVICE_NOT_AVAILABLE".
                        if (client.c.a() >= 241100000) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("proxy_retention", enabled);
                            f7.v_2 connection = f7.v_2.a(client.b);
                            int requestId;
                            synchronized (connection) {
                                // The id is read and incremented under the connection's lock, so
                                // two concurrent calls get distinct ids, for example 5 then 6.
                                requestId = connection.d++;
                            }

                            task = connection.b(new f7.r_2(requestId, 4, bundle));
                        } else {
                            task = m8.l_2.d(new IOException("SERVICE_NOT_AVAILABLE"));
                        }

                        // Attaches ob.a0_2, built with the context and the sent flag, whether the
                        // task came from the request or from the failure branch.
                        task.e(new o2.e_2(2), new ob.a0_2(context, enabled));
                    }
                }

                // e() is read again instead of reusing enabled, so d() depends on the value at
                // this point.
                if (messaging.e()) {
                    messaging.d();
                }

                break;

            }

            default: {
                HomeFragment f = (HomeFragment) target;
                int i = HomeFragment.STATIC_INIT;
                jf.h_2.e(f, "this$0");
                // Clears isPending on the captured fragment after the non-null check on it.
                f.isPending = false;
                break;

            }
        }
    }
}
