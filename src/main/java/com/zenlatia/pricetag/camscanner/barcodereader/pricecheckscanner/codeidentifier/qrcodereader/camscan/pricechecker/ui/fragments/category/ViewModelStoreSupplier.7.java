package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g_2;

import functions.Function0;

import internal.LambdaBase;

/**
 * Supplies the ViewModelStore for GenerateQRWikipedia's view-model delegate. invoke runs when that
 * delegate resolves its value, not when this object is built.
 */
public final class ViewModelStoreSupplier extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Object viewModelStore = g_2.d(this.fragment, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
