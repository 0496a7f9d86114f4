/*
 * Handles back presses for GenerateBarcodeCode39. If the view model is not blocked, the handler
 * moves to tab index 1 and calls the screen's goBack.
 */
package app.zalsadex;

import androidx.activity.OnBackPressedCallback;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode.GenerateBarcodeCode39;
import kotlin.jvm.internal.Intrinsics;

public final class Code39BackCallback extends OnBackPressedCallback {


    public final GenerateBarcodeCode39 fragment;
    public Code39BackCallback(GenerateBarcodeCode39 fragment) {


        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        try{
            // A null isBlocked counts as not blocked, because areEqual is null-safe. While it is
            // true, the press is consumed with no effect, and a NullPointerException is swallowed.
            if (!Intrinsics.areEqual( GenerateBarcodeCode39.getViewModel(fragment).isBlocked(), true)) {
                GenerateBarcodeCode39.getViewModel(fragment).setTabIndex(1);
                fragment.goBack();
            }
        }
        catch(NullPointerException ignored){
        }
    }
}
