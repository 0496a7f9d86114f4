/*
 * Click handler for the fifth star of the rate-us view: it stores 5 in the rating holder and shows
 * all five stars as selected.
 */
package app.ui.listeners;

import android.view.View;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import app.binding.RateUsScreenBinding;
import kotlin.jvm.internal.Ref;

public final class RatingFiveStarClickListener implements View.OnClickListener {
    public final Ref.IntRef rating;
    public final RateUsScreenBinding binding;

    public RatingFiveStarClickListener(Ref.IntRef ratingHolder, RateUsScreenBinding rateUsScreenBinding) {
        this.rating = ratingHolder;
        this.binding = rateUsScreenBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A submit handler reading the same holder sees 5 here, and in RatingSubmitClickListener
        // any value over 3 opens the store page instead of e-mail.
        this.rating.element = 5;
        this.binding.layoutRateUsScreenRatingFirstStarImageView.setImageResource(R.drawable.exitstar);
        this.binding.layoutRateUsScreenRatingSecondStarImageView.setImageResource(R.drawable.exitstar);
        this.binding.layoutRateUsScreenRatingThirdStarImageView.setImageResource(R.drawable.exitstar);
        this.binding.layoutRateUsScreenRatingFourthStarImageView.setImageResource(R.drawable.exitstar);
        this.binding.layoutRateUsScreenRatingFifthStarImageView.setImageResource(R.drawable.exitstar);
    }
}
