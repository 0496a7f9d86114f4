/*
 * Supplies the host activity's default ViewModel factory as a function value, so ViewModels are
 * built at activity scope; it throws if the fragment is detached.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val parentFragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return parentFragment.requireActivity().defaultViewModelProviderFactory
    }
}
