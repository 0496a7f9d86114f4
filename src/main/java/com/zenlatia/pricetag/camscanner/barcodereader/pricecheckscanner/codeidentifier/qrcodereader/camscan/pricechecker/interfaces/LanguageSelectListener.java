/*
 * A single callback that receives the position of the tapped row in the language list.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.interfaces;

/** Row tap of the older language list. */
public interface LanguageSelectListener {
    void onLanguageSelected(int position);
}
