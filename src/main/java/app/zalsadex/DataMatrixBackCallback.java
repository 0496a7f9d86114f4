package app.zalsadex;

import androidx.activity.OnBackPressedCallback;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode.GenerateDataMatrix;
import jf.h_2;

public final class DataMatrixBackCallback extends OnBackPressedCallback {


    public final GenerateDataMatrix fragment;
    public DataMatrixBackCallback(GenerateDataMatrix fragment) {


        // Enabled at once, so it receives back presses while registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        try{
            // Acts only when h_2.a returns false. A NullPointerException leaves the press consumed
            // with nothing done.
            if (!h_2.a( GenerateDataMatrix.viewModelOf(fragment).n(), true)) {
                GenerateDataMatrix.viewModelOf(fragment).h(1);
                fragment.goBack();
            }
        }
        catch(NullPointerException ignored){
        }
    }
}
