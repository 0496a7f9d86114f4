package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.lifecycle.ViewModelLazy;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model store for the fragment's lazy ScanViewModel. It runs only when the lazy
 * value is first requested.
 */
/**
 * Supplies the view-model store to the ScanViewModel delegate. The delegate calls it on first
 * read.
 */
// Arity 0 matches Function0's no-argument invoke.
/**
 * Supplies the ViewModelStore when ViewModelLazy first needs it. It is called with the fragment
 * passed to the constructor.
 */
// The string labels the store as the activity's viewModelStore. That makes the
// ScanViewModel shared with other fragments of the same activity.
/**
 * Supplies the activity's ViewModelStore. requireActivity() throws IllegalStateException if
 * invoked before attach.
 */
public  final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Fragment  owner;

    @Override
    public final Object invoke() {
        return this.owner.requireActivity().getViewModelStore();
    }



    public  ViewModelStoreProvider(final Fragment owner) {
        super(0);
        this.owner = owner;
    }
}
