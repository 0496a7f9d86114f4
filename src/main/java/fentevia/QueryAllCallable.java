/*
 * Reads every QR_HISTORY row through the query held in statement and maps each one to a FenteVia,
 * serving as the callable that FenteViaDaoImpl.getAll hands to Room's LiveData.
 */
package fentevia;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.content.HistoryItemType;

import fe.LinkType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;


public final class QueryAllCallable implements Callable<List<app.result.FenteVia>> {
    public final FenteViaDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public QueryAllCallable(FenteViaDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final List<app.result.FenteVia> call() {
        // The statement is not released here, because the LiveData can run this call again each
        // time the table changes; release waits for finalize.
        Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Columns are looked up by name, so a missing column throws instead of reading the
            // wrong field.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int resultTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "resultType");
            int linkTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "linkType");
            int rawResultIndex = CursorUtil.getColumnIndexOrThrow(query, "rawResult");
            int parsedResultIndex = CursorUtil.getColumnIndexOrThrow(query, "parsedResult");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
            int selectAbleIndex = CursorUtil.getColumnIndexOrThrow(query, "selectAble");
            int selectedIndex = CursorUtil.getColumnIndexOrThrow(query, "selected");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int id = query.getInt(idIndex);
                String resultTypeName = query.isNull(resultTypeIndex) ? null : query.getString(resultTypeIndex);
                this.dao.typeConverter.getClass();
                // A NULL resultType fails this check and throws; otherwise the stored enum name is
                // turned back into a HistoryItemType.
                Intrinsics.checkNotNullParameter(resultTypeName, "string");
                HistoryItemType resultType = HistoryItemType.valueOf(resultTypeName);
                String linkTypeName = query.isNull(linkTypeIndex) ? null : query.getString(linkTypeIndex);
                this.dao.typeConverter.getClass();
                Intrinsics.checkNotNullParameter(linkTypeName, "string");
                // linkType is stored as the enum name and held as its ordinal plus one, the
                // reverse of the insert binding values()[linkType - 1]; ordinal 0 becomes 1.
                int linkType = LinkType.valueOf(linkTypeName).ordinal() + 1;
                arrayList.add(new app.result.FenteVia(id, resultType, linkType, query.isNull(rawResultIndex) ? null : query.getString(rawResultIndex), query.isNull(parsedResultIndex) ? null : query.getString(parsedResultIndex), query.isNull(titleIndex) ? null : query.getString(titleIndex), query.getInt(selectAbleIndex) != 0, query.getInt(selectedIndex) != 0));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // Releases the shared query only when this callable is finalized, after its last run.
        this.statement.release();
    }
}
