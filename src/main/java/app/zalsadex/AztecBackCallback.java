/*
 * Handles back presses for the GenerateBarcodeAztech screen. Unless its view model reports that it
 * is blocked, the handler selects tab index 1 and calls goBack.
 */
package app.zalsadex;

import androidx.activity.OnBackPressedCallback;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode.GenerateBarcodeAztech;
import kotlin.jvm.internal.Intrinsics;

public final class AztecBackCallback extends OnBackPressedCallback {


    public final GenerateBarcodeAztech fragment;
    public AztecBackCallback(GenerateBarcodeAztech fragment) {


        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        try{
            // areEqual is null-safe, so a null isBlocked counts as not blocked. Any
            // NullPointerException in this block is swallowed, and the press is still consumed.
            if (!Intrinsics.areEqual( GenerateBarcodeAztech.access$getViewModel(fragment).isBlocked(), true)) {
                GenerateBarcodeAztech.access$getViewModel(fragment).setTabIndex(1);
                fragment.goBack();
            }
        }
        catch(NullPointerException ignored){
        }
    }
}
