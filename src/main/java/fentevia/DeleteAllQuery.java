/*
 * Supplies Room's shared statement that deletes every row of QR_HISTORY, compiled once and reused
 * by the database.
 */
package fentevia;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllQuery extends SharedSQLiteStatement {
    public DeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "Delete  from QR_HISTORY";
    }
}
