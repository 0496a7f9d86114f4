/*
 * Supplies, on each invoke, the default ViewModel factory of the activity hosting the given
 * fragment, so a lazy view model built with it is created at activity scope; requireActivity
 * throws if the fragment is not attached.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GenerateQRInstagram$FactorySupplier extends Lambda implements Function0 {
    public final Fragment owner;

    public GenerateQRInstagram$FactorySupplier(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        return this.owner.requireActivity().getDefaultViewModelProviderFactory();
    }
}
