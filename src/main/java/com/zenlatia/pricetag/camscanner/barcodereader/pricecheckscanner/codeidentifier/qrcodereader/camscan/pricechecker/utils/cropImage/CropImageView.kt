/*
 * A custom image view that loads a picked image, keeps an optional crop rectangle and writes the
 * cropped part to a cache file. The bitmap loaded by setImageUriAsync is the source for
 * croppedImageAsync, which always calls the listener, with a null uri when no image was loaded.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.utils.cropImage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.utils.BitmapLoader
import java.io.File
import java.io.FileOutputStream

/**
 * Shows the picked image and crops it to cropRect (the whole image until it is set). The cropped
 * image is written to the cache and handed to the listener as a CropResult with its uri.
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /** The result of a crop: the uri of the cropped image, or null when there was nothing to crop. */
    class CropResult(val uri: Uri?)

    fun interface OnCropImageCompleteListener {
        fun onCropImageComplete(view: CropImageView, result: CropResult)
    }

    private var bitmap: Bitmap? = null
    var cropRect: Rect? = null
    private var listener: OnCropImageCompleteListener? = null

    fun setImageUriAsync(uri: Uri) {
        bitmap = BitmapLoader.load(context, uri)
        // A new image clears the old rectangle, so a crop chosen for the previous picture never
        // applies to this one.
        cropRect = null
        setImageBitmap(bitmap)
    }

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener?) {
        this.listener = listener
    }

    fun croppedImageAsync() {
        val source = bitmap
        var uri: Uri? = null
        if (source != null) {
            val rect = cropRect ?: Rect(0, 0, source.width, source.height)
            // The rectangle must lie inside the bitmap, or createBitmap throws; a 400 by 300 image
            // with a rect from (50, 20) to (250, 220) gives a 200 by 200 result.
            val cropped = Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height())
            // The file name is fixed, so each crop overwrites the previous file.
            val file = File(context.cacheDir, "cropped.png")
            // The quality value 100 has no effect on lossless PNG; use closes the stream even if
            // compress throws.
            FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.PNG, 100, it) }
            uri = Uri.fromFile(file)
        }
        listener?.onCropImageComplete(this, CropResult(uri))
    }
}
