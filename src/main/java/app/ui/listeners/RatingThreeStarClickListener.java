/*
 * Click handler for the third star: it stores 3 in the rating holder, shows stars one to three as
 * selected and stars four and five as unselected.
 */
package app.ui.listeners;

import android.view.View;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import app.binding.RateUsScreenBinding;
import kotlin.jvm.internal.Ref;

public final class RatingThreeStarClickListener implements View.OnClickListener {
    public final Ref.IntRef rating;
    public final RateUsScreenBinding binding;

    public RatingThreeStarClickListener(Ref.IntRef ratingHolder, RateUsScreenBinding rateUsScreenBinding) {
        this.rating = ratingHolder;
        this.binding = rateUsScreenBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // For a submit handler reading this holder, 3 is not over 3, so submitting takes the
        // e-mail branch rather than the store page.
        this.rating.element = 3;
        this.binding.layoutRateUsScreenRatingFirstStarImageView.setImageResource(R.drawable.exitstar);
        this.binding.layoutRateUsScreenRatingSecondStarImageView.setImageResource(R.drawable.exitstar);
        this.binding.layoutRateUsScreenRatingThirdStarImageView.setImageResource(R.drawable.exitstar);
        this.binding.layoutRateUsScreenRatingFourthStarImageView.setImageResource(R.drawable.starunselecd);
        // Stars four and five are reset explicitly, so tapping three after five lowers the display
        // as well as the value.
        this.binding.layoutRateUsScreenRatingFifthStarImageView.setImageResource(R.drawable.starunselecd);
    }
}
