/*
 * Handles back presses for GenerateBarcodeCode128. When its view model is not blocked, the handler
 * sets tab index 1 and then calls goBack on the screen.
 */
package app.zalsadex;

import androidx.activity.OnBackPressedCallback;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode.GenerateBarcodeCode128;
import kotlin.jvm.internal.Intrinsics;

public final class Code128BackCallback extends OnBackPressedCallback {


    public final GenerateBarcodeCode128 fragment;
    public Code128BackCallback(GenerateBarcodeCode128 fragment) {


        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        try{
            // Because areEqual tolerates null, only an isBlocked value equal to true stops
            // navigation. A NullPointerException from this block is caught and ignored.
            if (!Intrinsics.areEqual( GenerateBarcodeCode128.viewModelOf(fragment).isBlocked(), true)) {
                GenerateBarcodeCode128.viewModelOf(fragment).setTabIndex(1);
                fragment.goBack();
            }
        }
        catch(NullPointerException ignored){
        }
    }
}
