package app.ui.listeners;

import android.util.Log;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.CropFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Result callback for the crop screen. The arguments are ignored; the view model's selectedAction
 * alone decides the next step.
 */
public final class CropResultListener extends Lambda implements Function2 {
    public final CropFragment fragment;

    public CropResultListener(CropFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object requestKey, Object bundle) {
        CropFragment cropFragment = fragment;
        int selectedAction = cropFragment.getViewModel().pendingAction;
        // 0 means no action was chosen
        if (selectedAction != 0) {
            int action = selectedAction - 1;
            if (action != 0) {
                if (action != 13) {
                    Log.i("1234", "bind: else");
                } else {
                    NavHostFragment.findNavController(cropFragment).navigate(R.id.action_cropFragment_to_resultFragment, null, null);
                }
            } else {
                cropFragment.permissionLauncher.launch("image/*", null);
            }
        }
        return Unit.INSTANCE;
    }
}
