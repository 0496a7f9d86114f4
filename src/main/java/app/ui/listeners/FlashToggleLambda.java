/*
 * Mirrors a flash state number on the home screen by swapping the flash button icon. It keeps
 * HomeFragment.isFlashOff in step with the icon shown.
 */
package app.ui.listeners;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;

import app.binding.FlashBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlashToggleLambda extends Lambda implements Function1 {
    public final HomeFragment homeFragment;

    public FlashToggleLambda(HomeFragment homeFragment) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // A non-Integer argument fails this cast with ClassCastException; null passes the cast and
        // later changes nothing.
        Integer state = (Integer) p0;
        // 1 means the flash is on, 0 means it is off
        if (state == null || state.intValue() != 1) {
            // Only 0 is handled here; null or any other value, such as 2, leaves both the icon and
            // the flag as they were.
            if (state != null && state.intValue() == 0) {
                ((FlashBinding) this.homeFragment.binding).flashButton.setImageResource(R.drawable.ic_flash);
                this.homeFragment.isFlashOff = true;
            }
        } else {
            ((FlashBinding) this.homeFragment.binding).flashButton.setImageResource(R.drawable.ic_flash_on);
            this.homeFragment.isFlashOff = false;
        }
        return Unit.INSTANCE;
    }
}
