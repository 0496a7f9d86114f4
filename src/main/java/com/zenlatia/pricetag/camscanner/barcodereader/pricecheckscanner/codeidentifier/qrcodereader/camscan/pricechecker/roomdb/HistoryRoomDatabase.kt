/*
 * A single shared SQLiteOpenHelper per process holds the generated_history table, and the screens
 * read and write it through barcodeDao. Each write through the DAO rereads the whole table newest
 * first and posts it to the history LiveData on the main thread.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.roomdb

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.viewmodel.BarcodeHistoryItem

/**
 * The database of generated codes (one table, generated_history), kept as a plain SQLite helper
 * behind the name the screens use.
 */
class HistoryRoomDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context.applicationContext, "GENERATED_HISTORY", null, 1) {

    val barcodeDao = BarcodeHistoryDao(this)

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE generated_history (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL, timestamp TEXT NOT NULL, format TEXT NOT NULL, type TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // A version bump discards every stored row, because the table is dropped and recreated
        // empty.
        db.execSQL("DROP TABLE IF EXISTS generated_history")
        onCreate(db)
    }

    companion object {
        @Volatile
        private var INSTANCE: HistoryRoomDatabase? = null

        /**
         * Double-checked: the volatile read skips the lock once the helper exists, and the inner
         * check stops two threads from each making one. The helper keeps the application context,
         * so no activity is held.
         */
        @JvmStatic
        fun getDatabase(context: Context): HistoryRoomDatabase =
            INSTANCE ?: synchronized(this) { INSTANCE ?: HistoryRoomDatabase(context).also { INSTANCE = it } }
    }
}

/** Reads and writes rows of generated_history. */
class BarcodeHistoryDao(private val helper: SQLiteOpenHelper) {
    /** The stored rows, sent again after each insert and delete to every screen that watches them. */
    val history = MutableLiveData<List<BarcodeHistoryItem>>()

    /** Reads the rows and hands them to history on the main thread (each call posts its own). */
    fun publish() {
        // The query runs on the caller's thread. Only the LiveData assignment moves to the main
        // thread, as setting value requires.
        val rows = getAllBarcodes()
        Handler(Looper.getMainLooper()).post { history.value = rows }
    }

    fun insert(item: BarcodeHistoryItem) {
        val values = ContentValues()
        values.put("text", item.text)
        values.put("timestamp", item.timestamp)
        values.put("format", item.format)
        values.put("type", item.type)
        helper.writableDatabase.insert("generated_history", null, values)
        publish()
    }

    fun getAllBarcodes(): List<BarcodeHistoryItem> {
        val list = ArrayList<BarcodeHistoryItem>()
        helper.readableDatabase.rawQuery("SELECT id, text, timestamp, format, type FROM generated_history ORDER BY id DESC", null).use {
            while (it.moveToNext()) {
                // Columns are read by index in the SELECT's order (0 id, 1 text, 2 timestamp, 3
                // format, 4 type), so reordering the query means changing these indices.
                list.add(BarcodeHistoryItem(it.getString(1), it.getInt(0), it.getString(2), it.getString(3), it.getString(4)))
            }
        }
        return list
    }

    fun deleteByList(items: List<BarcodeHistoryItem>) {
        // Deletes one row per id, then publishes once. An empty list deletes nothing but still
        // republishes.
        for (item in items) helper.writableDatabase.delete("generated_history", "id = ?", arrayOf(item.id.toString()))
        publish()
    }
}
