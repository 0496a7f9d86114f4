/*
 * Wraps a fragment as a no-argument Kotlin function that returns its host activity's
 * ViewModelStore. A view-model lookup that uses it shares instances with the activity. invoke()
 * throws through requireActivity() if the fragment is not attached.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelStoreSupplier(Fragment parentFragment) {
        super(0);
        this.fragment = parentFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
