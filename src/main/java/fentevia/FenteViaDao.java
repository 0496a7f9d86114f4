/*
 * Declares the QR_HISTORY operations; update, exists, insert and deleteById take a coroutine
 * Continuation and return an Object, while getAll returns LiveData instead.
 */
package fentevia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;

import app.content.HistoryItemType;

public interface FenteViaDao {
    Object update(app.result.FenteVia fenteVia, Continuation<? super Unit> continuation);

    LiveData getAll();

    Object exists(HistoryItemType historyItemType, String rawResult, String title, Continuation<? super Boolean> continuation);

    Object insert(app.result.FenteVia fenteVia, Continuation<? super Unit> continuation);

    Object deleteById(int id, Continuation<? super Unit> continuation);
}
