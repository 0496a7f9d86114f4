/*
 * Receives the new text of an edited row together with its position.
 */
package app.history2;

public interface EditCallback {

    void onTextEdited(int position, String newText);
}
