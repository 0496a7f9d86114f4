package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g_2;

import functions.Function0;

import internal.LambdaBase;

/**
 * Supplies the view model store for the fragment's lazy ScanViewModel. It runs only when the lazy
 * value is first requested.
 */
public  final class ViewModelStoreProvider extends LambdaBase implements Function0 {

    public final Fragment  owner;

    @Override
    public final Object invoke() {
        return g_2.d(this.owner, "requireActivity().viewModelStore");
    }



    public  ViewModelStoreProvider(final Fragment owner) {
        super(0);
        this.owner = owner;
    }
}
