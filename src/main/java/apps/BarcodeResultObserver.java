/*
 * Back-press callback bound to one barcode picker and enabled on construction; while enabled it
 * consumes every back press, and it acts only when the screen is unlocked.
 */
package apps;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRBarcode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back press on the barcode picker: unless the shared view model is locked, sets tab index 1
 * and runs the picker's dispatch, which pops the picker.
 */
public final class BarcodeResultObserver extends OnBackPressedCallback {
    public final GenerateQRBarcode fragment;

    public BarcodeResultObserver(GenerateQRBarcode fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // Intrinsics.areEqual is null-safe, so a null lock state counts as unlocked.
        if (!Intrinsics.areEqual(GenerateQRBarcode.Companion.getViewModel(fragment).isBlocked(), true)) {
            // Set before showDialog, because the dispatch reads this index back.
            GenerateQRBarcode.Companion.getViewModel(fragment).setTabIndex(1);
            fragment.showDialog();
        }
    }
}
