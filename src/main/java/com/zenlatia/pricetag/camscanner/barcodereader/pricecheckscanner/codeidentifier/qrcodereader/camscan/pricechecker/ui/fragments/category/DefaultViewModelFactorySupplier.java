/*
 * Wraps a fragment as a no-argument Kotlin function that returns the host activity's default
 * ViewModelProvider.Factory. Paired with the activity-store supplier, it makes view models get
 * created the way the activity would create them. invoke() needs the fragment attached, because
 * requireActivity() throws otherwise.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public DefaultViewModelFactorySupplier(Fragment parentFragment) {
        super(0);
        this.fragment = parentFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
