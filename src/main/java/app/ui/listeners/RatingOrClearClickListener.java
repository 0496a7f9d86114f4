/*
 * One click handler serving two screens, chosen by $capabilities when it is built. In the rate-us
 * dialog it marks one star and stores 1 in the rating holder. In the history screen it closes the
 * delete dialog, starts deleting the given entries and resets the selection UI. Because target and
 * payload are untyped and cast inside each branch, each kind must be paired with matching objects.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import app.binding.HistoryBinding;
import app.binding.RateUsScreenBinding;
import app.history.HistoryDeleteCoroutine;
import app.history.HistoryFragment;

import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RatingOrClearClickListener implements View.OnClickListener {
    /**
     * $capabilities picks the branch: 0 for one-star selection, any other value for history
     * deletion.
     */
    public final int $capabilities;
    public final Object target;
    public final Object payload;

    /**
     * Argument order is target, kind, payload; a wrong pairing, such as kind 0 with a
     * HistoryFragment, fails with ClassCastException on click.
     */
    public RatingOrClearClickListener(Object target, int kind, Object payload) {
        this.$capabilities = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$capabilities) {
            case 0: {
                // one star selected in the rating dialog
                Ref.IntRef rating = (Ref.IntRef) this.target;
                RateUsScreenBinding binding = (RateUsScreenBinding) this.payload;
                rating.element = 1;
                binding.layoutRateUsScreenRatingFirstStarImageView.setImageResource(R.drawable.exitstar);
                binding.layoutRateUsScreenRatingSecondStarImageView.setImageResource(R.drawable.starunselecd);
                binding.layoutRateUsScreenRatingThirdStarImageView.setImageResource(R.drawable.starunselecd);
                binding.layoutRateUsScreenRatingFourthStarImageView.setImageResource(R.drawable.starunselecd);
                binding.layoutRateUsScreenRatingFifthStarImageView.setImageResource(R.drawable.starunselecd);
                return;
            }
            default: {
                // confirm deleting the given history entries
                HistoryFragment fragment = (HistoryFragment) this.target;
                List list = (List) this.payload;
                Dialog dialog = fragment.deleteDialog;
                // Each use of deleteDialog is null-checked; with no dialog the deletion still goes
                // ahead.
                if (dialog != null) {
                    dialog.hide();
                }
                Dialog dialog1 = fragment.deleteDialog;
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                // Dispatchers.Main queues the coroutine on the main thread, so its body runs after
                // this handler returns and after the UI resets below; the lifecycle scope cancels
                // it if the fragment is destroyed.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new HistoryDeleteCoroutine(fragment, list, null));
                ((HistoryBinding) fragment.binding).selectedCountText.setText("");
                fragment.getViewModel().historyChanged.setValue(Boolean.TRUE);
                ((HistoryBinding) fragment.binding).selectionLayout.setVisibility(View.GONE);
                ((HistoryBinding) fragment.binding).deleteButton.setVisibility(View.GONE);
                return;
            }
        }
    }
}
