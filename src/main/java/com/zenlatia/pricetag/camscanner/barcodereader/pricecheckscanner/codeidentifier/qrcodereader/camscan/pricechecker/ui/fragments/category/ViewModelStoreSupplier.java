package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the store argument for the view model lazy in GenerateQRGeo. It holds only the fragment
 * until i() is called.
 */
/**
 * Store supplier passed to createViewModelLazy. It keeps the fragment and looks the store up only
 * when invoked.
 */
/**
 * Supplies the ViewModelStore for the fragment. The string argument is passed through unchanged as
 * a label.
 */
// Supplies the host activity's ViewModelStore for the shared view model.
/**
 * Returns the host activity's store, so the view model outlives this fragment and is shared
 * with the activity's other fragments.
 */
/**
 * Supplies the view model store for the ScanViewModel lazy in GenerateQRTikTok. It runs only when
 * the view model is first accessed.
 */
/**
 * Supplies the ViewModelStore for GenerateQRTwitter's lazy view model. It holds only the fragment,
 * so the lookup happens inside i().
 */
/**
 * Supplies the ViewModelStore for GenerateQRWikipedia's view-model delegate. invoke runs when that
 * delegate resolves its value, not when this object is built.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
