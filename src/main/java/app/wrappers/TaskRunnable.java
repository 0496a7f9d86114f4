package app.wrappers;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.ScanNowActivity;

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

            // Cases 0-3 were CameraX / concurrent-futures / Firebase internals (library copies);
            // the real libraries and the camera stand-in replace them, and nothing here asks for them.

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
