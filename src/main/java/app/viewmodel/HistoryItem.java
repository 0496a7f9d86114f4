/*
 * Wraps one FenteVia so list code can pass it around; a delete reads the wrapped object back.
 */
package app.viewmodel;

import app.result.FenteVia;

/** A scanned item as the scan-history list holds it: the QR_HISTORY row it stands for. */
public final class HistoryItem {
    public final FenteVia scan;

    public HistoryItem(FenteVia scan) {
        this.scan = scan;
    }
}
