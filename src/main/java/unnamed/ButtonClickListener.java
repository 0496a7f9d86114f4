/*
 * Shared click listener for the BarCodeWriter screen. The index fixed at construction chooses the
 * action. The listener reads and writes the activity's public fields directly: exportAsImage,
 * adManager, isFavorite, favButton, dbHelper and scannedContent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.BarCodeWriter.BarCodeWriter;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.billing.BillingActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.prefs.PrefHelper;

/** Buttons of the older generated-code screen: 0 back, 1 premium, 2 share image, 3 search, 4 favourite. */
public final class ButtonClickListener implements View.OnClickListener {
    private final int index;
    private final BarCodeWriter activity;

    public ButtonClickListener(int index, BarCodeWriter activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.startActivity(new Intent(activity, BillingActivity.class));
                break;
            case 2:
            case 3:
                // the action itself runs in onAdClosed, after the interstitial (or at once without one)
                activity.exportAsImage = index == 2;
                if (activity.adManager != null) {
                    activity.adManager.showAd(PrefHelper.getPrefInstance(activity).getAdConfig(), activity);
                } else {
                    // With no adManager, onAdClosed runs at once within the same click.
                    activity.onAdClosed();
                }
                break;
            case 4:
                // The flag flips first, so the icon, database status and toast all use the new
                // value. Starting from false, the icon becomes filled, the row keyed by
                // scannedContent gets "fav", and the toast says Added To Favourites.
                activity.isFavorite = !activity.isFavorite;
                activity.favButton.setImageResource(activity.isFavorite ? R.drawable.ic_favoritefilled : R.drawable.ic_favorite);
                activity.dbHelper.updateStatus(activity.scannedContent, null, null, null, activity.isFavorite ? "fav" : "unFav", null, null);
                Toast.makeText(activity, activity.isFavorite ? "Added To Favourites" : "Removed From Favourites", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
