/*
 * Click handler for the second star on the rate-us screen. It records 2 in the integer holder
 * passed to it and updates the five stars in the binding so only the first two show the filled
 * image. Because the holder comes from the creator by reference, code holding the same IntRef
 * reads 2 after the tap.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import app.binding.RateUsScreenBinding;
import kotlin.jvm.internal.Ref;

public final class SettingRatingTwoStarsClickListener implements android.view.View.OnClickListener {
    public final RateUsScreenBinding binding;
    public final Ref.IntRef rating;

    public SettingRatingTwoStarsClickListener(Ref.IntRef ratingHolder, RateUsScreenBinding rateUsScreenBinding) {
        this.rating = ratingHolder;
        this.binding = rateUsScreenBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.IntRef ratingHolder = rating;
        RateUsScreenBinding rateUsScreenBinding = binding;
        // Overwrites the held rating, so lowering from 4 to 2 stores 2 with no trace of the
        // earlier value.
        ratingHolder.element = 2;

        ImageView layoutRateUsScreenRatingFirstStarImageView = rateUsScreenBinding.star1;
        layoutRateUsScreenRatingFirstStarImageView.setImageResource(R.drawable.exitstar);

        ImageView layoutRateUsScreenRatingSecondStarImageView = rateUsScreenBinding.star2;
        layoutRateUsScreenRatingSecondStarImageView.setImageResource(R.drawable.exitstar);

        ImageView layoutRateUsScreenRatingThirdStarImageView = rateUsScreenBinding.star3;
        // Stars 3 to 5 are switched to the unselected image, which clears them when the rating
        // goes down.
        layoutRateUsScreenRatingThirdStarImageView.setImageResource(R.drawable.starunselecd);

        ImageView layoutRateUsScreenRatingFourthStarImageView = rateUsScreenBinding.star4;
        layoutRateUsScreenRatingFourthStarImageView.setImageResource(R.drawable.starunselecd);

        ImageView layoutRateUsScreenRatingFifthStarImageView = rateUsScreenBinding.star5;
        layoutRateUsScreenRatingFifthStarImageView.setImageResource(R.drawable.starunselecd);
    }
}
