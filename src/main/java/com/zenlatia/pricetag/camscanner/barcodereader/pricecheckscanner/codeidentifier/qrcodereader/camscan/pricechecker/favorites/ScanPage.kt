/*
 * Builds a RecyclerView in code that lists favourite rows not in the generated format. The
 * constructor stores its views in companion fields that every instance shares and the tab listener
 * reads, so creating another page replaces them for all.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.common.DatabaseHelper
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.models.HistoryItem

/** Favourite scanned codes (status "fav"). */
class ScanPage(checkBox: CheckBox? = null, deleteButton: ImageView? = null, holder: LinearLayout? = null) : Fragment() {
    init {
        selectAllBox = checkBox
        layout = holder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val db = DatabaseHelper(requireContext())
        // Uses != so that every favourite in another format lands on this page, including one with
        // a null format. The filter runs again on each refresh.
        adapter = FavAdapter { db.getAllData1().filter { it.status == "fav" && it.format != DatabaseHelper.GENERATED } }
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            // Companion is named because a bare adapter inside apply means the RecyclerView's own
            // property.
            adapter = Companion.adapter
        }
    }

    companion object {
        var layout: LinearLayout? = null
        var selectAllBox: CheckBox? = null
        val selectedItems = ArrayList<HistoryItem>()
        var adapter: FavAdapter? = null
    }
}
