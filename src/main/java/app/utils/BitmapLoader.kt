/*
 * Reads the image behind a content uri and decodes it into a Bitmap.
 */
package app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/** Decodes the image behind a uri; null when it cannot be read. */
object BitmapLoader {
    @JvmStatic
    fun load(context: Context, uri: Uri): Bitmap? = try {
        // use closes the stream after decoding. A null stream yields null, and so does data that
        // decodeStream cannot read.
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }
}
