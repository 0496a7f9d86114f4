/*
 * Lets the language list report the position of the row the user tapped.
 */
package app.language;

/** Row-click callback of the language list. */
public interface LocalizeListener {
    void onLanguageClick(int position);
}
