/*
 * Supplies the default ViewModel factory of the activity hosting the stored fragment, and is used
 * as the factory source when a fragment's view model is created lazily.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class DefaultFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public DefaultFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached, so this is only usable while the
        // fragment has a host activity.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
