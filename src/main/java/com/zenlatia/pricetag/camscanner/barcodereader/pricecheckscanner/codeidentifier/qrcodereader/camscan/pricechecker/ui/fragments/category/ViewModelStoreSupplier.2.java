package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g_2;

import if_.Function0;

import jf.Lambda;

/**
 * Store supplier passed to createViewModelLazy. It keeps the fragment and looks the store up only
 * when invoked.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return g_2.d(this.fragment, "requireActivity().viewModelStore");
    }
}
