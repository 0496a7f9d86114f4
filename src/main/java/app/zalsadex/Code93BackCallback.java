/*
 * Handles back presses for GenerateBarcodeCode93. Unless the view model reports blocked, the
 * handler selects tab index 1 and calls goBack.
 */
package app.zalsadex;

import androidx.activity.OnBackPressedCallback;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode.GenerateBarcodeCode93;
import kotlin.jvm.internal.Intrinsics;

public final class Code93BackCallback extends OnBackPressedCallback {


    public final GenerateBarcodeCode93 fragment;
    public Code93BackCallback(GenerateBarcodeCode93 fragment) {


        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        try{
            // Only an isBlocked value equal to true stops navigation, and null counts as not
            // blocked. Any NullPointerException raised here is caught, leaving the press consumed.
            if (!Intrinsics.areEqual( GenerateBarcodeCode93.viewModelFor(fragment).isBlocked(), true)) {
                GenerateBarcodeCode93.viewModelFor(fragment).setTabIndex(1);
                fragment.goBack();
            }
        }
        catch(NullPointerException ignored){
        }
    }
}
