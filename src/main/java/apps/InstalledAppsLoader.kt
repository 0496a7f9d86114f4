/*
 * Builds the sorted list of user-installed apps for GenerateQRApp and shows it. load fills
 * app.appItems with the label, package name and icon of each installed application that is neither
 * a system app nor an updated system app. It sorts that list by name and refills it in place. It
 * then switches to the main thread to toggle the content and footer views and attach a new
 * AppListAdapter. Invoking the object as a suspend function just runs load.
 */
package apps

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import applist.AppItem
import applist.AppListAdapter
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Started by GenerateQRApp as the coroutine block of a launch: (app, completion); the completion is
 * not used.
 */
class InstalledAppsLoader(
    private val app: GenerateQRApp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    class NameComparator: Comparator<AppItem> {
        override fun compare(o1: AppItem, o2: AppItem): Int {
            val a = o1.name
            val b = o2.name
            // Equal names, including two nulls, give 0, and a null name sorts before any non-null
            // one; otherwise String.compareTo orders by character code, so "Zoo" sorts before
            // "apple".
            return if (a == b) 0
            else if (a == null) -1 else if (b == null) 1 else a.compareTo(b)
        }

    }

    suspend fun load() {
        app.appItems = ArrayList()
        val localPackageManager = app.activity.packageManager
        val applicationsInfoList =
            localPackageManager.getInstalledApplications(PackageManager.GET_META_DATA)

        for (aia in applicationsInfoList) {
            // Skip system apps and updated system apps
            if ((aia.flags and (ApplicationInfo.FLAG_UPDATED_SYSTEM_APP or ApplicationInfo.FLAG_SYSTEM)) > 0) {
                continue
            }

            val localDrawable = localPackageManager.getApplicationIcon(aia)
            val appName = localPackageManager.getApplicationLabel(aia).toString()

            val appPackageName = aia.packageName

            Log.d("TAG", "Installed package :$appPackageName")

            app.appItems?.add(AppItem(appName, appPackageName, localDrawable))

        }

        // sortedWith returns a new list, so the original is cleared and refilled so that
        // app.appItems stays the same ArrayList object.
        val sortedList = app.appItems?.sortedWith(NameComparator())

        app.appItems?.clear()
        sortedList?.let {
            for (item in it) app.appItems?.add(item)
        }

        // Visibility and adapter changes run on the main thread, because Android views may only be
        // touched from that thread.
        withContext(Dispatchers.Main) {

            // Both branches need a non-null list; if appItems is null, neither runs and the views
            // keep their current visibility.
            if (app.appItems?.isEmpty() == true){
                app.binding?.contentView?.visibility = View.GONE
                app.binding?.footerView?.visibility = View.VISIBLE            }
            else if (app.appItems?.isEmpty() == false) {
                app.binding?.contentView?.visibility = View.VISIBLE
                app.binding?.footerView?.visibility = View.GONE
            }
            app.adapter = AppListAdapter(app.appItems, app)
            (app.binding?.contentView as? RecyclerView)?.adapter = app.adapter
        }
    }
}
