/*
 * Handles back presses for GenerateBarcodeITF. When the view model is not blocked, the handler
 * selects tab index 1 and calls the screen's goBack.
 */
package app.zalsadex;

import androidx.activity.OnBackPressedCallback;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode.GenerateBarcodeITF;
import kotlin.jvm.internal.Intrinsics;

public final class ITFBackCallback extends OnBackPressedCallback {


    public final GenerateBarcodeITF fragment;
    public ITFBackCallback(GenerateBarcodeITF fragment) {


        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        try{
            // areEqual tolerates null, so only an isBlocked of true stops navigation. Any
            // NullPointerException raised while doing this is swallowed, and the press stays
            // consumed.
            if (!Intrinsics.areEqual( GenerateBarcodeITF.viewModelOf(fragment).isBlocked(), true)) {
                GenerateBarcodeITF.viewModelOf(fragment).setTabIndex(1);
                fragment.goBack();
            }
        }
        catch(NullPointerException ignored){
        }
    }
}
