/*
 * Events a history row reports to its host: delete, check change and open.
 */
package app.history2;

public interface HistoryCallback {
    void onItemDelete(int position);

    void onCheckChanged(int adapterPosition, boolean isChecked);

    void onItemOpen(int position);
}
