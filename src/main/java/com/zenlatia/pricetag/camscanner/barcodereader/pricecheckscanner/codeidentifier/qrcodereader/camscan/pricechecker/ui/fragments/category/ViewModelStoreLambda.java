package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g_2;

import functions.Function0;

import internal.Lambda;

/*
* Supplies the hosting activity's ViewModelStore to the fragment's view model lazy.*/

public final class ViewModelStoreLambda extends Lambda
        implements Function0 {
    public final Fragment _this;

    public ViewModelStoreLambda(Fragment fragment) {
        super(0);
        _this = fragment;
    }

    @Override
    public Object invoke() {
        // Runs only when the lazy is first read. The fragment must be attached to its activity at
        // that moment.
        return g_2.d(_this, "requireActivity().viewModelStore");
    }
}
