package fentevia;

import android.database.Cursor;

import androidx.recyclerview.widget.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import r2.x_2;

import types.HistoryItemType;

import z7.p4_2;

public final class QueryAllCallable implements Callable<List<app.result.FenteVia>> {
    public final FenteViaDaoImpl dao;
    public final x_2 statement;

    public QueryAllCallable(FenteViaDaoImpl dao, x_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final List<app.result.FenteVia> call() {
        Cursor query = e0.b_2.J(this.dao.database, this.statement);
        try {
            // Indices are resolved by column name once, so the order of `SELECT *` columns does
            // not matter.
            int idIndex = p4_2.f(query, "id");
            int resultTypeIndex = p4_2.f(query, "resultType");
            int linkTypeIndex = p4_2.f(query, "linkType");
            int rawResultIndex = p4_2.f(query, "rawResult");
            int parsedResultIndex = p4_2.f(query, "parsedResult");
            int titleIndex = p4_2.f(query, "title");
            int selectAbleIndex = p4_2.f(query, "selectAble");
            int selectedIndex = p4_2.f(query, "selected");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int id = query.getInt(idIndex);
                String resultTypeName = query.isNull(resultTypeIndex) ? null : query.getString(resultTypeIndex);
                this.dao.typeConverter.getClass();
                // A NULL resultType or linkType throws here. An unknown enum name makes `valueOf`
                // throw IllegalArgumentException.
                Intrinsics.checkNotNullParameter(resultTypeName, "string");
                HistoryItemType resultType = HistoryItemType.valueOf(resultTypeName);
                String linkTypeName = query.isNull(linkTypeIndex) ? null : query.getString(linkTypeIndex);
                this.dao.typeConverter.getClass();
                Intrinsics.checkNotNullParameter(linkTypeName, "string");
                int linkType = g_2.n(linkTypeName);
                // rawResult, parsedResult and title may be null. Any nonzero selectAble or
                // selected value reads as true.
                arrayList.add(new app.result.FenteVia(id, resultType, linkType, query.isNull(rawResultIndex) ? null : query.getString(rawResultIndex), query.isNull(parsedResultIndex) ? null : query.getString(parsedResultIndex), query.isNull(titleIndex) ? null : query.getString(titleIndex), query.getInt(selectAbleIndex) != 0, query.getInt(selectedIndex) != 0));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // Releases the statement only when this callable is garbage collected.
        this.statement.d();
    }
}
