package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g_2;

import functions.Producer;

import runtime.LambdaBase;

/**
 * Supplies the host activity's ViewModelStore, so the view model lives as long as the activity,
 * not the fragment.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Producer {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return g_2.d(this.fragment, "requireActivity().viewModelStore");
    }
}
