package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g_2;

import functions.Function0;

import jvminternal.LambdaBase;

// Supplies the hosting activity's view model store.
public final class ViewModelStoreSupplier extends LambdaBase implements Function0 {
    /**
     * The fragment is kept rather than its activity, so the activity is looked up only when invoke
     * runs.
     */
    public final Fragment $fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return g_2.d($fragment, "requireActivity().viewModelStore");
    }
}
