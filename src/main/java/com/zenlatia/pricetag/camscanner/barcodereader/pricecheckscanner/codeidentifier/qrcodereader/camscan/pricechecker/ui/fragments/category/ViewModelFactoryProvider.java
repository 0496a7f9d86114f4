package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;

import factory.ViewModelFactories;

import functions.Function0;

import internal.LambdaBase;

/**
 * Supplies the factory that creates ScanViewModel the first time the lazy value is requested. It
 * keeps a reference to the owning fragment.
 */
public  final class ViewModelFactoryProvider extends LambdaBase implements Function0 {

    public final Fragment  owner;

    @Override
    public final Object invoke() {
        return ViewModelFactories.defaultFactory(this.owner, "requireActivity().defaultViewModelProviderFactory");
    }



    public  ViewModelFactoryProvider(final Fragment owner) {
        super(0);
        this.owner = owner;
    }
}
