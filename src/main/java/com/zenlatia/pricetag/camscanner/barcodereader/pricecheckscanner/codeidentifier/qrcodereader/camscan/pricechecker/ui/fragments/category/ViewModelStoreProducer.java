package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g_2;

import functions.Function0;

import runtime.LambdaBase;

// Supplies the hosting activity's ViewModelStore.
public final class ViewModelStoreProducer extends LambdaBase implements Function0 {

    public final Fragment fragment;

    /**
     * Only the fragment is stored, so the store lookup waits until invoke() and the fragment need
     * not be attached yet.
     */
    public ViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return g_2.d(fragment,
                "requireActivity().viewModelStore");
    }

}
