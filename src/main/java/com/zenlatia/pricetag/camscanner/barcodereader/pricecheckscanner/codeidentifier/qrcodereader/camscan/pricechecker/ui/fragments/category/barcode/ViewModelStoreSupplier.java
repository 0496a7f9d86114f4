package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function, hence super(0), that GenerateBarcodeCodabar's lazy view model calls to
 * obtain its ViewModelStore from the held fragment.
 */
/**
 * Supplies the ViewModelStore for GenerateBarcodeCode39's lazy view model. It is called only when
 * that view model is first read.
 */
/**
 * Supplies the host activity's view model store, so view models created with it outlive this
 * fragment and are shared across the activity.
 */
// Supplies the hosting activity's view model store.
/**
 * Supplies the view model store to the lazy view model in GenerateBarcodeUPCA. It runs only when
 * that view model is first requested.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    /**
     * The fragment is kept rather than its activity, so the activity is looked up only when invoke
     * runs.
     */
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
