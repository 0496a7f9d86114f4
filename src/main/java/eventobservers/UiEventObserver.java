/*
 * Back-press callback tied to one GenerateBarcodeUPCE fragment and enabled from construction by
 * super(true). It reads the view model through the static viewModelOf on each press.
 */
package eventobservers;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode.GenerateBarcodeUPCE;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back press on the UPC-E form: unless the shared view model is locked, sets tab index 1 and
 * runs the form's dispatch, which navigates up.
 */
public final class UiEventObserver extends OnBackPressedCallback {
    public final GenerateBarcodeUPCE fragment;

    public UiEventObserver(GenerateBarcodeUPCE fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // Intrinsics.areEqual against true means a null isBlocked counts as unlocked. Only an
        // explicit true swallows the press, with no effect.
        if (!Intrinsics.areEqual(GenerateBarcodeUPCE.viewModelOf(fragment).isBlocked(), true)) {
            GenerateBarcodeUPCE.viewModelOf(fragment).setTabIndex(1);
            fragment.refreshTabs();
        }
    }
}
