/*
 * Handles back presses for GenerateBarcodeEAN8. If the view model is not blocked, the handler sets
 * tab index 1 and then calls goBack.
 */
package app.zalsadex;

import androidx.activity.OnBackPressedCallback;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode.GenerateBarcodeEAN8;
import kotlin.jvm.internal.Intrinsics;

public final class EAN8BackCallback extends OnBackPressedCallback {


    public final GenerateBarcodeEAN8 fragment;
    public EAN8BackCallback(GenerateBarcodeEAN8 fragment) {


        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        try{
            // Since areEqual is null-safe, only true stops navigation. A blocked press is consumed
            // with no effect, and a NullPointerException here is swallowed.
            if (!Intrinsics.areEqual( GenerateBarcodeEAN8.viewModelOf(fragment).isBlocked(), true)) {
                GenerateBarcodeEAN8.viewModelOf(fragment).setTabIndex(1);
                fragment.goBack();
            }
        }
        catch(NullPointerException ignored){
        }
    }
}
