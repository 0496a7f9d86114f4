package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;

import b6.j_2;

import if_.Function0;

import jf.Lambda;

/**
 * Factory supplier passed to createViewModelLazy. It keeps the fragment and looks the factory up
 * only when invoked.
 */
public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return j_2.e(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
