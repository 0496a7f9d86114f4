/*
 * Static helper for listening to fragment results on one fixed key.
 */
package b8

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Registers a (requestKey, bundle) listener for the fragment results sent to this screen. */
object ObserveHelper {
    const val REQUEST_KEY = "resultAction"

    @JvmStatic
    fun observe(fragment: Fragment, listener: (String, Bundle) -> Unit) {
        // The listener is tied to the fragment's lifecycle, and a later call on this key replaces
        // the earlier listener.
        fragment.parentFragmentManager.setFragmentResultListener(REQUEST_KEY, fragment) { key, bundle ->
            listener(key, bundle)
        }
    }
}
