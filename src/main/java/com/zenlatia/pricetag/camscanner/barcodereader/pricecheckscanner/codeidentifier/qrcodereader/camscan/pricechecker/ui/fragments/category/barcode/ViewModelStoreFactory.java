package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g_2;

import functions.Function0;

import kotlininternal.LambdaBase;

/**
 * Supplies the ViewModelStore that GenerateBarcodeEAN13 uses when its lazy ScanViewModel is first
 * read.
 */
public final class ViewModelStoreFactory extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The label passed along names requireActivity().viewModelStore.
        Object viewModelStore = g_2.d(this.fragment, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
