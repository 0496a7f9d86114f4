/*
 * Handles back presses for GenerateBarcodeUPCE. When the view model is not blocked, the handler
 * sets tab index 1 and asks the screen to go back.
 */
package app.zalsadex;

import androidx.activity.OnBackPressedCallback;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode.GenerateBarcodeUPCE;
import kotlin.jvm.internal.Intrinsics;

public final class UPCEBackCallback extends OnBackPressedCallback {


    public final GenerateBarcodeUPCE fragment;
    public UPCEBackCallback(GenerateBarcodeUPCE fragment) {


        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        try{
            // Only an isBlocked value of true prevents navigation, and null passes because
            // areEqual is null-safe. Any NullPointerException in this block is swallowed.
            if (!Intrinsics.areEqual( GenerateBarcodeUPCE.viewModelOf(fragment).isBlocked(), true)) {
                GenerateBarcodeUPCE.viewModelOf(fragment).setTabIndex(1);
                fragment.goBack();
            }
        }
        catch(NullPointerException ignored){
        }
    }
}
