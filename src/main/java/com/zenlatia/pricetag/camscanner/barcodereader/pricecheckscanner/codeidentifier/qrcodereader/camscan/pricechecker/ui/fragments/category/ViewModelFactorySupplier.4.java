package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;

import b6.j_2;

import if_.a_2;

import jf.i_2;

// Supplies the host activity's default ViewModel factory for the shared view model.
public final class ViewModelFactorySupplier extends i_2 implements a_2 {

    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Returns the host activity's default factory, so the shared view model is built the same way
     * for every fragment of that activity.
     */
    @Override
    public final Object i() {
        return j_2.e(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
