/*
 * One captured target serves four callback interfaces, and each override casts it to the type it
 * works on. a() forwards a key and a bundle to a function's l(). apply() checks a session's state
 * and output surfaces, moves it from state 2 to 3, and replays any stored config and deferred
 * capture configs. b() handles a camera permission result for a HomeFragment. f() logs the outcome
 * of a report enqueue task and returns whether it succeeded.
 */
package app.wrappers;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.wrappers.h2;
import app.wrappers.n1_2;
import app.wrappers.y0_2;

/**
 * @class WrappedCallback
 * @desc Single-method callback wrapper. The [target] field holds the captured receiver and each
 * override casts it to the type that callback works on.
 */
public final class WrappedCallback implements
        o.a_2,
        androidx.fragment.app.j0_2,
        m8.a_2,
        androidx.activity.result.b_2
{
    /**
     * Holds the receiver for whichever interface is invoked; calling an override whose cast does
     * not match the target's type throws ClassCastException.
     */
    public final Object target;

    public WrappedCallback(Object target) {
        this.target = target;
    }

    @Override
    public void a(Bundle bundle, String key) {
        if_.p_2 function = (if_.p_2) target;
        jf.h_2.e(function, "$tmp0");
        jf.h_2.e(key, "p0");
        // Arguments are passed on as (key, bundle), the reverse of this method's (bundle, key)
        // order.
        function.l(key, bundle);
    }

    @Override
    public Object apply(Object param) {
        h2 session = (h2) target;
        Void result = (Void) param;

        n1_2 inputDeferrableSurface = session.d;
        // Requires session.i to be 2; the failure message embeds a label for the current state
        // taken from a1_2.l.
        e0.b_2.e("Invalid state state:"
                + androidx.fragment.app.a1_2.l(session.i),
                session.i == 2);

        List outputs = session.g.b();
        ArrayList<z.e1_2> sessionProcessorSurfaces = new ArrayList<>();
        for (Object output : outputs) {
            z.z_2 surface = (z.z_2) output;
            // Each output must be a z.e1_2; the check runs on every item before that item is cast
            // and added.
            e0.b_2.e(
                    "Surface must be SessionProcessorSurface",
                    surface instanceof z.e1_2
            );
            sessionProcessorSurfaces.add((z.e1_2) surface);
        }

        // The created instance is not kept.
        new y0_2(
                inputDeferrableSurface,
                sessionProcessorSurfaces
        );

        session.getClass();
        session.a.g();

        // State 3 is set before the stored config and deferred capture configs are applied, so
        // those calls see the new state.
        session.i = 3;
        z.c1_2 pendingConfig = session.f;
        if (pendingConfig != null) {
            session.f(pendingConfig);
        }

        if (session.j != null) {
            List<z.v_2> deferredCaptureConfigs = Arrays.asList(session.j);
            // j is cleared before d() receives the list, so the deferred configs are submitted
            // only once.
            session.j = null;
            session.d(deferredCaptureConfigs);
        }

        return null;
    }

    @Override
    public void b(Object o) {
        HomeFragment f = (HomeFragment) target;
        androidx.activity.result.a_2 it = (androidx.activity.result.a_2) o;
        int i = HomeFragment.STATIC_INIT;
        jf.h_2.e(f, "this$0");
        // When the permission is already granted, the granted path runs and no toast is shown.
        if (f.isCameraPermissionGranted()) {
            f.onCameraPermissionGranted();
            return;
        }
        // If the activity field is null, the method throws instead of showing the toast.
        Activity activity = f.activity;
        if (activity == null) {
            jf.h_2.i("activity");
            throw null;
        }
        String string = f.I(R.string.app_need_camera_permission);
        jf.h_2.d(string, "getString(R.string.app_need_camera_permission)");
        Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Object f(m8.i_2 task) {
        ((qa.o0_2) target).getClass();
        boolean success = true;
        if (task.o()) {
            qa.e0_2 report = (qa.e0_2) task.k();
            androidx.activity.result.d_2 logger = androidx.activity.result.d_2.i;
            logger.j("Crashlytics report successfully enqueued to DataTransport: " + report.c());

            File reportFile = report.b();
            // The report file is deleted after a successful enqueue; a failed delete is logged
            // rather than thrown, and the result stays true.
            if (reportFile.delete()) {
                logger.j("Deleted report file: " + reportFile.getPath());
            } else {
                logger.E("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
        } else {
            // A failed task logs its exception under the tag FirebaseCrashlytics, and the method
            // returns false.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.j());
            success = false;
        }
        return success;
    }
}
