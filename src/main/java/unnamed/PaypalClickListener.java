/*
 * Click listener shared by the Paypal form's views, each registered with its own index. It changes
 * state only through the view model's tab index and the form's performAction.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRPaypal;

/**
 * Clicks of the Paypal form, one index per view (0 back, 1 premium, 2 cancel, 3 generate). Back, cancel and generate set the tab index on
 * the shared view model and run the form's dispatch hook (1 leaves the form, 2 generates).
 */
public final class PaypalClickListener implements View.OnClickListener {
    public final int index;
    public final GenerateQRPaypal screen;

    public PaypalClickListener(int index, GenerateQRPaypal screen) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        switch (this.index) {
            case 0:
            case 2:
                // Indices 0 and 2, back and cancel, write tab index 1 before calling
                // performAction.
                this.screen.getViewModel().setTabIndex(1);
                this.screen.performAction();
                break;
            case 3:
                this.screen.getViewModel().setTabIndex(2);
                this.screen.performAction();
                break;
            // Index 1, the premium entry, and any unknown index land here and only log.
            default:
                // The premium entry of the older screen: the program reaches premium from its
                // own screens, not from the forms.
                Log.d("PaypalClickListener", "premium");
                break;
        }
    }
}
