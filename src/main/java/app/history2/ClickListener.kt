/*
 * Runs one of three click handlers, chosen by the integer action fixed at construction. Each
 * branch casts target and arg to its own types, so a listener built with a mismatched pair fails
 * with a ClassCastException only when clicked. Action 0 passes a menu item's clickAction to one of
 * the adapter's callbacks, depending on the adapter's owner type. Action 1 records a rating and
 * redraws five stars. Any other action closes a bottom sheet and opens the system Wi-Fi settings.
 */
package app.history2

import android.content.Intent
import android.view.View
import app.binding.RateUsScreenBinding
import app.result.ActionMenu
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.MeCardResult
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.VcardResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.ResultFragment
import kotlin.jvm.internal.Ref

// Shared click listener: action selects the handler, which also decides what target and arg hold
class ClickListener(val target: Any?, val action: Int, val arg: Any?) : View.OnClickListener {
	override fun onClick(v: View) {
		when(this.action) {
			0 -> {
				val adapter = this.target as ActionMenuAdapter
				val item = arg as ActionMenu?
				val result = adapter.owner
				// A vCard owner calls onItemClick only when the item, its clickAction and the
				// callback are all non-null; otherwise the click does nothing.
				if (result is VcardResult && item != null) {
					val clickAction = item.clickAction
					if (clickAction != null) {
						val onItemClick = adapter.onItemClick
						if (onItemClick != null) {
							onItemClick.invoke(result, clickAction)
						}
					}
				}
				val owner = adapter.owner
				// A MeCard owner is sent to onItemLongClick even though this is a plain click,
				// under the same non-null checks.
				if (owner is MeCardResult) {
					val onItemLongClick = adapter.onItemLongClick
					if (onItemLongClick != null && item != null) {
						val clickAction = item.clickAction
						if (clickAction != null) {
							onItemLongClick.invoke(owner, clickAction)
						}
					}
				}
			}
			1 -> {
				val rating = this.target as Ref.IntRef
				val binding = arg as RateUsScreenBinding
				// This listener always stores 4: stars one to four get the filled drawable and
				// star five is shown unselected.
				rating.element = 4
				binding.star1.setImageResource(R.drawable.exitstar)
				binding.star2.setImageResource(R.drawable.exitstar)
				binding.star3.setImageResource(R.drawable.exitstar)
				binding.star4.setImageResource(R.drawable.exitstar)
				binding.star5.setImageResource(R.drawable.starunselecd)
			}
			else -> {
				val wifiDialog = this.target as BottomSheetDialog
				val fragment = arg as ResultFragment
				// The sheet is dismissed before the settings screen is launched, so it is closed
				// when the user returns.
				wifiDialog.dismiss()
				// This action string is the standard Android action for the Wi-Fi settings screen,
				// launched from the fragment.
				fragment.startActivity(Intent("android.settings.WIFI_SETTINGS"))
			}
		}
	}
}
