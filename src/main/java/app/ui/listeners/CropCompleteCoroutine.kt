/*
 * Decodes a barcode from a cropped image and sends the outcome to CropFragment. The cropped uri is
 * loaded into a bitmap, and its pixels are copied into a ZXing luminance source. That source is
 * binarized and decoded by a MultiFormatReader configured with hints. A hit goes to
 * handleScanResult, while a decode failure or any earlier error shows the unable-to-scan toast and
 * pops the navigation back stack.
 */
package app.ui.listeners

import android.util.Log
import android.widget.Toast

import app.utils.BitmapLoader
import androidx.navigation.fragment.NavHostFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.CropFragment
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.utils.cropImage.CropImageView

import java.util.Arrays
import java.util.HashMap

class CropCompleteCoroutine(private val result: CropImageView.CropResult, private val fragment: CropFragment) {

    /**
     * Decodes a barcode from the cropped image. Does nothing when the result has no uri; any
     * failure shows the unable-to-scan toast and calls NavHostFragment.findNavController(fragment).popBackStack().
     */
    operator fun invoke() {
        try {
            result.uri?.let { uri ->
                val activity = fragment.hostActivity ?: throw UninitializedPropertyAccessException("activity")
                val bitmap = BitmapLoader.load(activity, uri)
                // A null bitmap from BitmapLoader makes this !! throw, and the outer catch turns
                // that into the failure toast and back navigation.
                val width = bitmap?.width!!
                val height = bitmap?.height!!
                // Copy the bitmap's pixels into a luminance source for decoding
                val pixels = IntArray(width * height)
                // Copies with offset 0 and a stride equal to the width, so a 640x480 crop fills
                // all 307200 slots row by row.
                bitmap!!.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
                // HybridBinarizer picks thresholds per local block rather than one global level,
                // which copes better with uneven lighting in photos.
                val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
                val hints = HashMap<DecodeHintType, Any>()
                hints[DecodeHintType.CHARACTER_SET] = "utf-8"
                hints[DecodeHintType.TRY_HARDER] = true
                hints[DecodeHintType.POSSIBLE_FORMATS] = BarcodeFormat.QR_CODE
                // This list replaces the QR-only value stored just above, so the reader tries all
                // sixteen listed formats.
                hints[DecodeHintType.POSSIBLE_FORMATS] = Arrays.asList(BarcodeFormat.AZTEC, BarcodeFormat.QR_CODE,
                    BarcodeFormat.DATA_MATRIX, BarcodeFormat.UPC_A, BarcodeFormat.CODABAR, BarcodeFormat.CODE_39,
                    BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13,
                    BarcodeFormat.MAXICODE, BarcodeFormat.ITF, BarcodeFormat.PDF_417, BarcodeFormat.RSS_14,
                    BarcodeFormat.RSS_EXPANDED, BarcodeFormat.UPC_EAN_EXTENSION)

                val reader = MultiFormatReader()
                reader.setHints(hints)
                try {
                    // decodeWithState reuses the hints set by setHints; when no barcode is found,
                    // ZXing throws NotFoundException, which the catch below handles.
                    val rawResult = reader.decodeWithState(binaryBitmap)!!
                    Log.d("1234", "format ${rawResult.barcodeFormat}")
                    fragment.handleScanResult(rawResult)

                } catch (e: Exception) {
                    Log.d("1234", "decodeQrBitmap: ${e.message}")
                    Toast.makeText(fragment.hostActivity ?: throw UninitializedPropertyAccessException("activity"),
                        fragment.getString(R.string.unable_to_scan), Toast.LENGTH_SHORT)
                        .show()
                    NavHostFragment.findNavController(fragment).popBackStack()
                } finally {
                    // Runs after both success and failure, clearing the reader's state.
                    reader.reset()
                }
            }
        } catch (e: Exception) {
            // Catches errors from before decoding, such as a failed bitmap load, and anything
            // thrown inside the inner catch; if hostActivity is null here, the new exception
            // escapes invoke.
            Toast.makeText(fragment.hostActivity ?: throw UninitializedPropertyAccessException("activity"),
                fragment.getString(R.string.unable_to_scan), Toast.LENGTH_SHORT).show()
            NavHostFragment.findNavController(fragment).popBackStack()
            Log.d("1234", "decodeQrBitmap: ${e.message}")
        }
    }
}
