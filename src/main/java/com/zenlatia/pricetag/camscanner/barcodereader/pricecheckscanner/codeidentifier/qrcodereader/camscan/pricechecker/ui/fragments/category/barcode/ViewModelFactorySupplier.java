package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the factory that builds ScanViewModel for GenerateBarcodeAztech's lazy view model;
 * ViewModelLazy calls it when the value is first needed.
 */
/**
 * Zero-argument function, hence super(0), that supplies the ViewModel factory for
 * GenerateBarcodeCodabar's lazy view model. It is resolved from the held fragment on each invoke.
 */
/**
 * Supplies the ViewModelProvider factory for GenerateBarcodeCode39's lazy view model. It is used
 * only when the view model is first created.
 */
/**
 * Supplies the host activity's default view model factory, which creates the shared view model the
 * first time it is requested.
 */
// Supplies the hosting activity's default view model factory.
public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    /**
     * The fragment is held so the factory is taken from its activity at call time, not at
     * construction.
     */
    public final /* synthetic */ Fragment $this_activityViewModels;

    public ViewModelFactorySupplier(Fragment fragment) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
