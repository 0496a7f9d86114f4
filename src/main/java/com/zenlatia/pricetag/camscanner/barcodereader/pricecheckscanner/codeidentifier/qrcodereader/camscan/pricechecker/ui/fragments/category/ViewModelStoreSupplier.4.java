package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g_2;

import if_.a_2;

import jf.i_2;

// Supplies the host activity's ViewModelStore for the shared view model.
public final class ViewModelStoreSupplier extends i_2 implements a_2 {

    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Returns the host activity's store, so the view model outlives this fragment and is shared
     * with the activity's other fragments.
     */
    @Override
    public final Object i() {
        return g_2.d(this.fragment, "requireActivity().viewModelStore");
    }
}
