/*
 * Builds Room's open helper for a one-table schema and hands out a single history DAO per database
 * object. Room calls createOpenHelper when the database is built. Its delegate creates QR_HISTORY
 * and the master row on a fresh file, and on every open stores the connection and starts change
 * tracking. clearAllTables empties the table, and it must be called off the main thread.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.localDataDb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import fentevia.FenteViaDao;
import fentevia.FenteViaDaoImpl;

/**
 * The Room database "QR_SCANNER": one table, QR_HISTORY, of FenteVia rows (the scan history).
 * Written by hand in the shape Room's compiler gives it; no annotation processor runs here.
 */
public class DatabaseHelper extends RoomDatabase {
    public static final Companion Companion = new Companion();
    public static volatile DatabaseHelper instance;

    /**
     * Stored in room_master_table on creation and passed to RoomOpenHelper as both the identity
     * and legacy hash. An existing file opens only while its stored row matches this value.
     */
    private static final String IDENTITY_HASH = "5d2b7f1e0c9a4b8e93f6a1c2d3e4f5a6";

    private volatile FenteViaDao historyDao;

    public static final class Companion {
    }

    /**
     * Builds the DAO under a lock on this database on first use and returns that same object
     * afterwards. The inner null check stops two racing threads from each building one.
     */
    public FenteViaDao historyDao() {
        if (historyDao == null) {
            synchronized (this) {
                if (historyDao == null) {
                    historyDao = new FenteViaDaoImpl(this);
                }
            }
        }
        return historyDao;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1 becomes the file's user version. Raising it sends existing files
        // through the migration hooks below, which do nothing.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `QR_HISTORY` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resultType` TEXT NOT NULL, `linkType` TEXT NOT NULL, `rawResult` TEXT NOT NULL, `parsedResult` TEXT NOT NULL, `title` TEXT NOT NULL, `selectAble` INTEGER NOT NULL, `selected` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only QR_HISTORY. room_master_table stays, and createAllTables rewrites its
                // row with INSERT OR REPLACE rather than failing on the same id.
                db.execSQL("DROP TABLE IF EXISTS `QR_HISTORY`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks only QR_HISTORY, with no shadow tables or views, so observers hear of changes to
        // that one table.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "QR_HISTORY");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `QR_HISTORY`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs in finally, so the checkpoint follows even a failed delete. VACUUM is skipped
            // while an outer transaction is still open, because SQLite refuses it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
