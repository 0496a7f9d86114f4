/*
 * When invoked, returns the hosting activity's ViewModelStore, so a view model created through it
 * lives as long as the activity and is shared with other users of that store.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GenerateBarcodeUPCE$StoreSupplier extends Lambda implements Function0 {
    public final Fragment $fragment;

    public GenerateBarcodeUPCE$StoreSupplier(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$fragment.requireActivity().getViewModelStore();
    }
}
