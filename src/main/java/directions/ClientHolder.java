/*
 * Holder with only static members and a private constructor, so it is never instantiated.
 */
package directions;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

/** Directions the generator screens fall back to: the clipboard form. */
public final class ClientHolder {
    private ClientHolder() {
    }

    public static NavDirections defaultDirections() {
        // Returns a fresh ActionOnlyNavDirections on each call, carrying only the action id and an
        // empty argument bundle.
        return new ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRClipboard);
    }
}
