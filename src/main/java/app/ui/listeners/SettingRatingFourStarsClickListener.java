/*
 * Click handler for the fourth star on the rate-us screen. It writes 4 into the integer holder it
 * was given and redraws the five stars from the binding, so the first four are filled and the last
 * is unselected. The holder is shared with its creator, so the value set here is what that code
 * sees after the tap.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import app.binding.RateUsScreenBinding;
import kotlin.jvm.internal.Ref;

public final class SettingRatingFourStarsClickListener implements android.view.View.OnClickListener {
    public final RateUsScreenBinding binding;
    public final Ref.IntRef rating;

    public SettingRatingFourStarsClickListener(Ref.IntRef ratingHolder, RateUsScreenBinding rateUsScreenBinding) {
        this.rating = ratingHolder;
        this.binding = rateUsScreenBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.IntRef ratingHolder = rating;
        RateUsScreenBinding rateUsScreenBinding = binding;
        // A tap replaces the previous rating outright: choosing 4 after 5 stores 4, not a combined
        // value.
        ratingHolder.element = 4;

        ImageView layoutRateUsScreenRatingFirstStarImageView = rateUsScreenBinding.star1;
        layoutRateUsScreenRatingFirstStarImageView.setImageResource(R.drawable.exitstar);

        ImageView layoutRateUsScreenRatingSecondStarImageView = rateUsScreenBinding.star2;
        layoutRateUsScreenRatingSecondStarImageView.setImageResource(R.drawable.exitstar);

        ImageView layoutRateUsScreenRatingThirdStarImageView = rateUsScreenBinding.star3;
        layoutRateUsScreenRatingThirdStarImageView.setImageResource(R.drawable.exitstar);

        ImageView layoutRateUsScreenRatingFourthStarImageView = rateUsScreenBinding.star4;
        layoutRateUsScreenRatingFourthStarImageView.setImageResource(R.drawable.exitstar);

        ImageView layoutRateUsScreenRatingFifthStarImageView = rateUsScreenBinding.star5;
        // Resetting star 5 is what clears it when the user lowers the rating from 5 to 4.
        layoutRateUsScreenRatingFifthStarImageView.setImageResource(R.drawable.starunselecd);
    }
}
