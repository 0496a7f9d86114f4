package fentevia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import r2.z_2;

import types.HistoryItemType;

/**
 * `exists` matches title, rawResult and resultType together. Methods taking a Continuation return
 * their result through it.
 */
public interface FenteViaDao {
    Object update(app.result.FenteVia fenteVia, Continuation<? super Unit> continuation);

    z_2 getAll();

    Object exists(HistoryItemType historyItemType, String rawResult, String title, Continuation<? super Boolean> continuation);

    Object insert(app.result.FenteVia fenteVia, Continuation<? super Unit> continuation);

    Object deleteById(int id, se.b_2 continuation);
}
