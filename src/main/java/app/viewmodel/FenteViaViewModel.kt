/*
 * Holds a ScanRepository in a ViewModel so it survives configuration changes. The factory always
 * builds this view model around the repository it was given.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The history screen's access to the scanned codes. */
class FenteViaViewModel(val scanRepository: ScanRepository) : ViewModel() {
    val repository: ScanRepository
        get() = scanRepository
}

class FenteViaViewModelFactory(private val scanRepository: ScanRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FenteViaViewModel(scanRepository) as T
}
