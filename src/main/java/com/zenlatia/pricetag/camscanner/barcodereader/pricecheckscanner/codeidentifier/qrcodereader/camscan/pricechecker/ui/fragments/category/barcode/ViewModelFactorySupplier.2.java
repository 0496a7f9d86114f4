package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;

import viewmodels.ViewModelFactoryProvider;

import functions.Function0;

import internal.Lambda;

/**
 * Zero-argument function, hence super(0), that supplies the ViewModel factory for
 * GenerateBarcodeCodabar's lazy view model. It is resolved from the held fragment on each invoke.
 */
public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        return ViewModelFactoryProvider.defaultFactoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
