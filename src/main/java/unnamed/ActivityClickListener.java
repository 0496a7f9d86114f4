/*
 * One listener class serves both buttons. The index given at construction picks the action, and
 * any index other than 0 or 1 makes the click do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.billing.BillingActivity;

/** Buttons of the older language screen: 0 premium, 1 back. */
public final class ActivityClickListener implements View.OnClickListener {
    private final int index;
    private final Activity activity;

    public ActivityClickListener(int index, Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            activity.startActivity(new Intent(activity, BillingActivity.class));
        } else if (index == 1) {
            // Calls the activity's own onBackPressed, so whatever back handling it defines also
            // applies here.
            activity.onBackPressed();
        }
    }
}
