/*
 * An immutable pair of display label and locale code, fixed in the constructor. Neither value is
 * checked or normalised.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.models;

/** A language of the older language list: its label and locale code. */
public class ModelLanguage {
    public final String name;
    public final String code;

    public ModelLanguage(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
