package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the ViewModelStore when ViewModelLazy first needs it. It is called with the fragment
 * passed to the constructor.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The string labels the store as the activity's viewModelStore. That makes the
        // ScanViewModel shared with other fragments of the same activity.
        return g_2.d(fragment, "requireActivity().viewModelStore");
    }
}
