package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.fragment.app.Fragment;

import b6.j_2;

import if_.a_2;

import jf.i_2;

/**
 * Supplies the factory for GenerateQRTwitter's lazy view model. It holds only the fragment, so the
 * lookup happens inside i().
 */
public final class ViewModelFactorySupplier extends i_2 implements a_2 {
   public final Fragment fragment;

   public ViewModelFactorySupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object i() {
      return j_2.e(this.fragment, "requireActivity().defaultViewModelProviderFactory");
   }
}
