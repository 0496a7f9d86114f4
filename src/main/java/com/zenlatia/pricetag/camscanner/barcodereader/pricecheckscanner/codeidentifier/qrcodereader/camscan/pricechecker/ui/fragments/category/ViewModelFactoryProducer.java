/*
 * Lazily supplies the hosting activity's default ViewModel factory to GenerateQRLinkIn's view
 * model lazy, so models are created as the activity would create them.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity's default ViewModel factory.
public final class ViewModelFactoryProducer extends Lambda implements Function0 {

    public final Fragment fragment;

    public ViewModelFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached, so invoke must run after
        // attachment.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

}
