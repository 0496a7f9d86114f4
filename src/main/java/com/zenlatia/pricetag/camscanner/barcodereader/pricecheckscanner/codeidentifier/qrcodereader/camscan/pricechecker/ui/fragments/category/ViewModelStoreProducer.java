/*
 * Lazily supplies the hosting activity's ViewModelStore, so view models found through it live as
 * long as the activity, not the fragment.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity's ViewModelStore.
public final class ViewModelStoreProducer extends Lambda implements Function0 {

    public final Fragment fragment;

    public ViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when called before the fragment is
        // attached.
        return fragment.requireActivity().getViewModelStore();
    }

}
