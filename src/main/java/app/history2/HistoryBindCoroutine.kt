/*
 * Binds one history entry to a recycled view holder as a suspend function object. It fills in the
 * title and type text and resets which icon container is visible. It then picks an icon by the
 * ordinal of the entry's result type. Link entries also replace the type text with a LinkType
 * name. Link types other than 23 and 26 hide the icon box and load their image into linkImage
 * through SetLinkIconCoroutine on the main dispatcher.
 */
package app.history2

import android.util.Log
import android.view.View
import android.widget.TextView
import app.result.FenteVia
import fe.LinkType
import kotlin.coroutines.Continuation
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryBindCoroutine(val holder: HistoryAdapter2.HistoryViewHolder, val item: FenteVia?, val adapter: HistoryAdapter2) : suspend (CoroutineScope) -> Unit {
	/**
	 * The continuation argument is accepted and discarded; this constructor only forwards the
	 * first three values.
	 */
	constructor(holder: HistoryAdapter2.HistoryViewHolder, item: FenteVia?, adapter: HistoryAdapter2, completion: Continuation<*>?) : this(holder, item, adapter)

	override suspend fun invoke(scope: CoroutineScope) {
		holder.binding.title.setText(item?.title)
		holder.binding.type.setText(item?.resultType?.name)
		// Visibility is reset on every bind because an earlier link bind on this recycled holder
		// may have left the box hidden and linkImage shown.
		holder.binding.boxLayout.setVisibility(View.VISIBLE)
		holder.binding.linkImage.setVisibility(View.GONE)
		// Chooses the icon by the ordinal of the item's result type; no item or type falls to else
		val typeOrdinal: Int = item?.resultType?.ordinal ?: -1
		when(typeOrdinal) {
			0 -> {
				run {
					holder.binding.icon.setImageResource(R.drawable.ic_text1)
				}
			}
			1 -> {
				run {
					val typeView: TextView = holder.binding.type
					// linkType 0 clears the text; other values are shifted down by one, so
					// linkType 3 shows LinkType.values()[2].
					typeView.setText(if (item != null && item.linkType != 0) LinkType.values()[item.linkType - 1].name else null)
					// item cannot be null here, because a null item yields ordinal -1 and never
					// reaches this case.
					val linkType = item!!.linkType
					// Type 26 changes nothing further, type 23 uses the generic link drawable in
					// the box, and every other type switches to the image view.
					if (linkType != 26) {
						if (linkType == 23) {
							holder.binding.icon.setImageResource(R.drawable.link)
						} else {
							holder.binding.boxLayout.setVisibility(View.GONE)
							holder.binding.linkImage.setVisibility(View.VISIBLE)
							withContext(Dispatchers.Main) { SetLinkIconCoroutine(item.linkType, holder.binding.linkImage, null).invoke(this, null) }
						}
					}
				}
			}
			2 -> {
				run {
					holder.binding.icon.setImageResource(R.drawable.ic_baseline_wifi_24)
				}
			}
			4 -> {
				run {
					holder.binding.icon.setImageResource(R.drawable.ic_baseline_email_24)
				}
			}
			5 -> {
				run {
					holder.binding.icon.setImageResource(R.drawable.ic_outline_sms_24)
				}
			}
			6 -> {
				run {
					holder.binding.icon.setImageResource(R.drawable.ic_baseline_call_white_24)
				}
			}
			7 -> {
				run {
					holder.binding.icon.setImageResource(R.drawable.ic_baseline_event_24)
				}
			}
			// Ordinals 8 and 9 share the contact icon; ordinal 3 has no case and only logs through
			// else.
			8, 9 -> {
				run {
					holder.binding.icon.setImageResource(R.drawable.contact)
				}
			}
			else -> {
				run {
					Log.i("1234", "bind: else")
				}
			}
		}
	}
}
