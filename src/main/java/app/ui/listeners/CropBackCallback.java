package app.ui.listeners;

import androidx.activity.d_2;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.CropFragment;

import navigation.NavControllerHolder;

public final class CropBackCallback extends d_2 {
    public final CropFragment fragment;

    public CropBackCallback(CropFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    /**
     * Back from the crop screen always goes straight to home. Unlike the QR generator's back
     * callback, there is no busy check, and no arguments or options are passed.
     */
    @Override // androidx.activity.d_2
    public final void a() {
        NavControllerHolder.findNavController(fragment).navigate(R.id.action_cropFragment_to_homeFragment, null, null);
    }
}
