package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;

import if_.a_2;

import jf.LambdaBase;

import providers.ViewModelFactoryProvider;

/**
 * Supplies the factory argument for the view model lazy in GenerateQRGeo. Nothing is resolved
 * until i() is called.
 */
public final class ViewModelFactorySupplier extends LambdaBase implements a_2 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object i() {
        return ViewModelFactoryProvider.defaultFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
