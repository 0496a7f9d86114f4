package app.history

import android.view.View
import androidx.lifecycle.viewModelScope
import app.result.FenteVia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun HistoryFragment.deleteSelectedItems(list: List<FenteVia>) {
    val barcodeViewModel = viewModel
    // Deletes run in viewModelScope on IO, so they outlive this call.
    barcodeViewModel.viewModelScope.launch(Dispatchers.IO) {
        list.forEach { item ->
            barcodeViewModel.repository.dao.delete(item)
        }
    }
    // The delete job is not awaited; this pause gives it time before history is re-observed.
    delay(300L)
    binding.fragmentHistoryToolBarLayout.visibility = View.VISIBLE
    binding.fragmentHistoryDeleteOptionsLayout.visibility = View.GONE
    selectionMode = false
    observeHistory()
}
