/*
 * Sets up barcode lookup tables in a static initializer when the class is first used. Format codes
 * are single-bit values from 1 to 4096, each paired with both a FormatCode and a FormatName entry,
 * and -1 stands for an unknown format. Value-type codes run from 0 to 12 and pair with ValueType
 * entries, with 0 as unknown. The class also creates an empty AtomicReference named latestResult.
 */
package barcode.mlkit;

import android.util.SparseArray;

import formats.FormatCode;
import formats.FormatName;
import formats.ValueType;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class BarcodeFormatMaps {

    /**
     * Starts out holding null; AtomicReference lets several threads read and swap its value
     * without locking.
     */
    public static final AtomicReference latestResult;

    static {
        // SparseArray maps int keys to objects without boxing them, which suits these small
        // integer code sets.
        SparseArray formatMap = new SparseArray();
        SparseArray valueTypeMap = new SparseArray();
        latestResult = new AtomicReference();

        // Barcode format codes to format enums
        formatMap.put(-1, FormatCode.FORMAT_UNKNOWN);
        // Each format code is a distinct power of two (32 is bit 5, for example), so several codes
        // can be OR-ed into one int and tested bit by bit.
        formatMap.put(1, FormatCode.FORMAT_CODE_128);
        formatMap.put(2, FormatCode.FORMAT_CODE_39);
        formatMap.put(4, FormatCode.FORMAT_CODE_93);
        formatMap.put(8, FormatCode.FORMAT_CODABAR);
        formatMap.put(16, FormatCode.FORMAT_DATA_MATRIX);
        formatMap.put(32, FormatCode.FORMAT_EAN_13);
        formatMap.put(64, FormatCode.FORMAT_EAN_8);
        formatMap.put(128, FormatCode.FORMAT_ITF);
        formatMap.put(256, FormatCode.FORMAT_QR_CODE);
        formatMap.put(512, FormatCode.FORMAT_UPC_A);
        formatMap.put(1024, FormatCode.FORMAT_UPC_E);
        formatMap.put(2048, FormatCode.FORMAT_PDF417);
        formatMap.put(4096, FormatCode.FORMAT_AZTEC);

        // Value type codes to value type enums
        valueTypeMap.put(0, ValueType.TYPE_UNKNOWN);
        // Value-type codes are consecutive integers, not bit flags, so they cannot be combined the
        // way format codes can.
        valueTypeMap.put(1, ValueType.TYPE_CONTACT_INFO);
        valueTypeMap.put(2, ValueType.TYPE_EMAIL);
        valueTypeMap.put(3, ValueType.TYPE_ISBN);
        valueTypeMap.put(4, ValueType.TYPE_PHONE);
        valueTypeMap.put(5, ValueType.TYPE_PRODUCT);
        valueTypeMap.put(6, ValueType.TYPE_SMS);
        valueTypeMap.put(7, ValueType.TYPE_TEXT);
        valueTypeMap.put(8, ValueType.TYPE_URL);
        valueTypeMap.put(9, ValueType.TYPE_WIFI);
        valueTypeMap.put(10, ValueType.TYPE_GEO);
        valueTypeMap.put(11, ValueType.TYPE_CALENDAR_EVENT);
        valueTypeMap.put(12, ValueType.TYPE_DRIVER_LICENSE);

        // Uses the same bit codes as formatMap but maps them to FormatName; -1 has no entry here,
        // so looking up an unknown code returns null.
        HashMap<Integer, FormatName> barcodeFormatMap = new HashMap<>();
        barcodeFormatMap.put(1, FormatName.CODE_128);
        barcodeFormatMap.put(2, FormatName.CODE_39);
        barcodeFormatMap.put(4, FormatName.CODE_93);
        barcodeFormatMap.put(8, FormatName.CODABAR);
        barcodeFormatMap.put(16, FormatName.DATA_MATRIX);
        barcodeFormatMap.put(32, FormatName.EAN_13);
        barcodeFormatMap.put(64, FormatName.EAN_8);
        barcodeFormatMap.put(128, FormatName.ITF);
        barcodeFormatMap.put(256, FormatName.QR_CODE);
        barcodeFormatMap.put(512, FormatName.UPC_A);
        barcodeFormatMap.put(1024, FormatName.UPC_E);
        barcodeFormatMap.put(2048, FormatName.PDF417);
        barcodeFormatMap.put(4096, FormatName.AZTEC);
    }
}
