/*
 * Gives two static helpers with no shared state: one logs a prefixed Firebase Analytics event, the
 * other reports whether the device has a usable network. They are independent and can be called in
 * any order.
 */
package ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

object AppUtils {
    @JvmStatic
    fun logEvent(context: Context, event: String) {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // Every event name gets the P_S_ prefix, so "scan" is logged as "P_S_scan" with an empty
        // bundle.
        val event1 = "P_S_$event"
        val bundle = Bundle()
        try {
            mFirebaseAnalytics.logEvent(event1, bundle)
            Log.d("callFrom", "analytics: $event1")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        var flag = false
        // A null context reports no connection instead of failing.
        if (context == null) {
            return false
        }
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From Android 10 the active network's transports are checked; older versions use the
        // NetworkInfo connected state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // Only cellular, Wi-Fi or Ethernet count; null capabilities or any other transport
            // leave flag false.
            if (capabilities != null) {
                flag = when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            }
        } else {
            try {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                flag = activeNetworkInfo != null && activeNetworkInfo.isConnected
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return flag
    }
}
