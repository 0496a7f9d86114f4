package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g_2;

import functions.Function0;

import jvm.LambdaBase;

/**
 * Supplies the host activity's view model store, so view models created with it outlive this
 * fragment and are shared across the activity.
 */
public final class ViewModelStoreSupplier extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment viewModelStore2) {
        super(0);
        this.fragment = viewModelStore2;
    }

    @Override
    public final Object invoke() {
        return g_2.d(fragment, "requireActivity().viewModelStore");
    }
}
