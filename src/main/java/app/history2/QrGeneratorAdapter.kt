/*
 * Shows generator choices in a RecyclerView grid. Each cell is inflated from item_generator_layout
 * and wrapped in an EditItemBinding after its icon and title children are found. Binding adjusts
 * the cell's margins by position, fills in the icon and name from the model list, and attaches an
 * EditClickListener that carries this adapter, the position and the holder. A null list shows no
 * cells. The EditCallback given to the constructor is kept in the public callback field.
 */
package app.history2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.EditItemBinding
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.QrGeneratorFragment

class QrGeneratorAdapter(var items: ArrayList<QrGeneratorFragment.GenerateItemModel>?, generatorCallback: EditCallback) : RecyclerView.Adapter<EditViewHolder>() {
	@JvmField
	var callback: EditCallback
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditViewHolder {
		// This first inflated view is not used
		LayoutInflater.from(parent.context).inflate(R.layout.item_generator_layout, parent, false)
		val view = LayoutInflater.from(parent.context).inflate(R.layout.item_generator_layout, parent, false)
		// missingId starts as the icon id and becomes the title id only after the icon is found,
		// so the exception names the first child that is missing.
		var missingId = R.id.iconGenerator
		val iconGenerator = ViewBindings.findChildViewById<ImageView>(view, R.id.iconGenerator)
		if (iconGenerator != null) {
			// The root view is cast to ConstraintLayout and passed twice, as the binding's root
			// and as its itemLayout.
			val layout = view as ConstraintLayout
			val titleItem = ViewBindings.findChildViewById<TextView>(view, R.id.titleItem)
			if (titleItem != null) {
				val binding = EditItemBinding(iconGenerator, titleItem, layout, layout)
				return EditViewHolder(binding)
			}
			missingId = R.id.titleItem
		}
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}

	override fun onBindViewHolder(holder: EditViewHolder, position: Int) {
		try {
			// Any failure here, such as a different LayoutParams type or a null list, is caught
			// and printed, so the icon, title and listener are still bound.
			val paramItem = holder.binding.itemLayout.getLayoutParams() as GridLayoutManager.LayoutParams
			// Margins are in pixels. Positions 0 to 3 get top 40. In a list of 10, position 9 gets
			// top 20 and bottom 40, and the rest get top 20. Because the first check wins, the
			// last item of a list of four or fewer keeps its old bottom margin.
			if (position < 4) {
				paramItem.setMargins(paramItem.leftMargin, 40, paramItem.rightMargin, paramItem.bottomMargin)
			} else if (position == items!!.size - 1) {
				paramItem.setMargins(paramItem.leftMargin, 20, paramItem.rightMargin, 40)
			} else {
				paramItem.setMargins(paramItem.leftMargin, 20, paramItem.rightMargin, paramItem.bottomMargin)
			}
			// The modified params are set back so that the view updates its layout.
			holder.binding.itemLayout.setLayoutParams(paramItem)
		} catch (e: Exception) {
			e.printStackTrace()
		}

		val items = this.items
		if (items != null) {
			// A null icon passes resource id 0, and a null name shows "Text".
			holder.binding.iconGenerator.setImageResource(items[position].icon ?: 0)
			holder.binding.titleItem.setText(items[position].name ?: "Text")
		}
		// A new listener is attached on every bind and captures the position as it was at this
		// bind.
		holder.binding.itemLayout.setOnClickListener(EditClickListener(this, position, holder))
	}

	override fun getItemCount(): Int {
		val items = this.items
		return if (items != null) items.size else 0
	}

	init {
		callback = generatorCallback
	}
}
