package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;

import factories.ViewModelFactoryProvider;

import functions.NoArgFunction;

import kotlinrt.LambdaBase;

/**
 * Gives the view model delegate its factory; used only when the store has no ScanViewModel yet.
 */
public final class GenerateBarcodeUPCE$FactorySupplier extends LambdaBase implements NoArgFunction {
    public final Fragment $fragment;

    public GenerateBarcodeUPCE$FactorySupplier(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelFactoryProvider.factoryOf(this.$fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
