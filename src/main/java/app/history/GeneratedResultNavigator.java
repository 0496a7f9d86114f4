/*
 * Kotlin one-argument callback that reacts to a Boolean signal on the history screen. When the
 * value is true, it moves the navigation graph from the history fragment to the generated-result
 * destination and then clears the view model's loading flag. A false value does nothing.
 */
package app.history;

import android.os.Bundle;
import android.util.Log;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.FenteViaFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

public final class GeneratedResultNavigator extends Lambda implements Function1 {
    public final FenteViaFragment fragment;

    public GeneratedResultNavigator(FenteViaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            Log.d("1212121", "onViewCreated: ");
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_fenteViaFragment_to_generatedResultFragment, new Bundle(), null);
            // This runs only after navigate returns, so the loading state stays on until the move
            // has been issued.
            FenteViaFragment.getActiveViewModel(this.fragment).loadingState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
