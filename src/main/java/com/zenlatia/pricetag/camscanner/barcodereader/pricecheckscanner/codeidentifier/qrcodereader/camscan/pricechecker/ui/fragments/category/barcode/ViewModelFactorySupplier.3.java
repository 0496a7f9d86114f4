package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;

import b6.j_2;

import functions.Function0;

import jvminternal.LambdaBase;

/**
 * Supplies the ViewModelProvider factory for GenerateBarcodeCode39's lazy view model. It is used
 * only when the view model is first created.
 */
public final class ViewModelFactorySupplier extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return j_2.e(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
