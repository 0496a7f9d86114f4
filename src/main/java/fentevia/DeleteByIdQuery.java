/*
 * Supplies Room's reusable statement that deletes the QR_HISTORY row whose id is bound to its
 * single placeholder.
 */
package fentevia;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByIdQuery extends SharedSQLiteStatement {
    public DeleteByIdQuery(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "Delete from QR_HISTORY where id=?";
    }
}
