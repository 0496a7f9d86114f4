/*
 * History rows store the constant's name, so renaming a constant changes what older rows refer to.
 */
package app.content;

/**
 * Kind of a scan result. The names are ZXing's parsed-result kinds (ADDRESSBOOK split into VCARD
 * and MECARD); history rows store the name.
 */
public enum HistoryItemType {
    TEXT,
    URI,
    WIFI,
    PRODUCT,
    EMAIL_ADDRESS,
    SMS,
    TEL,
    CALENDAR,
    VCARD,
    MECARD,
    ISBN
}
