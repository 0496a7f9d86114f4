package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;

import factory.ViewModelFactoryProvider;

import functions.Function0;

import runtime.Lambda;

/**
 * Supplies the factory that builds ScanViewModel for GenerateBarcodeAztech's lazy view model;
 * ViewModelLazy calls it when the value is first needed.
 */
public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final /* synthetic */ Fragment $this_activityViewModels;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelFactoryProvider.activityViewModelFactory(this.$this_activityViewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}
