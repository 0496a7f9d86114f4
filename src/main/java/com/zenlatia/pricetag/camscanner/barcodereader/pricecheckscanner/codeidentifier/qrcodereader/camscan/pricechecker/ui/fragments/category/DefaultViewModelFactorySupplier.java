package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;

import b6.j_2;

import if_.a_2;

import jf.i_2;

/**
 * Hands the view model factory lookup to the delegate, which calls i() only on first use.
 */
public final class DefaultViewModelFactorySupplier extends i_2 implements a_2 {
    public final Fragment fragment;

    /**
     * The fragment is kept so the factory is looked up only when i() runs, after the fragment has
     * been attached.
     */
    public DefaultViewModelFactorySupplier(Fragment parentFragment) {
        super(0);
        this.fragment = parentFragment;
    }

    @Override
    public final Object i() {
        return j_2.e(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
