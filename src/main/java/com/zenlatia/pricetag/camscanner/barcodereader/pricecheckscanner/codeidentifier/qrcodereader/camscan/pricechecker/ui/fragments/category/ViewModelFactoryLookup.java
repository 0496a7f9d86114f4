package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity's default view model factory for the shared view model.
public final class ViewModelFactoryLookup extends Lambda implements Function0 {
    public final Fragment owner;

    public ViewModelFactoryLookup(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Used only when the store holds no ScanViewModel yet; the activity's default factory then
     * builds the instance that later lookups reuse.
     */
    @Override
    public final Object invoke() {
        return this.owner.requireActivity().getDefaultViewModelProviderFactory();
    }
}
