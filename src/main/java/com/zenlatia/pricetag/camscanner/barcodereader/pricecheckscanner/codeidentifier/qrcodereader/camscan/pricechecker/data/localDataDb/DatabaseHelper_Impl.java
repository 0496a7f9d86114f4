package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.localDataDb;

/** The class Room.databaseBuilder(..., DatabaseHelper.class, ...) instantiates by name. */
public final class DatabaseHelper_Impl extends DatabaseHelper {
}
