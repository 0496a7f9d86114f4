package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;

import functions.Function0;

import lifecycleutil.FactoryLookup;

import runtime.LambdaBase;

/**
 * Deferred factory lookup handed to createViewModelLazy. It keeps the fragment and runs the lookup
 * on each invoke(), never at construction.
 */
public final class ViewModelFactoryProvider extends LambdaBase implements Function0 {

    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment parentFragment) {
        super(0);
        this.fragment = parentFragment;
    }

    @Override
    public final Object invoke() {
        return FactoryLookup.defaultFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
