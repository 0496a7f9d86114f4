/*
 * Connects the generated-codes history to its DAO. The repository forwards inserts and list
 * deletes, the view model exposes the DAO's history LiveData and runs single deletes off the main
 * thread, and the factory builds the view model around a given repository.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.roomdb.BarcodeHistoryDao

/** Stores generated codes through the history database's DAO. */
class BarcodeHistoryRepository(val dao: BarcodeHistoryDao) {
    fun insert(item: BarcodeHistoryItem) = dao.insert(item)

    // History screen: delete the chosen generated codes.
    fun deleteByList(items: List<BarcodeHistoryItem>) = dao.deleteByList(items)
}

/** View model of the generated-codes history. */
class BarcodeHistoryViewModel(val repository: BarcodeHistoryRepository) : ViewModel() {
    // History screen: the stored generated codes, newest first, and single deletes.
    val barcodeRepository: BarcodeHistoryRepository
        get() = repository

    /**
     * Read once when the view model is created, so allHistory always returns this same LiveData
     * object.
     */
    private val history = repository.dao.history
    val allHistory: LiveData<List<BarcodeHistoryItem>>
        get() = history

    suspend fun loadHistory() {
        repository.dao.publish()
    }

    fun delete(item: BarcodeHistoryItem) {
        // Dispatchers.IO keeps the database write off the main thread. The job is cancelled with
        // viewModelScope when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) { repository.deleteByList(listOf(item)) }
    }
}

class BarcodeHistoryViewModelFactory(private val repository: BarcodeHistoryRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BarcodeHistoryViewModel(repository) as T
}
