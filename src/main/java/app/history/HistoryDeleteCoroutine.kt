/*
 * Deletes the chosen history entries on IO in the view model's scope, then after a short pause
 * restores the toolbar, hides the delete options, ends selection mode and observes the history
 * again.
 */
package app.history

import android.view.View
import androidx.lifecycle.viewModelScope
import app.result.FenteVia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

suspend fun HistoryFragment.deleteSelectedItems(list: List<FenteVia>) {
    val barcodeViewModel = viewModel
    // launch returns at once, so the deletes are not awaited here.
    barcodeViewModel.viewModelScope.launch(Dispatchers.IO) {
        list.forEach { item ->
            barcodeViewModel.repository.dao.delete(item)
        }
    }
    // The fixed 300 ms pause gives the deletes time to run before the history is observed again.
    delay(300L)
    binding.fragmentHistoryToolBarLayout.visibility = View.VISIBLE
    binding.fragmentHistoryDeleteOptionsLayout.visibility = View.GONE
    selectionMode = false
    observeHistory()
}

// The block the delete dialog's confirm button launches: deleteSelectedItems on the given list.
class HistoryDeleteCoroutine(val fragment: HistoryFragment, val list: List<FenteVia>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.deleteSelectedItems(list)
}
