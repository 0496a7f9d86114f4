/*
 * Holds a snapshot of rows from the load function, taken at construction and again on reset. It
 * shows each row's code in a bare TextView.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.historytabs.pages

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.models.HistoryItem

/** One line per stored row (its text); [reset] reads the rows again. */
class HistoryAdapter(private val load: () -> List<HistoryItem>) :
    RecyclerView.Adapter<HistoryAdapter.Holder>() {
    var isSelectionMode = false
    private var rows = load()

    fun reset() {
        // Swaps the snapshot only. Without a following notifyDataSetChanged, the RecyclerView
        // keeps its old count and text.
        rows = load()
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = rows[position].code
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
