package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


/*
* Supplies the hosting activity's default view model factory to the fragment's view model lazy.*/

public final class ViewModelFactoryLambda extends Lambda
        implements Function0 {
    public final Fragment _this;

    public ViewModelFactoryLambda(Fragment fragment) {
        super(0);
        _this = fragment;
    }
    @Override
    public Object invoke() {
        // Runs only when the lazy is first read. At that point it needs the fragment attached so
        // the activity factory can be reached.
        return _this.requireActivity().getDefaultViewModelProviderFactory();
    }
}
