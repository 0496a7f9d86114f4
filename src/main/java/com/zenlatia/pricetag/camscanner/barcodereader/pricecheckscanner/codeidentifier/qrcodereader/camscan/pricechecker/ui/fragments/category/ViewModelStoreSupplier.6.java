package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g_2;

import if_.a_2;

import jf.i_2;

/**
 * Supplies the ViewModelStore for GenerateQRTwitter's lazy view model. It holds only the fragment,
 * so the lookup happens inside i().
 */
public final class ViewModelStoreSupplier extends i_2 implements a_2 {
   public final Fragment fragment;

   public ViewModelStoreSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object i() {
      return g_2.d(this.fragment, "requireActivity().viewModelStore");
   }
}
