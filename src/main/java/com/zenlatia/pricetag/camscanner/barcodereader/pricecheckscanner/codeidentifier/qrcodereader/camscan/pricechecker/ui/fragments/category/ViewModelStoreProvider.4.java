package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;

import functions.Function0;

import internal.Lambda;

/**
 * Supplies the activity's ViewModelStore. requireActivity() throws IllegalStateException if
 * invoked before attach.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override  // functions.Function0
    public Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
