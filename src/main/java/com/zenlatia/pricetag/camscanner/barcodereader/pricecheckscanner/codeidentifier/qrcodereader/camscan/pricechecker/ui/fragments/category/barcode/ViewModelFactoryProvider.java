package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;

import providers.ActivityFactoryLookup;

import functions.Producer;

import runtime.LambdaBase;

/**
 * Supplies the host activity's default view model factory, used together with the activity store
 * to create ScanViewModel.
 */
public final class ViewModelFactoryProvider extends LambdaBase implements Producer {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ActivityFactoryLookup.get(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
