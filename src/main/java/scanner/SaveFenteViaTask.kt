/*
 * Coroutine body, written as a suspend function object, that writes one FenteVia through the view
 * model's historyDao.
 */
package scanner

import app.result.FenteVia
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves one scan to the QR_HISTORY table unless the same type, raw text and title are already
 * there. Launched by ScanViewModel.launchSave on the IO dispatcher.
 */
class SaveFenteViaTask(
    private val viewModel: ScanViewModel,
    private val fenteVia: FenteVia,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dao = viewModel.historyDao ?: return
        // An exists result of false or null both lead to insert, while a null DAO ends the task
        // with nothing saved.
        if (dao.exists(fenteVia.resultType, fenteVia.rawResult, fenteVia.title) != true) {
            dao.insert(fenteVia)
        }
    }
}
