package app.viewmodel;

/** A scanned item as the scan-history list holds it (used as a list element type only). */
public final class HistoryItem {
}
