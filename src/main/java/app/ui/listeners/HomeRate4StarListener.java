/*
 * Handles a tap on the fourth star of a five-star rating row on the home screen. It writes 4 into
 * a shared Ref.IntRef and redraws the row: stars one to four get the filled drawable and the fifth
 * gets the unselected one. Ref.IntRef is a mutable box, so any other holder of the same instance
 * sees the new value; RatingDialogListener reads such a box to decide where the user is sent.
 * After the stars are set, it tints the rate button, shows the thanks text and swaps the emoji
 * image, each resolved through the fragment's activity.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;

import kotlin.jvm.internal.Ref;

public final class HomeRate4StarListener implements View.OnClickListener {
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    /**
     * Shared mutable box; the chosen rating leaves this listener by writing to its element field,
     * not by a return value.
     */
    public final Ref.IntRef rating;
    public final RelativeLayout rateUsButton;
    public final HomeFragment homeFragment;
    public final TextView thanksTextView;
    public final ImageView emojiImageView;

    public HomeRate4StarListener(
            Ref.IntRef ratingHolder,
            ImageView starOne,
            ImageView starTwo,
            ImageView starThree,
            ImageView starFour,
            ImageView starFive,
            RelativeLayout rateNowButton,
            HomeFragment fragment,
            TextView thanksTextView,
            ImageView emojiImageView) {
        this.rating = ratingHolder;
        this.star1 = starOne;
        this.star2 = starTwo;
        this.star3 = starThree;
        this.star4 = starFour;
        this.star5 = starFive;
        this.rateUsButton = rateNowButton;
        this.homeFragment = fragment;
        this.thanksTextView = thanksTextView;
        this.emojiImageView = emojiImageView;
    }

    @Override
    public final void onClick(View v) {
        Ref.IntRef rating = this.rating;
        ImageView star1 = this.star1;
        ImageView star2 = this.star2;
        ImageView star3 = this.star3;
        ImageView star4 = this.star4;
        ImageView star5 = this.star5;
        RelativeLayout rateUsButton = this.rateUsButton;
        HomeFragment fragment = this.homeFragment;
        TextView textView2 = this.thanksTextView;
        ImageView emojiImageView = this.emojiImageView;
        // Four stars: fill the first four, leave the fifth empty
        rating.element = 4;
        star1.setImageResource(R.drawable.exitstar);
        star2.setImageResource(R.drawable.exitstar);
        star3.setImageResource(R.drawable.exitstar);
        star4.setImageResource(R.drawable.exitstar);
        // The fifth star is reset explicitly so that going down from five stars to four clears it;
        // without this line it would keep the filled image from the earlier tap.
        star5.setImageResource(R.drawable.starunselecd);
        // Every resource lookup below goes through fragment.activity, so the fragment must still
        // have its activity when a star is tapped, or these calls fail.
        Activity activity = fragment.activity;
        rateUsButton.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(activity, R.color.rate_us_color));
        Context context = fragment.activity;
        textView2.setText(context.getString(R.string.exit_thanks));
        Activity activity1 = fragment.activity;
        // The four-star state shows ic_emoji_happy, while the five-star listener shows
        // ic_emoji_happy_love; the rest of the redraw is the same in both.
        emojiImageView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(activity1, R.drawable.ic_emoji_happy));
    }
}
