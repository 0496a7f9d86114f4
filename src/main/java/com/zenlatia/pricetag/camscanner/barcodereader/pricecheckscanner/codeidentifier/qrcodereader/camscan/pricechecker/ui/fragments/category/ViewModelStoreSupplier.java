package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g_2;

import if_.a_2;

import jf.LambdaBase;

/**
 * Supplies the store argument for the view model lazy in GenerateQRGeo. It holds only the fragment
 * until i() is called.
 */
public final class ViewModelStoreSupplier extends LambdaBase implements a_2 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object i() {
        return g_2.d(this.fragment, "requireActivity().viewModelStore");
    }
}
