package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;

import b6.j_2;

import if_.a_2;

import jf.i_2;

/**
 * Hands over the view model factory only when i() is called, so the lookup waits until the
 * fragment is attached.
 */
public final class ViewModelFactoryProvider extends i_2 implements a_2 {
    public final Fragment $fragment;
    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object i() {
        return j_2.e(this.$fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
