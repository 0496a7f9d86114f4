/*
 * Function object the view model lazy calls to find the store holding its view model; it keeps the
 * fragment from construction and resolves the activity only when invoked.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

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
        // requireActivity throws IllegalStateException when the fragment has no host.
        return _this.requireActivity().getViewModelStore();
    }
}
