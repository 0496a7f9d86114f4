package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.roomdb.BarcodeHistoryDao

/** Stores generated codes through the history database's DAO. */
class BarcodeHistoryRepository(val dao: BarcodeHistoryDao) {
    fun insert(item: BarcodeHistoryItem) = dao.insert(item)
}

/** View model of the generated-codes history. */
class BarcodeHistoryViewModel(val repository: BarcodeHistoryRepository) : ViewModel()

class BarcodeHistoryViewModelFactory(private val repository: BarcodeHistoryRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BarcodeHistoryViewModel(repository) as T
}
