/*
 * Supplies the host activity's ViewModelStore as a function value, so ViewModels kept there
 * outlive the fragment; it throws if the fragment is detached.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val parentFragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return parentFragment.requireActivity().viewModelStore
    }
}
