package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g_2;

import functions.Function0;

import runtime.LambdaBase;

/**
 * Lazily supplies the view model store for the owning fragment.
 */
public final class GenerateQRInstagram$StoreSupplier extends LambdaBase implements Function0 {
    public final Fragment owner;

    public GenerateQRInstagram$StoreSupplier(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        // Runs only when the view model is first resolved, so the fragment must be attached by
        // then.
        return g_2.d(this.owner, "requireActivity().viewModelStore");
    }
}
