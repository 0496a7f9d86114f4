package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g_2;

import functions.NoArgFunction;

import runtime.LambdaBase;

/**
 * Supplies the view model store for the ScanViewModel lazy in GenerateQRTikTok. It runs only when
 * the view model is first accessed.
 */
public final class ViewModelStoreSupplier extends LambdaBase implements NoArgFunction {

    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return g_2.d(this.fragment, "requireActivity().viewModelStore");
    }
}
