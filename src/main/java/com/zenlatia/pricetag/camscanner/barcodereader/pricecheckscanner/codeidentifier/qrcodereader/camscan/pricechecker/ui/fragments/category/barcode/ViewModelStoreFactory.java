/*
 * Supplies the host activity's ViewModelStore to the view-model lazy, so the ScanViewModel is
 * owned by the activity rather than by a single fragment.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        Object viewModelStore = this.fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
