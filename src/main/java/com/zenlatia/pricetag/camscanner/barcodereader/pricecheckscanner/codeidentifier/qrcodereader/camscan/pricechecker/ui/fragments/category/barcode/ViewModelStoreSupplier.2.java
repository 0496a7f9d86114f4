package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g_2;

import functions.Function0;

import jvminternal.LambdaBase;

/**
 * Supplies the ViewModelStore for GenerateBarcodeCode39's lazy view model. It is called only when
 * that view model is first read.
 */
public final class ViewModelStoreSupplier extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return g_2.d(fragment, "requireActivity().viewModelStore");
    }
}
