package app.wrappers;

import android.content.SharedPreferences;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.ScanNowActivity;

import java.util.concurrent.atomic.AtomicReference;

import databinding.ScanNowBinding;

/**
 * @class TaskRunnable
 * @desc Generic method-reference wrapper for {@link Runnable}. The {@link #target} field holds the
 * captured receiver and the {@link #kind} discriminator picks which case of run() executes.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {

            /* Cases 0-3: CameraX / concurrent-futures / Firebase internals (library copies). The real
               libraries and the camera stand-in replace them and nothing in the app asks for them, so
               they are kept here as comments only.
            // Does nothing once c.b is true. Otherwise it requires e == 6, then calls F(true) or
            // G(true) depending on c.this$1.c().
            case 0: {
                d0_2.d_2.b_2 c = (d0_2.d_2.b_2) target;
                if (!c.b) {
                    e0.b_2.m(null, c.this$1.this$0.e == 6);

                    if (c.this$1.c()) {
                        c.this$1.this$0.F(true);
                    } else {
                        c.this$1.this$0.G(true);
                    }

                }

                break;

            }

            // Completes the stored completer with null. An empty reference throws
            // NullPointerException.
            case 1: {
                AtomicReference ref = (AtomicReference) target;
                androidx.camera.core.h_2.e_2 cameraInfo = androidx.camera.core.h_2.F;

                ((o0.b_2.a_2) ref.get()).a(null);
                break;

            }

            case 2: {
                c8.c_2.g(target);
                jf.h_2.e(null, "this$0");
                throw null;
            }

            // c.d is locked for both the loop and the write, so the list cannot change partway
            // through. Each item is followed by c.c: with "x", "y" and "," the result is "x,y,";
            // an empty list stores "". commit() writes on this thread.
            case 3: {
                ob.i0_2 c = (ob.i0_2) target;

                synchronized (c.d) {
                    SharedPreferences.Editor edit = c.a.edit();
                    String key = c.b;
                    StringBuilder join = new StringBuilder();
                    for (String item : c.d) {
                        join.append(item);
                        join.append(c.c);
                    }
                    edit.putString(key, join.toString()).commit();
                }

                break;

            }
            */

            // 0 is VISIBLE and 4 is INVISIBLE, so hiddenView keeps its layout space. A missing
            // binding throws before any view changes.
            default: {
                ScanNowActivity c = (ScanNowActivity) target;
                int i = ScanNowActivity.STATIC_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(c, "this$0");
                ScanNowBinding binding = c.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.panel.shownView.setVisibility(0);
                ScanNowBinding currentBinding = c.binding;
                if (currentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                currentBinding.panel.hiddenView.setVisibility(4);
                break;

            }

        }
    }
}
