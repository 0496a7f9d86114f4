package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g_2;

import if_.a_2;

import jf.i_2;

/**
 * Hands over the fragment's view model store only when i() is called, so nothing is looked up
 * while the fragment is still being constructed.
 */
public final class ViewModelStoreProvider extends i_2 implements a_2 {
    public final Fragment $fragment;
    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object i() {
        return g_2.d(this.$fragment, "requireActivity().viewModelStore");
    }
}
