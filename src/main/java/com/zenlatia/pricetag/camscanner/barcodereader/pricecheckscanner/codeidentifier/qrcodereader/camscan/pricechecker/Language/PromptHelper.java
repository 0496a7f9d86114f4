/*
 * Holder that cannot be instantiated; its static show hook does nothing when called.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Language;

/** Hook run when back is pressed on the older language screen (which stays open). */
final class PromptHelper {
    private PromptHelper() {
    }

    static void show() {
    }
}
