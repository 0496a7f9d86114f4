/*
 * Appends every barcode fetched from generateViewModel's DAO to qrItems, in DAO order; when
 * qrItems is null, nothing is added.
 */
package app.history

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.GenerateHistoryQr

suspend fun GenerateHistoryQr.loadQrItems() {
    val barcodeViewModel = (generateViewModel)
    val allItems = barcodeViewModel.repository.dao.getAllBarcodes()
    for (i in allItems) {
        qrItems?.add(i)
    }
}
