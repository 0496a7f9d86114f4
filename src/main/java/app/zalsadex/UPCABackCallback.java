package app.zalsadex;

import androidx.activity.OnBackPressedCallback;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode.GenerateBarcodeUPCA;
import jf.h_2;

public final class UPCABackCallback extends OnBackPressedCallback {


    public final GenerateBarcodeUPCA fragment;
    public UPCABackCallback(GenerateBarcodeUPCA fragment) {


        // Enabled at once, so it receives back presses while registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        try{
            // Acts only when h_2.a returns false. A NullPointerException leaves the press consumed
            // with nothing done.
            if (!h_2.a( GenerateBarcodeUPCA.resolveViewModel(fragment).n(), true)) {
                GenerateBarcodeUPCA.resolveViewModel(fragment).h(1);
                fragment.goBack();
            }
        }
        catch(NullPointerException ignored){
        }
    }
}
