/*
 * Deletes one QR_HISTORY row by id inside a transaction, borrowing the DAO's shared delete
 * statement and binding the id to its placeholder.
 */
package fentevia;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteByIdCallable implements Callable<Unit> {
    public final FenteViaDaoImpl dao;
    public final int rowId;

    public DeleteByIdCallable(FenteViaDaoImpl dao, int rowId) {
        this.dao = dao;
        this.rowId = rowId;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        SupportSQLiteStatement acquire = this.dao.deleteByIdAdapter.acquire();
        acquire.bindLong(1, this.rowId);
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // endTransaction rolls back unless setTransactionSuccessful was reached, and the
            // statement goes back to the adapter even when the delete throws.
            this.dao.database.endTransaction();
            this.dao.deleteByIdAdapter.release(acquire);
        }
    }
}
