/*
 * A plain mutable holder with public fields and no logic. The history and favourite pages filter
 * on status and format and display code.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.models;

/** One row of the older screens' history table. */
public class HistoryItem {
    public long id;
    public String code;
    public String type;
    public String title;
    public String icon;
    public String time;
    public String format;
    public String details;
    public String status;
}
