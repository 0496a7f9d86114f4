/*
 * One row of the barcode picker; iconRes is a drawable resource id handed to setImageResource.
 */
package apps;

/** One row of the barcode picker: the format label, a second text line and the icon. */
public final class BarcodeItem {
    public final String name;
    public final String subtitle;
    public final int iconRes;

    public BarcodeItem(String name, String subtitle, int iconRes) {
        this.name = name;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
    }
}
