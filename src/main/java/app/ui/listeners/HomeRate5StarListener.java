/*
 * Handles a tap on the fifth star of the home screen's rating row. It writes 5 into a shared
 * Ref.IntRef and sets all five star images to the filled drawable. Because the box is shared by
 * reference, a submit handler holding the same instance, such as RatingDialogListener, later reads
 * 5 and takes its high-rating path. After the stars, it tints the rate button, sets the thanks
 * text and shows the happy-love emoji, each through the fragment's activity.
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

public final class HomeRate5StarListener implements View.OnClickListener {
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    /**
     * Mutable holder shared with the other star listeners and the submit handler; the last star
     * tapped decides the value they read.
     */
    public final Ref.IntRef rating;
    public final RelativeLayout rateUsButton;
    public final HomeFragment homeFragment;
    public final TextView thanksTextView;
    public final ImageView emojiImageView;

    public HomeRate5StarListener(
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
        ImageView star22 = this.star2;
        ImageView star3 = this.star3;
        ImageView star4 = this.star4;
        ImageView star5 = this.star5;
        RelativeLayout rateUsButton = this.rateUsButton;
        HomeFragment fragment = this.homeFragment;
        TextView textView2 = this.thanksTextView;
        ImageView emojiImageView = this.emojiImageView;
        // Five stars: fill all of them
        rating.element = 5;
        star1.setImageResource(R.drawable.exitstar);
        star22.setImageResource(R.drawable.exitstar);
        star3.setImageResource(R.drawable.exitstar);
        star4.setImageResource(R.drawable.exitstar);
        // All five are set on each tap, so this state does not depend on which star was tapped
        // before.
        star5.setImageResource(R.drawable.exitstar);
        // The tint, string and drawable lookups all need fragment.activity, so the fragment must
        // be attached when the click arrives.
        Activity activity = fragment.activity;
        rateUsButton.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(activity, R.color.rate_us_color));
        Context context = fragment.activity;
        textView2.setText(context.getString(R.string.exit_thanks));
        Activity activity1 = fragment.activity;
        // This emoji is the only visible difference from the four-star state, which uses
        // ic_emoji_happy.
        emojiImageView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(activity1, R.drawable.ic_emoji_happy_love));
    }
}
