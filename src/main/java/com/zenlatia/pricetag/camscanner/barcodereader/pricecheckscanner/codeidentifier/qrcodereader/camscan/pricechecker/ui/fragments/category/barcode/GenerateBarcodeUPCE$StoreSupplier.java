package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g_2;

import functions.NoArgFunction;

import kotlinrt.LambdaBase;

/**
 * Gives the view model delegate in GenerateBarcodeUPCE its store, passing the fragment and the
 * given label string along.
 */
public final class GenerateBarcodeUPCE$StoreSupplier extends LambdaBase implements NoArgFunction {
    public final Fragment $fragment;

    public GenerateBarcodeUPCE$StoreSupplier(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return g_2.d(this.$fragment, "requireActivity().viewModelStore");
    }
}
