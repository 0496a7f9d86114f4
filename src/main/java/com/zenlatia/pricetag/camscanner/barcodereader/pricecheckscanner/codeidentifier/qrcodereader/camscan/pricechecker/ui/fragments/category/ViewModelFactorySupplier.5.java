package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;

import providers.ViewModelFactoryProvider;

import functions.NoArgFunction;

import runtime.LambdaBase;

/**
 * Supplies the factory used to create ScanViewModel. The factory is looked up only when invoke
 * runs, which is on first access and not when the fragment is constructed.
 */
public final class ViewModelFactorySupplier extends LambdaBase implements NoArgFunction {

    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelFactoryProvider.getDefaultFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
