/*
 * Holder that cannot be instantiated; its static perform hook does nothing when called.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.billing;

/** Close button of the older billing screen (the screen stays as it is). */
final class CloseAction {
    private CloseAction() {
    }

    static void perform() {
    }
}
