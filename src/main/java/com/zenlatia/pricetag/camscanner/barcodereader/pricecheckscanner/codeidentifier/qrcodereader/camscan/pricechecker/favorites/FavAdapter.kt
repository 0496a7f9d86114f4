/*
 * Keeps a snapshot of the rows from the load function, taken at construction and again on each
 * refresh. It binds each row's code into a bare TextView.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.favorites

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.models.HistoryItem

/** One line per favourite row (its text); [refresh] reads the rows again. */
class FavAdapter(private val load: () -> List<HistoryItem>) : RecyclerView.Adapter<FavAdapter.Holder>() {
    var selectionMode = false
    private var rows = load()

    fun refresh() {
        // Only swaps the snapshot. The caller must follow it with notifyDataSetChanged, or the
        // list keeps drawing the old rows and count.
        rows = load()
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = rows[position].code
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
