/*
 * Gives the scan history reads and deletes on QR_HISTORY through ScanDao, which wraps the
 * database's history DAO. DatabaseHelper.instance must exist before dao is read, or the !! throws.
 */
package app.viewmodel

import androidx.room.RoomSQLiteQuery
import app.result.FenteVia
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.localDataDb.DatabaseHelper
import fentevia.FenteViaDao
import fentevia.FenteViaDaoImpl
import fentevia.QueryAllCallable

/**
 * The scanned codes (table QR_HISTORY of the QR_SCANNER database) as the history screen reads and
 * deletes them. The database is the one the scan view model opens.
 */
class ScanRepository {
    val dao: ScanDao
        get() = ScanDao(DatabaseHelper.instance!!.historyDao())

    suspend fun deleteByList(list: List<HistoryItem>) {
        for (item in list) {
            // Items are deleted one at a time by id, each in its own database call.
            dao.delete(item.scan)
        }
    }
}

/** Whole-table reads and single deletes on QR_HISTORY. */
class ScanDao(private val historyDao: FenteViaDao) {
    fun getAllScans(): List<FenteVia> =
        QueryAllCallable(historyDao as FenteViaDaoImpl, RoomSQLiteQuery.acquire("Select * From QR_HISTORY order by id desc", 0)).call()

    fun getAllQrItems(): List<FenteVia> = getAllScans()

    suspend fun delete(item: FenteVia) {
        historyDao.deleteById(item.id)
    }
}
