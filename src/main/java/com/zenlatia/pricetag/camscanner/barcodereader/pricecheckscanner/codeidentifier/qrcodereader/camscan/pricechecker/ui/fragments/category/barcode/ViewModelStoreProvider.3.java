package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g_2;

import functions.Function0;

import runtime.LambdaBase;

/**
 * Deferred store lookup handed to createViewModelLazy. It keeps the fragment and runs the lookup
 * on each invoke(), never at construction.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Function0 {

    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment parentFragment) {
        super(0);
        this.fragment = parentFragment;
    }

    @Override
    public final Object invoke() {
        return g_2.d(this.fragment, "requireActivity().viewModelStore");
    }
}
