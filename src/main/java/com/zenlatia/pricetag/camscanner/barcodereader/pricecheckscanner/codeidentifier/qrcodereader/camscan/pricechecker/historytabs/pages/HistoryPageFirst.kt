/*
 * Shows every stored row in the generated format, favourite or not, in a RecyclerView built in
 * code. The constructor copies its check box and layout into companion fields shared by all
 * instances, and onCreateView replaces the companion adapter. Outside code therefore reaches the
 * most recently created page through these fields.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.historytabs.pages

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

/** Generated codes (tab 1 of the older history screen). */
class HistoryPageFirst(checkBox: CheckBox? = null, deleteButton: ImageView? = null, holder: LinearLayout? = null) : Fragment() {
    init {
        selectAllCheckBox = checkBox
        selectAllLayout = holder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val db = DatabaseHelper(requireContext())
        // The filter sits in the load function, so reset reads all rows again and keeps only the
        // generated ones.
        adapter = HistoryAdapter { db.getAllData1().filter { it.format == DatabaseHelper.GENERATED } }
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            // Companion is named because inside apply a bare adapter is the RecyclerView's own
            // property.
            adapter = Companion.adapter
        }
    }

    companion object {
        var selectAllLayout: LinearLayout? = null
        var selectAllCheckBox: CheckBox? = null
        val selectedItems = ArrayList<HistoryItem>()
        var adapter: HistoryAdapter? = null
    }
}
