/*
 * SQLiteOpenHelper over one history table shared by scans and generated codes, which are told
 * apart by the format column. Both insert entry points funnel into the private insert, which
 * writes type into both type and title and leaves icon null. getAllData1 reads every row back
 * oldest first, and updateStatus rewrites chosen columns for rows matched by code, and also by
 * time when it is given.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.models.HistoryItem;

/**
 * SQLite history of the older screens. Scans are saved by type ("qr_link", "qr_text",
 * "barcode_isbn", ...), generated codes with format "generated"; status is "active", "fav" or
 * "unFav".
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String TABLE = "history";
    public static final String GENERATED = "generated";

    public DatabaseHelper(Context context) {
        // Database file name and schema version 1; onCreate runs only when the file does not exist
        // yet.
        super(context, "older_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, code TEXT, type TEXT,"
                + " title TEXT, icon TEXT, time TEXT, format TEXT, details TEXT, status TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** A scan: type is the table name the caller gives. */
    public boolean insertData(String table, String text, String date, String format, String details, String status) {
        // The argument order changes here: text goes to code and table goes to type.
        return insert(text, table, date, format, details, status);
    }

    /** A generated code (favourite state goes in status once it is toggled). */
    public boolean insertRecord(String type, String content, String timestamp, String favState, String details, String status) {
        // The format column is fixed to GENERATED for these rows, which is what separates them
        // from scans.
        return insert(content, type, timestamp, GENERATED, details, status);
    }

    private boolean insert(String code, String type, String time, String format, String details, String status) {
        ContentValues values = new ContentValues();
        values.put("code", code);
        values.put("type", type);
        values.put("title", type);
        values.put("time", time);
        values.put("format", format);
        values.put("details", details);
        values.put("status", status);
        // SQLiteDatabase.insert returns -1 on failure instead of throwing, so false means the row
        // was not written.
        return getWritableDatabase().insert(TABLE, null, values) != -1;
    }

    public List<HistoryItem> getAllData1() {
        List<HistoryItem> items = new ArrayList<>();
        // Rows are ordered by id, so the oldest comes first; try-with-resources closes the cursor
        // even if a column lookup throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                HistoryItem item = new HistoryItem();
                // getColumnIndexOrThrow throws IllegalArgumentException for an absent column; NULL
                // text columns come back as null.
                item.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                item.code = cursor.getString(cursor.getColumnIndexOrThrow("code"));
                item.type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
                item.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                item.icon = cursor.getString(cursor.getColumnIndexOrThrow("icon"));
                item.time = cursor.getString(cursor.getColumnIndexOrThrow("time"));
                item.format = cursor.getString(cursor.getColumnIndexOrThrow("format"));
                item.details = cursor.getString(cursor.getColumnIndexOrThrow("details"));
                item.status = cursor.getString(cursor.getColumnIndexOrThrow("status"));
                items.add(item);
            }
        }
        return items;
    }

    /** Sets the status of the rows holding this code (and this time, when given); the other given fields are written back. */
    public void updateStatus(String code, String icon, String title, String time, String status, String format, String details) {
        ContentValues values = new ContentValues();
        String[][] fields = {{"icon", icon}, {"title", title}, {"status", status}, {"format", format}, {"details", details}};
        for (String[] field : fields) {
            // Null arguments are skipped, so those columns keep their stored values; if all five
            // are null, values is empty and SQLiteDatabase.update throws IllegalArgumentException.
            if (field[1] != null) {
                values.put(field[0], field[1]);
            }
        }
        // A null time matches every row with this code: a code saved twice and set to fav with a
        // null time changes both rows, while a given time narrows the match to that row.
        if (time == null) {
            getWritableDatabase().update(TABLE, values, "code = ?", new String[]{code});
        } else {
            getWritableDatabase().update(TABLE, values, "code = ? AND time = ?", new String[]{code, time});
        }
    }
}
