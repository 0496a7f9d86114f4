/*
 * Keeps the barcode history's select-all checkbox in step with a list by comparing its size with
 * the count of all stored barcodes, then setting the box and its background on the main thread. A
 * small suspend-function class wraps the call so a coroutine can be launched with it.
 */
package app.history

import android.util.Log
import androidx.core.content.ContextCompat
import app.viewmodel.BarcodeHistoryItem
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.FenteViaFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun FenteViaFragment.refreshHistory(list: ArrayList<BarcodeHistoryItem>?) {
    val allHistoryItems = barcodeViewModel.repository.dao.getAllBarcodes()
    // Only sizes are compared: with 5 stored barcodes, a 5-item list ticks the box and a 3-item
    // list clears it. A null list throws at the !!.
    if (allHistoryItems.size == list!!.size) {
        withContext(Dispatchers.Main) {
            binding.selectAllLayout.selectAllCheckBox.isChecked = true
        }
    } else {
        Log.d(TAG, "onViewCreated: ")
        withContext(Dispatchers.Main) {
            binding.selectAllLayout.selectAllCheckBox.isChecked = false
        }
    }
    // Must run after the branch above, since the drawable is picked from the isChecked value just
    // set: ticked gives ic_allselected, cleared gives ic_selection.
    withContext(Dispatchers.Main) {
        binding.selectAllLayout.selectAllCheckBox.background =
            ContextCompat.getDrawable(
                requireActivity(), if (binding.selectAllLayout.selectAllCheckBox.isChecked) {
                    R.drawable.ic_allselected
                } else {
                    R.drawable.ic_selection
                }
            )
    }
}

// The block the tab-one listener launches: refreshHistory on the given list.
class FenteViaRefreshCoroutine(val fragment: FenteViaFragment, val list: ArrayList<BarcodeHistoryItem>?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.refreshHistory(list)
}
