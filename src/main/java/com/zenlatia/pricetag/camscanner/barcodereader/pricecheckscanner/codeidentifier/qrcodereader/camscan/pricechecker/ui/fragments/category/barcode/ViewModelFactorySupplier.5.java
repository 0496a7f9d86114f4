package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;

import factories.ViewModelFactoryProvider;

import functions.Function0;

import jvminternal.LambdaBase;

// Supplies the hosting activity's default view model factory.
public final class ViewModelFactorySupplier extends LambdaBase implements Function0 {
    /**
     * The fragment is held so the factory is taken from its activity at call time, not at
     * construction.
     */
    public final Fragment $fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelFactoryProvider.e($fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
