/*
 * Returns the view model store of the activity hosting the given fragment, looked up anew on each
 * invoke.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity's view model store for the shared view model.
public final class ViewModelStoreLookup extends Lambda implements Function0 {
    public final Fragment owner;

    public ViewModelStoreLookup(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment has no host, so this
        // works only while the fragment is attached.
        return this.owner.requireActivity().getViewModelStore();
    }
}
