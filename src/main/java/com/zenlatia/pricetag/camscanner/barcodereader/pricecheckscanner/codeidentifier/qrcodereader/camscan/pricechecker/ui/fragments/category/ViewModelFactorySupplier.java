package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


/**
 * Supplies the factory argument for the view model lazy in GenerateQRGeo. Nothing is resolved
 * until i() is called.
 */
/**
 * Factory supplier passed to createViewModelLazy. It keeps the fragment and looks the factory up
 * only when invoked.
 */
/**
 * Supplies the default ViewModelProvider factory for the fragment. The string argument is passed
 * through unchanged as a label.
 */
// Supplies the host activity's default ViewModel factory for the shared view model.
/**
 * Returns the host activity's default factory, so the shared view model is built the same way
 * for every fragment of that activity.
 */
/**
 * Supplies the factory used to create ScanViewModel. The factory is looked up only when invoke
 * runs, which is on first access and not when the fragment is constructed.
 */
/**
 * Supplies the factory for GenerateQRTwitter's lazy view model. It holds only the fragment, so the
 * lookup happens inside i().
 */
/**
 * Supplies the factory that creates ScanViewModel for the same delegate. It is paired with
 * ViewModelStoreSupplier, which provides the store the instance is kept in.
 */
public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
