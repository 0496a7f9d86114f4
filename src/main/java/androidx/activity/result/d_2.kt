/*
 * Turns raw scan text into the app's typed results and supplies lookup helpers around them, all as
 * static members of one companion object. The parsers for calendar, email, MeCard, vCard, SMS and
 * Wi-Fi text cut fields out with substringAfter and substringBefore on fixed keys. Two classifiers
 * map link text to a QrLink type code, chosen by the first matching substring. decodeRows drives
 * findPatternPoints, which drives findGuardPattern, which scores each candidate with
 * patternMismatchRatio, to locate start and end guard patterns in a BitMatrix. The companion also
 * holds a cached Custom Tabs package lookup, system-property readers, sorted-array searches and a
 * Room builder guard, while the instance methods return an empty TreeMap or an empty array, or
 * gate logging by level.
 */
package androidx.activity.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log

import androidx.room.Room
import androidx.room.RoomDatabase

import com.google.zxing.ResultPoint
import com.google.zxing.common.BitMatrix

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.CalendarResult
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.ContactData
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.EmailResult
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.MeCardResult
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.QrLink
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.QrWifi
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.VcardResult

import java.util.ArrayList
import java.util.Date
import java.util.TreeMap
import java.util.regex.Pattern

/*
 * The app's own helpers (result parsers, link classification, date text, picker launch) and a few
 * copies of library helpers that compile on the real libraries. The library-internal parts of this
 * merged file (ads SDK flags and reporters, ML Kit / Firebase component factories, WebView
 * boundary, Crashlytics logging, kotlinx channel collection, navigation options builder) are
 * left out: the real libraries hold them.
 */
class d_2 {

    companion object{
        /**
         * One of three separate instances, with INSTANCE_2 and INSTANCE_3; d_2 declares no
         * instance fields, so all three behave alike.
         */
        @JvmField
        val INSTANCE = d_2()

        /**
         * Maps a zero-based index from 0 to 5 to its one-based value by scanning 1..6 for value -
         * 1 == index. Anything else, negative or above 5, falls back to 1. Example: index 2 gives
         * 3, and index 6 gives 1.
         */
        @JvmStatic
        fun findOneBasedIndex(index: Int): Int {
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (value in values) {
                if (value - 1 == index) {
                    return value
                }
            }
            return 1
        }

        /**
         * Process-wide memo for getCustomTabsPackage. Only a non-null value ends later lookups
         * early, so a null result is recomputed on every call. Setting this to null forces a fresh
         * query.
         */
        @JvmField
        var cachedCustomTabsPackage: String? = null

        /**
         * @param context
         * @return null if customtabs isn't supported on this device.
         */
        @JvmStatic
        fun getCustomTabsPackage(context: Context): String? {
            if (cachedCustomTabsPackage != null) {
                return cachedCustomTabsPackage
            }

            val pm = context.packageManager
            // A generic http VIEW intent stands for any browser; its default handler and its full
            // handler list both feed the choice below.
            val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
            val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)

            // Null when no default handler is set or resolution returns nothing; it is only
            // compared against the service list later.
            val defaultViewHandlerPackageName: String? = defaultViewHandlerInfo?.activityInfo?.packageName

            val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)

            val serviceList = mutableListOf<String>()

            // Keeps only browsers whose own package also resolves a service for the Custom Tabs
            // action; setPackage limits each service lookup to that one package.
            for (info in resolvedActivityList) {
                val serviceIntent = Intent().apply {
                    action = "android.support.customtabs.action.CustomTabsService"
                    setPackage(info.activityInfo.packageName)
                }

                if (pm.resolveService(serviceIntent, 0) != null) {
                    serviceList.add(info.activityInfo.packageName)
                }
            }

            // Choice order: no candidates gives null, and exactly one candidate wins outright.
            // With several, the default handler wins if it is non-empty, is among the candidates
            // and no installed handler is a specialized one. Otherwise the fixed packages are
            // tried.
            if (serviceList.isEmpty()) {
                cachedCustomTabsPackage = null
            } else if (serviceList.size == 1) {
                cachedCustomTabsPackage = serviceList[0]
            } else if (!defaultViewHandlerPackageName.isNullOrEmpty() &&
                !hasSpecializedHandlerIntents(context, activityIntent) &&
                serviceList.contains(defaultViewHandlerPackageName)) {
                cachedCustomTabsPackage = defaultViewHandlerPackageName
            } else {
                // Only reached with two or more candidates. The constants are tried stable, then
                // beta, then dev; if none of them is a candidate, the result is null even though
                // candidates exist.
                cachedCustomTabsPackage = when {
                    serviceList.contains(STABLE_PACKAGE) -> STABLE_PACKAGE
                    serviceList.contains(BETA_PACKAGE) -> BETA_PACKAGE
                    serviceList.contains(DEV_PACKAGE) -> DEV_PACKAGE
                    else -> null
                }
            }

