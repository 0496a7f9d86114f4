package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;

import factories.ViewModelFactories;

import functions.Function0;

import kotlininternal.LambdaBase;

/**
 * Supplies the factory that GenerateBarcodeEAN13 uses when its lazy ScanViewModel is first
 * created.
 */
public final class ViewModelFactoryProvider extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The label passed along names requireActivity().defaultViewModelProviderFactory as the
        // factory source.
        Object factory = ViewModelFactories.defaultFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
