package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.lifecycle.ViewModelLazy;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the factory that creates ScanViewModel the first time the lazy value is requested. It
 * keeps a reference to the owning fragment.
 */
/**
 * Supplies the factory to the ScanViewModel delegate. The delegate calls it together with the
 * store provider on first read.
 */
// Arity 0 matches Function0's no-argument invoke.
/**
 * Supplies the ViewModelProvider factory when ViewModelLazy first creates the view model. Later
 * reads reuse the cached instance.
 */
// The string labels the factory as the activity's defaultViewModelProviderFactory, which
// matches the activity-scoped store.
/**
 * Supplies the activity's default factory to go with that activity-scoped store. It must also run
 * only while attached.
 */
public  final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment  owner;

    @Override
    public final Object invoke() {
        return this.owner.requireActivity().getDefaultViewModelProviderFactory();
    }



    public  ViewModelFactoryProvider(final Fragment owner) {
        super(0);
        this.owner = owner;
    }
}
