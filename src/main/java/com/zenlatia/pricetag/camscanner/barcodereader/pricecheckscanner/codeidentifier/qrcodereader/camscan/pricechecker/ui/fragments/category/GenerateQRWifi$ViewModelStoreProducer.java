package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g_2;

import if_.a_2;

import jf.i_2;

/**
 * Supplies the view model store for the lazy view model, the one whose label is
 * requireActivity().viewModelStore.
 */
public final class GenerateQRWifi$ViewModelStoreProducer extends i_2 implements a_2 {
    public final Fragment fragment;

    public GenerateQRWifi$ViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object i() {
        return g_2.d(this.fragment, "requireActivity().viewModelStore");
    }
}
