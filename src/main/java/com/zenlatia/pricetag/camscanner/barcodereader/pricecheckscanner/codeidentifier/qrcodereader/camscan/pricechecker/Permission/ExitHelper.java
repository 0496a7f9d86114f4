/*
 * Holder that cannot be instantiated; its static onExit hook does nothing when called.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Permission;

/** Hook run before the older permission screen opens the exit screen. */
final class ExitHelper {
    private ExitHelper() {
    }

    static void onExit() {
    }
}