            return cachedCustomTabsPackage
        }

        /**
         * Preference order for the last fallback in getCustomTabsPackage, highest first.
         */
        private const val STABLE_PACKAGE = "com.android.chrome"
        private const val BETA_PACKAGE = "com.chrome.beta"
        private const val DEV_PACKAGE = "com.chrome.dev"


        /**
         * True when any handler of the intent declares a filter with at least one data authority
         * and at least one data path, meaning it narrows the intent to particular hosts and paths.
         * GET_RESOLVED_FILTER is what fills resolveInfo.filter; without it every filter would be
         * null and the answer always false.
         */
        private fun hasSpecializedHandlerIntents(context: Context, intent: Intent): Boolean {
            try {
                val pm = context.packageManager
                val handlers = pm.queryIntentActivities(
                    intent,
                    PackageManager.GET_RESOLVED_FILTER
                )

                if (handlers == null || handlers.isEmpty()) {
                    return false
                }

                for (resolveInfo in handlers) {
                    val filter = resolveInfo.filter ?: continue
                    // Both counts must be non-zero; a filter with authorities but no paths, or
                    // paths but no authorities, is skipped.
                    if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue
                    if (resolveInfo.activityInfo == null) continue

                    return true
                }
            } catch (e: RuntimeException) {
                // The exception is logged and the method answers false, which leaves the default
                // handler eligible in getCustomTabsPackage.
                Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers")
            }

            return false
        }

        /**
         * Attribute ids in this order; a styled-attribute lookup with this array returns
         * implementationMode at index 0 and scaleType at index 1.
         */
        @JvmField
        val SCANNER_ATTRS = intArrayOf(R.attr.implementationMode, R.attr.scaleType)

        /**
         * Returned by getWebViewFeatures. A zero-length array has no elements a caller could
         * change, so one instance serves every call.
         */
        @JvmField
        val EMPTY_STRING_ARRAY = arrayOf<String>()

        /**
         * Adds a fixed offset to a count of seconds and scales by 1000, since Date takes
         * milliseconds. Example: timestamp 2082844800 becomes 0 seconds, so the result is Date(0).
         */
        @JvmStatic
        fun macTimeToDate(timestamp: Long): Date {
            return Date((timestamp + -2082844800L) * 1000L)
        }

        @JvmField
        val INSTANCE_2 = d_2()

        /**
         * Shared zero-length arrays of each element type, for callers that need an empty result
         * without allocating.
         */
        @JvmField
        val EMPTY_INT_ARRAY = IntArray(0)
        @JvmField
        val EMPTY_LONG_ARRAY = LongArray(0)
        @JvmField
        val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any?>(0)

        /**
         * Builds a list lazily. Null plus a value gives the value itself, not a list. An existing
         * ArrayList is appended to in place and returned as the same instance. Any other single
         * value is paired with the new one in a fresh ArrayList of capacity 4. Example: null and a
         * gives a, then a and b gives [a, b], then [a, b] and c gives [a, b, c]. Callers must keep
         * the returned object, since the first two steps change its type.
         */
        @JvmStatic
        fun appendToList(list: Any?, value: Any?): Any? {
            return when (list) {
                null -> value
                is ArrayList<*> -> list.apply { (this as ArrayList<Any?>).add(value) }
                else -> ArrayList<Any?>(4).apply {
                    add(list)
                    add(value)
                }
            }
        }

        /**
         * Reads a JVM system property as a Long. When it is absent, or unreadable under a
         * SecurityManager, defaultValue comes back without any range check. When present, it must
         * parse as a Long and lie in minValue..maxValue inclusive, or IllegalStateException names
         * the property and its value. Example: "42" with range 1..10 throws, and "abc" throws.
         */
        @JvmStatic
        fun getSystemLongProperty(
            name: String,
            defaultValue: Long,
            minValue: Long,
            maxValue: Long
        ): Long {
            val explicitValue = try {
                System.getProperty(name)
            } catch (_: SecurityException) {
                null
            }

            return if (explicitValue != null) {
                val parsed = explicitValue.toLongOrNull() ?: throw IllegalStateException(
                    "System property '$name' has unrecognized value '$explicitValue'"
                )

                if (parsed !in minValue..maxValue) {
                    throw IllegalStateException(
                        "System property '$name' should be in range $minValue..$maxValue, but is '$parsed'"
                    )
                }

                parsed
            } else {
                defaultValue
            }
        }

        /**
         * Int front for getSystemLongProperty whose default range starts at 1. A parsed value must
         * pass Int bounds and the default is itself an Int, so toInt() loses nothing.
         */
        @JvmStatic
        fun getSystemIntProperty(name: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int =
            getSystemLongProperty(name, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()

        /**
         * Searches only the first size elements, which must be sorted ascending. Returns the index
         * of a match, or the inverted insertion point, -(insertion point) - 1, when absent.
         * Example: [10, 20, 30], size 3, value 25. Mid 1 holds 20 so lo becomes 2, mid 2 holds 30
         * so hi becomes 1, the loop ends and the result is 2.inv() = -3. With duplicates any
         * matching index may come back, and size 0 gives -1.
         */
        @JvmStatic
        fun binarySearchInt(values: IntArray, size: Int, value: Int): Int {
            var lo = 0
            var hi = size - 1

            while (lo <= hi) {
                // The unsigned shift halves the sum as an unsigned number, so the midpoint stays
                // correct even when lo + hi overflows Int.
                val mid = (lo + hi).ushr(1)
                val alien = values[mid]

                when {
                    alien < value -> lo = mid + 1
                    alien > value -> hi = mid - 1
                    else -> return mid
                }
            }

            return lo.inv()
        }

        /**
         * Same contract as binarySearchInt for a LongArray: returns a found index or the inverted
         * insertion point over the first size sorted entries.
         */
        @JvmStatic
        fun binarySearchLong(values: LongArray, size: Int, value: Long): Int {
            var lo = 0
            var hi = size - 1

            while (lo <= hi) {
                val mid = (lo + hi).ushr(1)
                val alien = values[mid]

                when {
                    alien < value -> lo = mid + 1
                    alien > value -> hi = mid - 1
                    else -> return mid
                }
            }

            return lo.inv()
        }

        /**
         * Pins value into minValue..maxValue. If minValue exceeds maxValue, the first test wins
         * for values below minValue. Example: 15 with 0..10 gives 10, and -3 gives 0.
         */
        @JvmStatic
        fun clampInt(value: Int, minValue: Int, maxValue: Int): Int {
            return when {
                value < minValue -> minValue
                value > maxValue -> maxValue
                else -> value
            }
        }



        /**
         * Rejects a blank name, empty or whitespace only, with IllegalArgumentException before
         * asking Room for a file-backed builder. The caller still has to finish the returned
         * builder with build(), since nothing is opened here.
         */
        @JvmStatic
        fun <T : RoomDatabase> buildDatabase(context: Context, db : Class<T> , name: String): RoomDatabase.Builder<T> {
            if (name.isBlank()) {
                throw IllegalArgumentException("Cannot build a" +
                        " database with null or empty name. If you are trying to create an in memory" +
                        " database, use Room.inMemoryDatabaseBuilder")
            }

            return Room.databaseBuilder(context, db, name)
        }

        @JvmField
        val INSTANCE_3 = d_2()

        /**
         * decodeRows writes the start pattern's four points into blackRow slots in this order:
         * top-left to 0, top-right to 4, bottom-left to 1 and bottom-right to 5.
         */
        @JvmField
        val ROW_INDEX_ORDER = intArrayOf(0, 4, 1, 5)
        /**
         * Slots for the end pattern's points in the same top-left, top-right, bottom-left,
         * bottom-right order. Together with ROW_INDEX_ORDER, slots 0 to 3 hold the outer edges and
         * slots 4 to 7 the inner edges. The outer edges are the start pattern's left edge and the
         * end pattern's right edge.
         */
        @JvmField
        val COLUMN_INDEX_ORDER = intArrayOf(6, 2, 7, 3)
        /**
         * Relative run widths of the start guard, beginning with a set run; they add up to 17
         * units.
         */
        @JvmField
        val START_PATTERN_WIDTHS = intArrayOf(8, 1, 1, 1, 1, 1, 1, 3)
        /**
         * End guard run widths, 9 runs adding up to 18 units; the pattern's length also sets the
         * size of the counters array in findPatternPoints.
         */
        @JvmField
        val END_PATTERN_WIDTHS = intArrayOf(7, 1, 1, 3, 1, 1, 1, 2, 1)


        /**
         * Upper bound on patternMismatchRatio's average deviation per pixel for a window to count
         * as a match.
         */
        private const val MAX_AVG_VARIANCE = 0.42f
        /**
         * Largest deviation allowed for any single run, as a fraction of one unit's width, before
         * a window is rejected outright.
         */
        private const val MAX_INDIVIDUAL_VARIANCE = 0.8f

        // Same link classification as classifyUriResult, paired with whether a known type matched.
        @JvmStatic
        fun classifyUriWithMatch(rawResult: String): Pair<Boolean, QrLink> {
            // Tests substrings in a fixed order and the first hit decides, so text matching
            // several keys gets the earliest one. The longer, more specific keys are tested before
            // the bare domain key that they also contain. Matching is case-sensitive and looks
            // anywhere in the text, not only at the host. Every branch but the last reports true.
            return if ((rawResult.contains("facebook.com") || rawResult.contains("fb://profile"))) {
                Pair(true, QrLink(rawResult, 2))
            } else if (rawResult.contains("youtube.com")) {
                Pair(true, QrLink(rawResult, 3))
            } else if (rawResult.contains("instagram.com")) {
                Pair(true, QrLink(rawResult, 5))
            } else if (rawResult.contains("spotify.com") || rawResult.contains("spotify:")) {
                Pair(true, QrLink(rawResult, 6))
            } else if (rawResult.contains("amazon.com")) {
                Pair(true, QrLink(rawResult, 30))
            } else if (rawResult.contains("drive.google.com")) {
                Pair(true, QrLink(rawResult, 28))
            } else if (rawResult.contains("docs.google.com/document")) {
                Pair(true, QrLink(rawResult, 35))
            } else if (rawResult.contains("docs.google.com/spreadsheets")) {
                Pair(true, QrLink(rawResult, 27))
            } else if (rawResult.contains("docs.google.com/presentation")) {
                Pair(true, QrLink(rawResult, 34))
            } else if (rawResult.contains("play.google.com")) {
                Pair(true, QrLink(rawResult, 29))
            } else if (rawResult.contains("google.com") && rawResult.contains("maps") || rawResult.contains(
                    "geo:"
                )
            ) {
                // Reached when both google.com and maps appear, or when geo: appears anywhere; &&
                // binds tighter than ||.
                Pair(true, QrLink(rawResult, 1))
            } else if (rawResult.contains("google.com")) {
                Pair(true, QrLink(rawResult, 7))
            } else if (rawResult.contains("twitter.com") || rawResult.contains("twitter://user")) {
                Pair(true, QrLink(rawResult, 4))
            } else if (rawResult.contains("whatsapp")) {
                Pair(true, QrLink(rawResult, 9))
            } else if (rawResult.contains("ebay.com")) {
                Pair(true, QrLink(rawResult, 31))
            } else if (rawResult.contains("yahoo.com")) {
                Pair(true, QrLink(rawResult, 33))
            } else if (rawResult.contains("wikipedia.org")) {
                Pair(true, QrLink(rawResult, 32))
            } else if (rawResult.contains("linkedin.com")) {
                Pair(true, QrLink(rawResult, 10))
            } else if (rawResult.contains("viber.com") || rawResult.contains("viber:")) {
                Pair(true, QrLink(rawResult, 11))
            } else if (rawResult.contains("tiktok.com")) {
                Pair(true, QrLink(rawResult, 12))
            } else if (rawResult.contains("pinterest.com/")) {
                Pair(true, QrLink(rawResult, 13))
            } else if (rawResult.contains("snapchat.com")) {
                Pair(true, QrLink(rawResult, 14))
            } else if (rawResult.contains("telegram.org")) {
                Pair(true, QrLink(rawResult, 15))
            } else if (rawResult.contains("reddit.com")) {
                Pair(true, QrLink(rawResult, 17))
            } else if (rawResult.contains("signal.org")) {
                Pair(true, QrLink(rawResult, 16))
            } else if (rawResult.contains("quora.com")) {
                Pair(true, QrLink(rawResult, 18))
            } else if (rawResult.contains("skype.com")) {
                Pair(true, QrLink(rawResult, 19))
            } else if (rawResult.contains("https://zoom.us/")) {
                Pair(true, QrLink(rawResult, 20))
            } else if (rawResult.contains("https://slack.com/")) {
                Pair(true, QrLink(rawResult, 21))
            } else if (rawResult.contains("paypal.com") || rawResult.contains("paypal.me")) {
                Pair(true, QrLink(rawResult, 22))
            } else if (rawResult.contains("messenger.com")) {
                Pair(true, QrLink(rawResult, 24))
            } else if (rawResult.contains("wechat.com")) {
                Pair(true, QrLink(rawResult, 25))
            } else if (rawResult.contains("@.com")) {
                Pair(true, QrLink(rawResult, 8))
            } else {
                // Unmatched text keeps the whole input with type 26 and reports false;
                // classifyUriResult uses 23 for the same case, so the two methods can return
                // different codes for one text.
                Pair(false, QrLink(rawResult, 26))
            }
        }

        @JvmStatic
        fun classifyUriResult(rawResult: String): QrLink {
            // First matching substring decides here too, but the order of tests and a few keys
            // differ from classifyUriWithMatch. Some keys here require a trailing slash that the
            // other method does not, and the reverse. The same text can therefore receive
            // different type codes from the two methods.
            return if ((rawResult.contains("facebook.com") || rawResult.contains("fb://profile"))) {
                QrLink(rawResult, 2)
            } else if (rawResult.contains("youtube.com")) {
                QrLink(rawResult, 3)
            } else if (rawResult.contains("instagram.com")) {
                QrLink(rawResult, 5)
            } else if (rawResult.contains("docs.google.com/presentation")) {
                QrLink(rawResult, 34)
            } else if (rawResult.contains("spotify.com") || rawResult.contains("spotify:")) {
                QrLink(rawResult, 6)
            } else if (rawResult.contains("amazon.com")) {
                QrLink(rawResult, 30)
            } else if (rawResult.contains("docs.google.com/document")) {
                QrLink(rawResult, 35)
            } else if (rawResult.contains("drive.google.com")) {
                QrLink(rawResult, 28)
            } else if (rawResult.contains("drive.google.com")) {
                QrLink(rawResult, 28)
            } else if (rawResult.contains("docs.google.com/spreadsheets")) {
                QrLink(rawResult, 27)
            } else if (rawResult.contains("play.google.com")) {
                QrLink(rawResult, 29)
            } else if (rawResult.contains("google.com") && rawResult.contains("maps") || rawResult.contains(
                    "geo:"
                )
            ) {
                // The same grouping applies as in classifyUriWithMatch: google.com together with
                // maps, or geo: alone.
                QrLink(rawResult, 1)
            } else if (rawResult.contains("google.com")) {
                QrLink(rawResult, 7)
            } else if (rawResult.contains("twitter.com") || rawResult.contains("twitter://user")) {
                QrLink(rawResult, 4)
            } else if (rawResult.contains("whatsapp")) {
                QrLink(rawResult, 9)
            } else if (rawResult.contains("linkedin.com")) {
                QrLink(rawResult, 10)
            } else if (rawResult.contains("viber.com") || rawResult.contains("viber:")) {
                QrLink(rawResult, 11)
            } else if (rawResult.contains("tiktok.com/")) {
                QrLink(rawResult, 12)
            } else if (rawResult.contains("pinterest.com")) {
                QrLink(rawResult, 13)
            }
            else if (rawResult.contains("ebay.com")) {
                QrLink(rawResult, 31)
            }
            else if (rawResult.contains("yahoo.com")) {
                QrLink(rawResult, 33)
            }
            else if (rawResult.contains("wikipedia.org")) {
                QrLink(rawResult, 32)
            }
            else if (rawResult.contains("snapchat.com")) {
                QrLink(rawResult, 14)
            } else if (rawResult.contains("telegram.org")) {
                QrLink(rawResult, 15)
            } else if (rawResult.contains("reddit.com/")) {
                QrLink(rawResult, 17)
            } else if (rawResult.contains("signal.org")) {
                QrLink(rawResult, 16)
            } else if (rawResult.contains("quora.com")) {
                QrLink(rawResult, 18)
            } else if (rawResult.contains("skype.com")) {
                QrLink(rawResult, 19)
            } else if (rawResult.contains("https://zoom.us/")) {
                QrLink(rawResult, 20)
            } else if (rawResult.contains("https://slack.com/")) {
                QrLink(rawResult, 21)
            }
            else if (rawResult.contains("paypal.com") || rawResult.contains("paypal.me")) {
                QrLink(rawResult, 22)
            }
            else if (rawResult.contains("messenger.com")) {
                QrLink(rawResult, 24)
            }
            else if (rawResult.contains("wechat.com")) {
                QrLink(rawResult, 25)
            }
            else if (rawResult.contains("@.com")) {
                QrLink(rawResult, 8)
            } else {
                // Any text that matches no key falls back to type 23.
                QrLink(rawResult, 23)
            }
        }

        /**
         * Runs a single detection pass. The start guard is searched from row 0, column 0, and then
         * the end guard from the point found next. The result holds at most one eight-slot array
         * laid out by ROW_INDEX_ORDER and COLUMN_INDEX_ORDER. It is empty for a zero-height
         * matrix, or when slots 0 and 3 are both null.
         */
        @JvmStatic
        fun decodeRows(matrix: BitMatrix): ArrayList<Array<ResultPoint?>> {
            val rows = ArrayList<Array<ResultPoint?>>()
            var firstBad = 0
            var firstRowNotBad = 0

            val height = matrix.height

            if (height > 0) {
                val width = matrix.width

                val blackRow = arrayOfNulls<ResultPoint>(4 * 2)
                val pattern = findPatternPoints(matrix, height, width, 0, 0, START_PATTERN_WIDTHS)

                for (i in pattern.indices) {
                    val index = ROW_INDEX_ORDER[i]
                    blackRow[index] = pattern[i]
                }

                // Slot 4 is the start guard's top-right point. When it exists, the end guard
                // search starts at its row, firstBad, and its column, firstRowNotBad; otherwise
                // the search starts at row 0, column 0.
                if (blackRow[4*1] != null) {
                    firstRowNotBad = blackRow[4*1]!!.x.toInt()
                    firstBad = blackRow[4*1]!!.y.toInt()
                }

                val endPattern = findPatternPoints(matrix, height, width, firstBad, firstRowNotBad, END_PATTERN_WIDTHS)

                for (i in endPattern.indices) {
                    val index = COLUMN_INDEX_ORDER[i]
                    blackRow[index] = endPattern[i]
                }

                // Kept when the start guard's top-left point, slot 0, or the end guard's
                // bottom-right point, slot 3, was found; other slots of a kept array may still be
                // null.
                if (blackRow[0] != null || blackRow[3] != null) {
                    rows.add(blackRow)
                }
            }

            return rows
        }

        /**
         * Scans one row up to width for consecutive runs matching pattern, counting set and unset
         * pixels in turn into counters. counters must have pattern's length and is overwritten.
         * Returns the first column and the end column of the match, or null when no window in the
         * row fits.
         */
        @JvmStatic
        fun findGuardPattern(
            sampler: BitMatrix,
            column: Int,
            row: Int,
            width: Int,
            pattern: IntArray,
            counters: IntArray
        ): IntArray? {
            counters.fill(0,0,counters.size)
            var patternStart = column
            var i = 0
            // Step left over at most three set pixels before the start column.
            while (sampler.get(patternStart, row) && patternStart > 0 && i++ < 3) {
                patternStart--
            }
            // The first run counted is the set run at patternStart. If that pixel is unset,
            // counters[0] stays 0 and counting begins at counters[1], which makes that window
            // unlikely to score well.
            var x = patternStart
            var counterPos = 0
            // ispix is the opposite of the colour being counted. A pixel that differs from it
            // extends the current run, and a pixel equal to it ends the run and starts the next
            // one.
            var ispix = false
            val patternLength = pattern.size

            while (x < width) {
                val pixel = sampler.get(x, row)
                if (pixel.xor(ispix)) {
                    counters[counterPos]++
                } else {
                    // A colour change with all counters filled closes a window, which is scored.
                    // On a miss, the window slides by one set and unset pair, so the next window
                    // starts two runs later and reuses the runs already counted.
                    if (counterPos == patternLength - 1) {
                        if (patternMismatchRatio(counters, pattern) < MAX_AVG_VARIANCE) {
                            return intArrayOf(patternStart, x)
                        }
                        // Example with the 8-run start pattern: counters [a,b,c,d,e,f,g,h] become
                        // [c,d,e,f,g,h,0,0], and patternStart moves right by a + b. counterPos
                        // drops to 6, so the run just begun is counted at index 6.
                        patternStart += counters[0] + counters[1]
                        System.arraycopy(counters, 2, counters, 0, patternLength - 2)
                        counters[patternLength - 2] = 0
                        counters[patternLength - 1] = 0
                        counterPos--
                    } else {
                        counterPos++
                    }
                    counters[counterPos] = 1
                    ispix = !ispix
                }
                x++
            }

            // The row can end during the last run. That final window is still scored, and its end
            // column is the last pixel examined, width - 1.
            if (counterPos == patternLength - 1 && patternMismatchRatio(counters, pattern) < MAX_AVG_VARIANCE) {
                return intArrayOf(patternStart, x - 1)
            }

            return null
        }

        /**
         * Returns four corners of one vertical stretch of pattern: [0] and [1] are the left and
         * right x on its top row, and [2] and [3] the same on its bottom row. All four are null
         * when nothing is found or the stretch covers fewer than 10 rows. counters is one scratch
         * array shared by every findGuardPattern call.
         */
        @JvmStatic
        fun findPatternPoints(sampler: BitMatrix, height: Int, width: Int, preferredRow: Int, column: Int, pattern: IntArray): Array<ResultPoint?> {
            val collector = arrayOfNulls<ResultPoint>(4)
            var lastRowFound = false
            val counters = IntArray(pattern.size)
            var startRow = preferredRow
            // Coarse search: it tries every fifth row from preferredRow until one matches, so a
            // stretch shorter than five rows can be missed.
            while (startRow < height) {
                var theLine = findGuardPattern(sampler, column, startRow, width, pattern, counters)
                if (theLine != null) {
                    // After a hit, walks up one row at a time while the pattern still matches, to
                    // find its topmost row; the first miss steps back down. The walk stops at row
                    // 0 if the pattern reaches the top.
                    while (startRow > 0) {
                        startRow --
                        val previousLine = findGuardPattern(sampler, column, startRow, width, pattern, counters)
                        if (previousLine != null) {
                            theLine = previousLine
                        } else {
                            startRow ++
                            break
                        }
                    }

                    collector[0] = ResultPoint(theLine!![0].toFloat(), startRow.toFloat())
                    collector[1] = ResultPoint(theLine[1].toFloat(), startRow.toFloat())
                    lastRowFound = true
                    break
                }

                startRow = startRow + 5
            }

            var lastRow = startRow + 1
            val lastRowStart = startRow
            if (lastRowFound) {
                var skippedRowCount = 0
                // Tracks the pattern downward. A row counts only if both of its ends lie within 4
                // pixels of the last accepted row, and each scan starts at the last accepted left
                // edge.
                var matchingRow = intArrayOf(collector[0]!!.x.toInt(), collector[1]!!.x.toInt())

                while (lastRow < height) {
                    val nextline = findGuardPattern(sampler, matchingRow[0], lastRow, width, pattern, counters)
                    if (nextline != null && Math.abs(matchingRow[0] - nextline[0]) < 5 && Math.abs(matchingRow[1] - nextline[1]) < 5) {
                        matchingRow = nextline
                        skippedRowCount = 0
                    } else {
                        // Up to 26 consecutive misses are tolerated, and the 27th stops the
                        // search.
                        if (skippedRowCount > 25) {
                            break
                        }
                        skippedRowCount++
                    }

                    lastRow++
                }

                // Rewinds past the trailing misses and the stopping row to the last accepted row.
                // Example: when stopped by the 27th miss at row R, skippedRowCount is 26, so
                // lastRow becomes R - 27, which is the last match.
                lastRow -= skippedRowCount + 1
                collector[2] = ResultPoint(matchingRow[0].toFloat(), lastRow.toFloat())
                collector[3] = ResultPoint(matchingRow[1].toFloat(), lastRow.toFloat())
            }

            // A stretch whose top is row 20 must be accepted down to at least row 30; ending at
            // row 29 gives 9 and clears all four points. With no start found, lastRow is startRow
            // + 1, so the difference is 1 and the empty result stays empty.
            if (lastRow - lastRowStart < 10) {
                for (i in 0 until 4) {
                    collector[i] = null
                }
            }

            return collector
        }

        /**
         * Scores how far the run widths differ from pattern scaled to the same total width.
         * moduleSize is pixels per pattern unit. A single run off by more than 0.8 units, or a
         * total narrower than one pixel per unit, gives infinity. Otherwise the result is the
         * summed absolute deviation divided by the total pixels. Example: pattern
         * [8,1,1,1,1,1,1,3], total 17, against [16,2,2,2,2,2,2,6], total 34, gives moduleSize 2,
         * zero deviations and a score of 0. pattern must be at least as long as counters.
         */
        @JvmStatic
        fun patternMismatchRatio(counters: IntArray, pattern: IntArray): Float {
            val length = counters.size
            var totalCounts = 0
            var totalPatternCounts = 0
            for (i in 0 until length) {
                totalCounts += counters[i]
                totalPatternCounts += pattern[i]
            }

            if (totalCounts < totalPatternCounts) {
                return Float.POSITIVE_INFINITY
            }

            val moduleSize = totalCounts.toFloat() / totalPatternCounts
            val maxIndividualVariance = MAX_INDIVIDUAL_VARIANCE * moduleSize
            var totalVariance = 0.0f
            for (i in 0 until length) {
                val thisVariance = counters[i]
                val targetVariance = pattern[i] * moduleSize
                val currentVariance =
                    (if (thisVariance > targetVariance) thisVariance - targetVariance else targetVariance - thisVariance)
                if (currentVariance > maxIndividualVariance) {
                    return Float.POSITIVE_INFINITY
                }
                totalVariance += currentVariance
            }
            return totalVariance / totalCounts
        }


        /**
         * Starts the launcher's request with null input, as a Void? contract takes no argument;
         * the outcome arrives later in the callback registered with the launcher.
         */
        @JvmStatic
        fun launchAndRun(block: ActivityResultLauncher<Void?>) {
            block.launch(null)
        }

        /**
         * Expects YYYYMMDD text. The first four characters are the year, the next two the month
         * number used as a 1-based index into month_names, and the rest the day. Example: month
         * text 03 selects the third name and gives "name DD, YYYY". Text shorter than six
         * characters, a non-numeric month, or a month outside the array throws inside the try, and
         * the input comes back unchanged. Eight zeros, or empty text, gives an empty result.
         */
        @JvmStatic
        fun formatDate(activity: Activity, date: String): String {
            return try {
                if (date == "00000000") {
                    ""
                } else if (date.length == 0) {
                    ""
                } else {
                    val year = date.substring(0,4)
                    val month = date.substring(4, 6)
                    val day = date.substring(6)
                    val res = activity.resources
                    val mon = res.getStringArray(R.array.month_names)
                    val month_no = month.toInt()
                    mon[month_no - 1] + " " + day + ", " + year
                }
            } catch (exc: Exception) {
                date
            }
        }


        /**
         * Reads each field as the rest of its key's line. Missing keys do not fail, since
         * substringAfter and substringBefore return the whole text when the delimiter is absent.
         * For example, a missing SUMMARY: gives the trimmed first line of the event text.
         */
        @JvmStatic
        fun parseCalendarEvent(rawResult: String): CalendarResult {
            val description: String
            var startYear = ""
            var endYear = ""
            var isDuration = false
            // The end marker includes a leading space, so an END:VEVENT that starts a line is not
            // matched and everything after BEGIN:VEVENT is kept.
            val str = rawResult.substringAfter("BEGIN:VEVENT").substringBefore(" END:VEVENT")

            val summery = str.substringAfter("SUMMARY:").substringBefore("\n").trim()

            if (str.contains("DTSTART")) {
                // The VALUE=DATE test looks at the whole event, not just the DTSTART line, so one
                // such marker anywhere sends both DTSTART and DTEND through this branch. It keeps
                // the rest of the line with colons, semicolons and the marker removed, so
                // ";VALUE=DATE:YYYYMMDD" becomes "YYYYMMDD".
                if (str.contains("VALUE=DATE")){
                    val date = str.substringAfter("DTSTART").substringBefore("\n")
                    startYear = date.replace(":", "")
                        .replace(";", "").replace("VALUE=DATE", "")
                }
                else{
                    // Keeps the first eight characters after the colon on the DTSTART line. A
                    // shorter value throws out of this method, since it runs outside the try block.
                    val date = str.substringAfter("DTSTART").substringAfter(":").substringBefore("\n").substring(0, 8)
                    startYear = date
                }
            }

            // Read exactly like DTSTART, including the whole-event VALUE=DATE test and the
            // eight-character cut outside the try.
            if (str.contains("DTEND")) {
                if (str.contains("VALUE=DATE")){
                    val date = str.substringAfter("DTEND").substringBefore("\n")
                    endYear = date.replace(":", "")
                        .replace(";", "").replace("VALUE=DATE", "")

                }
                else{
                    val date = str.substringAfter("DTEND").substringAfter(":").substringBefore("\n").substring(0, 8)
                    endYear = date
                }
            }

            // DESCRIPTION is looked up in the whole raw text, not only inside the event block, and
            // only its first line is kept, untrimmed.
            if (rawResult.contains("DESCRIPTION:")) {
                description = rawResult.substringAfter("DESCRIPTION:").substringBefore("\n")
            }
            else{
                description = ""
            }

            return try {
                val location = str.substringAfter("LOCATION:").substringBefore("\n")
                // A non-empty location sets isDuration and is passed on; an empty one passes empty
                // text with false.
                if (location.length > 0) {
                    isDuration = true
                    CalendarResult(summery, startYear, endYear, isDuration, location, description)
                } else {
                    isDuration = false
                    CalendarResult(summery, startYear, endYear, isDuration, "", description)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (isDuration) {
                    CalendarResult(summery, startYear, endYear, isDuration, "", description)
                } else {
                    CalendarResult(summery, startYear, endYear, isDuration, "", description)
                }
            }

        }

        /**
         * Handles two forms by keyword: mailto URIs and MATMSG blocks. Text containing neither
         * keyword returns three empty fields. In the mailto form the recipient ends at "?" and the
         * body at "&". The subject runs up to the word body, with every ";" and "&" stripped.
         * Example: mailto:x?subject=Hi&body=Yo gives x, Hi and Yo.
         */
        @JvmStatic
        fun parseEmailResult(rawResult: String): EmailResult {
            var to = ""
            var subject = ""
            var body = ""
            if (rawResult.contains("mailto")) {
                to = rawResult.substringAfter("mailto:").substringBefore("?")
                if (rawResult.contains("body")) {
                    body = rawResult.substringAfter("body=").substringBefore("&")
                }
                if (rawResult.contains("subject")) {
                    val s = rawResult.substringAfter("subject=").substringBefore("body")
                    val p = Pattern.compile("[;&]")
                    val m = p.matcher(s)
                    subject = m.replaceAll("")
                }
            } else if (rawResult.contains("MATMSG")) {
                // Each MATMSG field runs from its key to the next ";", and the body then loses
                // every backslash.
                if (rawResult.contains("TO")) {
                    to = rawResult.substringAfter("TO:").substringBefore(";")
                }
                if (rawResult.contains("SUB")) {
                    subject = rawResult.substringAfter("SUB:").substringBefore(";")
                }
                if (rawResult.contains("BODY")) {
                    val s = rawResult.substringAfter("BODY:").substringBefore(";")
                    // The Kotlin literal holds two backslashes, which the regex reads as one
                    // literal backslash.
                    val p = Pattern.compile("\\\\")
                    val m = p.matcher(s)
                    body = m.replaceAll("")
                }
            }

            return EmailResult(to, subject, body)
        }

        /**
         * Reads every field from scanResult except the name, which is the first line of rawResult.
         * NICKNAME, EMAIL and NOTE end at ";", while ADR and the TEL list are cut at line or value
         * ends. A missing key gives an empty field.
         */
        @JvmStatic
        fun parseMeCard(rawResult: String, scanResult : String): MeCardResult {
            Log.d("1234", "parseMeCard: $scanResult")
            var name = ""
            var nick: String
            var add: String
            var email: String
            var memo: String
            var Dat = ""
            var sum1: String
            var sum111 = ""

            // The test passes for any text containing a capital N, not only for an N: key.
            if (scanResult.contains("N")) {
                name = rawResult.substringBefore("\n")
            }

            Log.d("1234", "name $name")

            if (scanResult.contains("NICKNAME")) {
                nick = scanResult.substringAfter("NICKNAME:").substringBefore(";")
            } else {
                nick = ""
            }

            Log.d("1234", "nick $nick")

            // Colons are removed and each ";" becomes a space. Example: ":Main;St" after ADR gives
            // "Main St".
            if (scanResult.contains("ADR")) {
                sum1 = scanResult.substringAfter("ADR").substringBefore("\n").replace(":", "").trim()

                val p = Pattern.compile(";")
                val m = p.matcher(sum1)
                sum1 = m.replaceAll(" ").trim()
            } else {
                sum1 = ""
            }
            add = sum1
            Log.d("1234", ""+add)

            // The text after EMAIL up to ";" is cut again after its first colon, and only that
            // part is kept, trimmed.
            if (scanResult.contains("EMAIL")) {
                sum1 = scanResult.substringAfter("EMAIL").substringBefore(";")
                email = sum1.trim().substringAfter(":").substringBefore(";").trim()
            } else {
                email = ""
            }

            Log.d("1234", "parseMeCard: $email")

            if (scanResult.contains("NOTE")) {
                sum1 = scanResult.substringAfter("NOTE").substringBefore(";")
                sum1 = sum1.replace(":","").trim()
                memo = sum1
            } else {
                memo = ""
            }

            // Collects every TEL value between its ":" and the next ";", each followed by a space
            // and a newline, but only the first is returned, still ending in a space. Example:
            // TEL:123;TEL:456; gives "123 \n456 \n" and the phone "123 ".
            if (scanResult.contains("TEL")) {
                val list = scanResult.substringAfter("TEL").split("TEL")
                for (num in list) {
                    Dat = Dat.toString() + num.substringAfter(":").substringBefore(";") + " \n"
                }

            }
            sum111 = Dat.substringBefore("\n")
            return MeCardResult(name, nick, add, email, memo, sum111)
        }

        /**
         * Parses the part of scanResult after its version line. Most fields are the rest of the
         * line after their key, and missing keys give empty fields. The ADR step throws
         * StringIndexOutOfBoundsException, outside any try, when fewer than two characters follow
         * ADR after trimming.
         */
        @JvmStatic
        fun parseVcard(rawResult: String, scanResult : String): VcardResult {
            Log.d("1234", "parseVcard: $scanResult")

            var name = ""
            var title: String
            var org: String
            var adr: String
            var tel: String
            var email: String
            var site: String
            var bday: String
            var note: String


            // The 3.0 test requires a space before VERSION. Otherwise the text after VERSION:2.1
            // is used, which is the whole text if that marker is absent too.
            val S2 = if (scanResult.contains(" VERSION:3.0")) {
                scanResult.substringAfter("VERSION:3.0")
            } else {
                scanResult.substringAfter("VERSION:2.1")
            }

            // FN: wins over N:. In the N: form each ";" between name parts becomes a space. N:
            // also matches inside FN:, but that branch is only reached when FN: is absent.
            if (S2.contains("FN:")) {
                name = S2.substringAfter("FN:").substringBefore("\n")
            } else if (S2.contains("N:")) {
                name = S2.substringAfter("N:").substringBefore("\n")
                  val p = Pattern.compile(";")
                  val m = p.matcher(name)
                  name = m.replaceAll(" ")
            }

            // ORG and TITLE are tested without their colon but read after it; both keep only the
            // rest of the line, trimmed.
            if (S2.contains("ORG")) {
                org = S2.substringAfter("ORG:").substringBefore("\n")
                org = org.trim()
            } else {
                org = ""
            }

            if (S2.contains("TITLE")) {
                title = S2.substringAfter("TITLE:").substringBefore("\n")
                title = title.trim()
            } else {
                title = ""
            }

            if (S2.contains("ADR")) {
                // WORK: is dropped, then two characters are cut from the front before each ";"
                // becomes a line break, and the first break is removed. An empty first line is
                // skipped. Example: ":;;Street;City" becomes ";Street;City", then
                // "\nStreet\nCity", then "Street\nCity".
                var dat = S2.substringAfter("ADR").substringBefore("\n")
                dat = dat.replace("WORK:", "").trim()
                dat = dat.substring(2)

                if (dat.length != 0) {
                    val p = Pattern.compile(";")
                    val m = p.matcher(dat)
                    dat = m.replaceAll("\n")
                    val st = dat.indexOf("\n")
                    if (st >= 0) {
                        dat = StringBuilder(dat).replace(st, st + 1, "").toString()
                    }
                }
                val data = dat.substringBefore("\n")
                if (data.length == 0) {
                    adr = dat.substringAfter("\n")
                } else {
                    adr = dat
                }

            } else {
                adr = ""
            }

            var Dat = ""
            var T1: String

            // Each TEL segment adds a newline and its trimmed text after the first ":". Only the
            // last segment is cut at its line end, so earlier segments keep everything up to the
            // next TEL. Example: "TEL:1\nTEL:2\nEMAIL:e" gives "\n1\n2".
            if (S2.contains("TEL")) {
                val list = S2.substringAfter("TEL").split("TEL")
                Log.d("1234", "parseVcard: ${list.size}")
                var i = 0
                for (num in S2.substringAfter("TEL").split("TEL")) {
                    if (i == list.size - 1) {
                        T1 = num.substringAfter(":").substringBefore("\n").trim()
                        Log.d("1234", "parseVcard: $T1")
                        Dat = Dat.toString() + "\n" + T1
                    } else {
                        Dat = Dat.toString() + "\n" + num.substringAfter(":").trim()
                    }
                    i++
                }

            }
            tel = Dat

            // The address is the rest of the EMAIL line after its first colon, so parameters
            // between the key and the colon are dropped.
            if (S2.contains("EMAIL")) {
                var s = S2.substringAfter("EMAIL").substringBefore("\n")
                s = s.trim()
                email = s.substringAfter(":").substringBefore("\n").trim()
            } else {
                email = ""
            }

            if (S2.contains("URL")) {
                var s = S2.substringAfter("URL:").substringBefore("\n")
                site = s.trim()
            } else {
                site = ""
            }

            // A phone list holding only the leading newline, which a final TEL with no value
            // leaves, is cleared.
            if (tel.length == 1 && tel.contains("\n")) {
                tel = ""
            }
            Log.d("1234", "last :${tel.contains("\n")}:")

            // BDAY and NOTE keep their raw line text without trimming.
            if (S2.contains("BDAY:")) {
                bday = S2.substringAfter("BDAY:")
                bday = bday.substringBefore("\n")
            } else {
                bday = ""
            }

            if (S2.contains("NOTE:")) {
                var s = S2.substringAfter("NOTE:")
                note = s.substringBefore("\n")
            } else {
                note = ""
            }
            Log.d("1234", "parseVcard: name =  $name")


            return VcardResult(name, org, title, adr, tel, email, site, bday, note)
        }

        /**
         * Accepts SMSTO:number:body or sms:number?body=text; text containing neither keyword
         * returns two empty fields.
         */
        @JvmStatic
        fun parseSmsResult(rawResult: String): ContactData {
                Log.d("1234", "parseSms: $rawResult")
                var toNumber = ""
                var body = ""
                if (rawResult.contains("SMSTO")) {
                    toNumber = rawResult.substringAfter("SMSTO:")
                    // The first colon separates number and body. Without a colon, both number
                    // and body keep the whole text after SMSTO:.
                    val index = toNumber.indexOf(":")
                    if (index != -1) {
                        toNumber = toNumber.substring(0, index)
                    }
                    // Example: "SMSTO:123:Hi: there" gives the number 123 and the body "Hi:
                    // there", since only the first colon splits.
                    body = rawResult.substringAfter("SMSTO:")
                    val str_body = body.indexOf(":")
                    if (str_body != -1) {
                        body = body.substring(str_body + 1, body.length)
                    }
                } else if (rawResult.contains("sms")) {
                    // The number runs up to the word body, with every "?" removed, and the body is
                    // everything after body=. Example: "sms:123?body=Hi" gives 123 and Hi. Without
                    // body=, the body is the whole text after sms:.
                    toNumber = rawResult.substringAfter("sms:").substringBefore("body")
                    val str = toNumber
                    val p = Pattern.compile("[?]")
                    val m = p.matcher(str)
                    toNumber = m.replaceAll("")
                    body = rawResult.substringAfter("sms:").substringAfter("body=")

                }
                return ContactData(toNumber, body)
            }

        /**
         * Expects three newline-separated lines in order: SSID, encryption mode and password. With
         * fewer lines, substringAfter returns its input unchanged, so missing lines repeat the
         * last one present. For example, "abc" alone gives abc for all three fields before the
         * password filters.
         */
        @JvmStatic
        fun parseWifiResult(wifiString: String): QrWifi {
            var ssid = wifiString.substringBefore("\n")
            var str1 = wifiString.substringAfter("\n")
            var encyptionmode = str1.substringBefore("\n")
            str1 = str1.substringAfter("\n")
            var password = str1.substringBefore("\n")
            // The password line loses every "false" and "true", wherever they occur, and then
            // every quote followed by a space. Example: "secret false" becomes "secret " and,
            // after the trim, "secret".
            password = password.replace("false", "")
            password = password.trim()
            val str_ssid = password
            val p = Pattern.compile("\" ")
            val m = p.matcher(str_ssid)
            password = m.replaceAll("")
            password = password.replace("true", "")

            Log.d("1234", "parseWifi: $str1")
            return QrWifi(ssid, password, encyptionmode)
        }
    }

    /**
     * Returns a new, empty TreeMap on each call. It orders keys naturally, so keys must be
     * mutually Comparable or an insertion throws ClassCastException.
     */
    fun newInstance(): Any {
      return TreeMap<Any, Any>()
    }

    /**
     * Always the shared empty array, so no feature names are reported.
     */
    fun getWebViewFeatures(): Array<String> {
      return EMPTY_STRING_ARRAY
    }


    /**
     * Levels of 4 and up, which are INFO, WARN, ERROR and ASSERT in android.util.Log, always pass.
     * DEBUG and VERBOSE pass only when the FirebaseCrashlytics tag is loggable at that level.
     */
    fun shouldLog(level: Int): Boolean {
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    /**
     * Debug and verbose messages print only when the tag is enabled for that level, and no
     * throwable is attached.
     */
    fun logDebug(msg: String) {
        if (shouldLog(Log.DEBUG)) Log.d("FirebaseCrashlytics", msg, null)
    }

    fun logVerbose(msg: String) {
        if (shouldLog(Log.VERBOSE)) Log.v("FirebaseCrashlytics", msg, null)
    }

    /**
     * Warnings always pass shouldLog; a null tr logs the message alone.
     */
    fun logWarning(msg: String, tr: Exception?) {
        if (shouldLog(Log.WARN)) Log.w("FirebaseCrashlytics", msg, tr)
    }



}

/*
 * The library-internal parts of this merged file, kept as they came (not compiled: they name
 * renamed internals of the ads SDK, ML Kit / Firebase components, the WebView boundary, kotlinx
 * channels and the navigation options builder, which the real libraries hold):
 *
class d_2 : ObjectSupplier, TaskContinuation, ProviderFactory, ServiceFactory {
        @Throws(MalformedDataException::class)
        fun checkOrThrow(verifier: String, flag: Boolean) {
            if (!flag) {
                throw MalformedDataException.create(verifier, null)
        fun getPreferredLinkMode(): AdExecutor = when {
            // Flags are read in this order, so the flagged executor wins when both are on. Each
            // flag value must be a Boolean, or the cast throws ClassCastException.
            AdSettings.shared.flags.read(AdFlags.flaggedExecutorEnabled) as Boolean -> AdExecutors.flaggedExecutor
            AdSettings.shared.flags.read(AdFlags.alternateExecutorEnabled) as Boolean -> AdExecutors.alternateExecutor
            else -> AdExecutors.defaultExecutor
        fun logException(context: WrappedObject?, throwable: Throwable, tag: String) {
            // context must unwrap to a Context, or the cast throws.
            val instance = ExceptionReporter.forContext(ObjectUnwrapper.unwrap(context) as Context)
            val floatValue = (SamplingFlags.exceptionSampleRate.get() as Double).toFloat()
            instance.report(throwable, tag, floatValue)
        fun buildDatabase(context: Context, db : Class<*> , name: String): DatabaseCore.Builder<*> {
            return DatabaseCore.Builder(context, db, name)
        val DEFAULT_CALLBACK = IndexedCallback(3)
        val DEFAULT_ACTION = IndexedAction(22)
        fun decodeRows(matrix: PixelMatrix): ArrayList<Array<EcBlock?>> {
            val rows = ArrayList<Array<EcBlock?>>()
                val blackRow = arrayOfNulls<EcBlock>(4 * 2)
        fun buildConfig(configuration: BuilderAction): TransitionOptions {
            val builder = TransitionOptionsBuilder()
            configuration.invoke(builder)
            val featureBuilder = builder.animationBuilder
            // Arguments are positional, and the second and fourth are always false whatever the
            // builder holds.
            return TransitionOptions(builder.singleTop, false, builder.popUpToId, false, builder.popUpToSaveState, featureBuilder.enterAnim, featureBuilder.exitAnim, featureBuilder.popEnterAnim, featureBuilder.popExitAnim)
            sampler: PixelMatrix,
        fun findPatternPoints(sampler: PixelMatrix, height: Int, width: Int, preferredRow: Int, column: Int, pattern: IntArray): Array<EcBlock?> {
            val collector = arrayOfNulls<EcBlock>(4)
                    collector[0] = EcBlock(theLine!![0].toFloat(), startRow.toFloat())
                    collector[1] = EcBlock(theLine[1].toFloat(), startRow.toFloat())
                collector[2] = EcBlock(matchingRow[0].toFloat(), lastRow.toFloat())
                collector[3] = EcBlock(matchingRow[1].toFloat(), lastRow.toFloat())
        fun launchAndRun(block: r_2) {
            block.a(null,null)
         * Emits every element of channel to collector in order. A ThrowingCollector is refused
         * with NullPointerException before the channel is touched, so it is neither read nor
         * cancelled.
        suspend fun collectSuspending(
            collector: ValueCollector,
            channel: BufferChannel,
            consume: Boolean
            if (collector is ThrowingCollector) {
                throw NullPointerException()
            var cause: Throwable? = null
                val iterator = channel.Itr()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    collector.emit(element)
            } catch (e: Throwable) {
                cause = e
            } finally {
                // With consume set, the channel is always cancelled, also on success with a null
                // cause. A failure that is not already a CancellationException is wrapped, with
                // the original kept as its cause.
                if (consume) {
                    var cause2: CancellationException? = null
                    if (cause != null) {
                        cause2 = cause as? CancellationException
                            ?: CancellationException("Channel was consumed, consumer had failed").apply {
                                initCause(cause)
                    channel.cancel(cause2)
            // The original failure is rethrown after cancelling, not the wrapper passed to cancel.
            if (cause != null) {
                throw cause
    override fun create(resolver: ServiceResolver): Any {
        return LogComponent.Instance(resolver.getProvider(LogInitializer::class.java))
    override fun newInstance(): Any {
    override fun then(task: ConfigFetchTask): Any? {
        // The task result must be a Bundle, or the cast throws. A Bundle without notification_data
        // gives null.
        val data = task.getResult() as Bundle
        val parcelable: Intent? = data.getParcelable("notification_data")
        return if (parcelable != null) {
            NotificationPayload(parcelable)
    override fun getWebViewFeatures(): Array<String> {
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        throw UnsupportedOperationException(
            "This should never happen, if this method was called it means we're trying to reach into"
                    + " WebView APK code on an incompatible device. This most likely means the current method"
                    + " is being called too early, or is being called on start-up rather than lazily"
    override fun getStatics(): StaticsBoundaryInterface {
        throw UnsupportedOperationException(
            "This should never happen, if this method was called it means we're trying to reach into"
                    + " WebView APK code on an incompatible device. This most likely means the current method"
                    + " is being called too early, or is being called on start-up rather than lazily"
 */
