package fentevia;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.content.HistoryItemType;

import converters.Converters;

import fe.LinkType;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
/* First-commit code replaced by the call above (library internals), kept for reference:

import r2.c0_2;
import r2.e_2;
import r2.h_2;
import r2.i_2;
import r2.l_2;
import r2.m_2;
import r2.v_2;
import r2.x_2;
import r2.z_2;

import rf.i1_2;
import rf.o0_2;
import rf.p1_2;
import rf.w_2;

import types.HistoryItemType;

import u2.f_2;

import z7.a1_2;
*/

/**
 * QR_HISTORY access. Column bindings here must match the column reads in QueryAllCallable.
 */
public final class FenteViaDaoImpl implements FenteViaDao {
    public final DeleteByIdQuery deleteByIdAdapter;
    public final EntityInsertionAdapter insertAdapter;
    public final RoomDatabase database;
    public final Converters typeConverter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public FenteViaDaoImpl(RoomDatabase database) {
        this.typeConverter = new Converters(13);
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                // With nullif, a historyId of 0 binds NULL, so SQLite assigns a new id. A row with
                // an existing id is replaced.
                return "INSERT OR REPLACE INTO `QR_HISTORY` (`id`,`resultType`,`linkType`,`rawResult`,`parsedResult`,`title`,`selectAble`,`selected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
                app.result.FenteVia fenteVia = (app.result.FenteVia) obj;
                // Positions follow the column list in the SQL. resultType is stored by enum name,
                // and the booleans are stored as 1 or 0.
                supportStatement.bindLong(1, fenteVia.id);
                Converters converters = FenteViaDaoImpl.this.typeConverter;
                HistoryItemType type = fenteVia.resultType;
                converters.getClass();
                Intrinsics.checkNotNullParameter(type, "type");
                String name = type.name();
                if (name == null) {
                    supportStatement.bindNull(2);
                } else {
                    supportStatement.bindString(2, name);
                }
                Converters converters2 = FenteViaDaoImpl.this.typeConverter;
                int linkType = fenteVia.linkType;
                converters2.getClass();
                // linkType is bound as the string from `g_2.g`. QueryAllCallable reads it back
                // with `g_2.n`, so the two must stay paired.
                                supportStatement.bindString(3, LinkType.values()[linkType - 1].name());
                String rawResult = fenteVia.rawResult;
                if (rawResult == null) {
                    supportStatement.bindNull(4);
                } else {
                    supportStatement.bindString(4, rawResult);
                }
                String parsedResult = fenteVia.parsedResult;
                if (parsedResult == null) {
                    supportStatement.bindNull(5);
                } else {
                    supportStatement.bindString(5, parsedResult);
                }
                String title = fenteVia.title;
                if (title == null) {
                    supportStatement.bindNull(6);
                } else {
                    supportStatement.bindString(6, title);
                }
                supportStatement.bindLong(7, (long) (fenteVia.selectAble ? 1 : 0));
                supportStatement.bindLong(8, fenteVia.selected ? 1 : 0);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public final String createQuery() {
                // UPDATE OR ABORT: a constraint failure stops the statement instead of replacing
                // another row.
                return "UPDATE OR ABORT `QR_HISTORY` SET `id` = ?,`resultType` = ?,`linkType` = ?,`rawResult` = ?,`parsedResult` = ?,`title` = ?,`selectAble` = ?,`selected` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
                app.result.FenteVia fenteVia = (app.result.FenteVia) obj;
                supportStatement.bindLong(1, fenteVia.id);
                Converters converters = FenteViaDaoImpl.this.typeConverter;
                HistoryItemType type = fenteVia.resultType;
                converters.getClass();
                Intrinsics.checkNotNullParameter(type, "type");
                String name = type.name();
                if (name == null) {
                    supportStatement.bindNull(2);
                } else {
                    supportStatement.bindString(2, name);
                }
                Converters converters2 = FenteViaDaoImpl.this.typeConverter;
                int linkType = fenteVia.linkType;
                converters2.getClass();
                                supportStatement.bindString(3, LinkType.values()[linkType - 1].name());
                String rawResult = fenteVia.rawResult;
                if (rawResult == null) {
                    supportStatement.bindNull(4);
                } else {
                    supportStatement.bindString(4, rawResult);
                }
                String parsedResult = fenteVia.parsedResult;
                if (parsedResult == null) {
                    supportStatement.bindNull(5);
                } else {
                    supportStatement.bindString(5, parsedResult);
                }
                String title = fenteVia.title;
                if (title == null) {
                    supportStatement.bindNull(6);
                } else {
                    supportStatement.bindString(6, title);
                }
                supportStatement.bindLong(7, (long) (fenteVia.selectAble ? 1 : 0));
                supportStatement.bindLong(8, fenteVia.selected ? 1 : 0);
                // The ninth placeholder is the WHERE id. Binding historyId here as well as at
                // position 1 leaves the id unchanged.
                supportStatement.bindLong(9, fenteVia.id);
            }
        };
        new DeleteAllQuery(database);
        this.deleteByIdAdapter = new DeleteByIdQuery(database);
    }

    @Override // fentevia.FenteViaDao
    public final Object update(final app.result.FenteVia fenteVia, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                FenteViaDaoImpl.this.database.beginTransaction();
                try {
                    EntityDeletionOrUpdateAdapter updateAdapter = FenteViaDaoImpl.this.updateAdapter;
                    app.result.FenteVia entity = fenteVia;
                    // handle() acquires the statement, binds the entity, runs it and releases it.
                    updateAdapter.handle(entity);
                    // setTransactionSuccessful() is reached only when the update did not throw;
                    // endTransaction() runs in every case.
                    FenteViaDaoImpl.this.database.setTransactionSuccessful();
                    /* First-commit code replaced by the call above (library internals), kept for reference:
                    // The statement from `a()` is handed back to `c()` in finally, even if binding
                    // or `G()` throws.
                    f_2 acquire = updateAdapter.a();
                    try {
                        updateAdapter.d(acquire, entity);
                        acquire.G();
                    } finally {
                        updateAdapter.c(acquire);
                    }
                    // `o()` is reached only when the update did not throw. `k()` runs in every
                    // case.
                    FenteViaDaoImpl.this.database.o();
                    */
                    return Unit.INSTANCE;
                } finally {
                    FenteViaDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // fentevia.FenteViaDao
    public final LiveData getAll() {
        // Ordered by id descending, so the highest ids come first.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * From QR_HISTORY order by id desc", 0);
        InvalidationTracker invalidationTracker = this.database.getInvalidationTracker();
        String[] tableNames = {"QR_HISTORY"};
        QueryAllCallable queryAllCallable = new QueryAllCallable(this, acquire);
        return invalidationTracker.createLiveData(tableNames, false, queryAllCallable);
        /* First-commit code replaced by the call above (library internals), kept for reference:
        invalidationTracker.getClass();
        l_2 localDatabase = invalidationTracker.j;
        String[] resolveTableNames = invalidationTracker.d(tableNames);
        for (String tableName : resolveTableNames) {
            Map map = invalidationTracker.d;
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            // Lowercased with Locale.US so the name check does not depend on the device locale. An
            // unknown table throws IllegalArgumentException.
            String lowerCase = tableName.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            if (!map.containsKey(lowerCase)) {
                throw new IllegalArgumentException(f.a_2.g("There is no table with name ", tableName).toString());
            }
        }
        localDatabase.getClass();
        return new z_2<>((v_2) localDatabase.a, localDatabase, queryAllCallable, resolveTableNames);
        */
    }

    @Override // fentevia.FenteViaDao
    public final Object exists(final HistoryItemType historyItemType, final String rawResult, final String title, Continuation<? super Boolean> continuation) {
        // Placeholders are title, rawResult, resultType, in that order. A NULL argument compares
        // as unknown in SQL, so a null title or rawResult never matches.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT * FROM QR_HISTORY WHERE  title=? and  rawResult = ?  and resultType=? )", 3);
        if (title == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, title);
        }
        if (rawResult == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, rawResult);
        }
        this.typeConverter.getClass();
        Intrinsics.checkNotNullParameter(historyItemType, "type");
        String name = historyItemType.name();
        if (name == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, name);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        RoomDatabase db = this.database;
        // Declared as a named local class so that call() can be invoked without a checked exception.
        final class ExistsCallable implements Callable<Boolean> {
            @Override
            public final Boolean call() {
                Boolean bool = null;
                Cursor query = DBUtil.query(FenteViaDaoImpl.this.database, acquire, false, null);
                try {
                    if (query.moveToFirst()) {
                        Integer value = query.isNull(0) ? null : Integer.valueOf(query.getInt(0));
                        if (value != null) {
                            bool = Boolean.valueOf(value.intValue() != 0);
                        }
                    }
                    return bool;
                } finally {
                    // The cursor is closed and `acquire.d()` is called even if reading throws.
                    query.close();
                    acquire.release();
                }
            }
        }
        ExistsCallable existsCallable = new ExistsCallable();
        // When both `m()` and `j()` hold, the query runs on the calling thread and returns its
        // result without suspending.
        if (db.isOpen() && db.inTransaction()) {
            return existsCallable.call();
        }
        // The overload without a cancellation signal: the signal one needs sqlite 2.2 (SupportSQLiteCompat), the
        // build has sqlite 2.1.0.
        return CoroutinesRoom.execute(db, false, existsCallable, continuation);
        /* First-commit code replaced by the call above (library internals), kept for reference:
        c0_2 transactionElement = (c0_2) continuation.getContext().get(c0_2.a);
        CoroutineContext queryContext = n_2.j(db);
        rf.i_2<Object> cancellableContinuation = new rf.i_2<>(1, p7.a_2.d(continuation));
        cancellableContinuation.t();
        p1_2 job = null;
        e_2 callableTask = new e_2((Callable) existsCallable, cancellableContinuation, null);
        if ((2 & 1) != 0) {
            queryContext = EmptyCoroutineContext.INSTANCE;
        }
        int i = 0;
        int startMode = 1;
        if ((2 & 2) == 0) {
            startMode = i;
        }
        CoroutineContext newCoroutineContext = w_2.a(EmptyCoroutineContext.INSTANCE, queryContext, true);
        xf.c_2 defaultDispatcher = o0_2.a;
        // A default dispatcher is added only when the context has no ContinuationInterceptor, so
        // the task always has one.
        if (newCoroutineContext != defaultDispatcher && newCoroutineContext.get(ContinuationInterceptor.Key) == null) {
            newCoroutineContext = newCoroutineContext.plus(defaultDispatcher);
        }
        if (startMode == 2) {
            i = 1;
        }
        if (i != 0) {
            job = new i1_2(newCoroutineContext, callableTask);
        } else {
            job = new p1_2(newCoroutineContext, true);
        }
        job.g0(startMode, job, callableTask);
        // The cancellation signal and job are passed on to `r2.d_2` together.
        cancellableContinuation.w(new r2.d_2(cancellationSignal, job));
        return cancellableContinuation.s();
        */
    }

    @Override // fentevia.FenteViaDao
    public final Object insert(final app.result.FenteVia fenteVia, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                FenteViaDaoImpl.this.database.beginTransaction();
                try {
                    // The insert runs inside the same `c()`/`o()`/`k()` bracket as `update`.
                    FenteViaDaoImpl.this.insertAdapter.insert(fenteVia);
                    FenteViaDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FenteViaDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // fentevia.FenteViaDao
    public final Object deleteById(int id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteByIdCallable(this, id), continuation);
    }
}
