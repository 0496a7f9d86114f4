package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;

import b6.j_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the ViewModelProvider factory when ViewModelLazy first creates the view model. Later
 * reads reuse the cached instance.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The string labels the factory as the activity's defaultViewModelProviderFactory, which
        // matches the activity-scoped store.
        return j_2.e(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
