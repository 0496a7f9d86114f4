package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;

import factories.ViewModelFactoryProvider;

import functions.Function0;

import internal.LambdaBase;

/**
 * Supplies the factory that creates ScanViewModel for the same delegate. It is paired with
 * ViewModelStoreSupplier, which provides the store the instance is kept in.
 */
public final class ViewModelFactorySupplier extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Object factory = ViewModelFactoryProvider.getFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
