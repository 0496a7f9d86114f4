package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g_2;

import if_.a_2;

import jf.i_2;

/**
 * Hands the fragment's view model store lookup to the delegate, which calls i() only on first use.
 */
public final class ActivityViewModelStoreSupplier extends i_2 implements a_2 {
    public final Fragment fragment;

    /**
     * The fragment is kept so the lookup waits until i() is called. When the field initializer
     * runs, the fragment is not yet attached to an activity.
     */
    public ActivityViewModelStoreSupplier(Fragment parentFragment) {
        super(0);
        this.fragment = parentFragment;
    }

    @Override
    public final Object i() {
        return g_2.d(this.fragment, "requireActivity().viewModelStore");
    }
}
