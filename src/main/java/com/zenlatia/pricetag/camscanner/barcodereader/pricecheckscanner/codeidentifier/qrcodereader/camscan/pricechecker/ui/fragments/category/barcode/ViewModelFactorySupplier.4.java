package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;

import factories.ViewModelFactoryProvider;

import functions.Function0;

import jvm.LambdaBase;

/**
 * Supplies the host activity's default view model factory, which creates the shared view model the
 * first time it is requested.
 */
public final class ViewModelFactorySupplier extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment that) {
        super(0);
        this.fragment = that;
    }


    @Override
    public final Object invoke() {
        return ViewModelFactoryProvider.activityFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
