/*
 * Two calls the history pages make on their host: an opened item, or an int menu action code.
 */
package common;

/**
 * The history screen as its two pages see it: a page hands an opened item (text, type, title) to
 * it, and menu actions reach it by code.
 */
public interface HistoryCallback {
    void onScanResultSaved(String text, String type, String title);

    void onMenuAction(int action);
}
