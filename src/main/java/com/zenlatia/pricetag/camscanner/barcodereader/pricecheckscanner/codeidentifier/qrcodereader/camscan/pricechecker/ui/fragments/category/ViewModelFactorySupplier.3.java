package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;

import helpers.ViewModelFactoryProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the default ViewModelProvider factory for the fragment. The string argument is passed
 * through unchanged as a label.
 */
public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
   @Override
   public final Object invoke() {
        return ViewModelFactoryProvider.getDefaultViewModelFactory(this.fragment,"requireActivity().defaultViewModelProviderFactory");
    }
}
