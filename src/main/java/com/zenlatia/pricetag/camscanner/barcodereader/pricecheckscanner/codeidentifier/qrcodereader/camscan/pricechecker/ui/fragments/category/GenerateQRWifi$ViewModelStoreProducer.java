/*
 * Returns, on each call with no arguments, the ViewModelStore of the fragment's host activity, so
 * a view model held there is shared by fragments of that activity and outlives this fragment.
 * Calling it while detached throws.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GenerateQRWifi$ViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public GenerateQRWifi$ViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
