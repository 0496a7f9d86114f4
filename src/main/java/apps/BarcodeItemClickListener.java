/*
 * Callback the barcode picker's rows use to report which adapter position was tapped.
 */
package apps;

/** Told which row of the barcode picker was tapped. */
public interface BarcodeItemClickListener {
    void onGenerateItemClick(int position);
}
