/*
 * Does for QR history what the barcode refresh does for barcodes: the stored QR item count from
 * qrViewModel's DAO decides whether the select-all box is ticked. The box's background then
 * follows its state, and a suspend-function class lets a coroutine launch the reload.
 */
package app.history

import android.util.Log
import androidx.core.content.ContextCompat
import app.viewmodel.HistoryItem
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.FenteViaFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun FenteViaFragment.reloadQr(list: ArrayList<HistoryItem>?) {
    val allHistoryItems = qrViewModel.repository.dao.getAllQrItems()
    // A list as long as the stored QR items counts as all selected: 4 stored and 4 in the list
    // ticks the box, 4 stored and 2 in the list clears it.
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

    // View changes are switched to the main dispatcher, and this step comes last so it reads the
    // checked state set just above.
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

// The block the tab-zero listener launches: reloadQr on the given list.
class FenteViaReloadCoroutine(val fragment: FenteViaFragment, val list: ArrayList<HistoryItem>?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.reloadQr(list)
}
