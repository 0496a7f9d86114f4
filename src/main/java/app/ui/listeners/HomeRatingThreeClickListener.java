/*
 * Click handler for the third star of a five-star rating row on the home screen. It stores 3 in a
 * shared integer holder and updates the stars, the rate button tint, the message text and the
 * emoji image together. Every view it touches is passed to the constructor, so the listener only
 * works against the layout those views came from. The holder is shared by reference with whoever
 * created it.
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

import androidx.core.content.ContextCompat;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Ref;

public final class HomeRatingThreeClickListener implements android.view.View.OnClickListener {
    public final HomeFragment homeFragment;
    public final TextView messageText;
    public final ImageView emojiView;
    /**
     * Written on each click and never read here. The creator keeps the same reference to learn the
     * last chosen rating.
     */
    public final Ref.IntRef rating;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final RelativeLayout rateUsButton;

    public HomeRatingThreeClickListener(Ref.IntRef rating, ImageView star1, ImageView star2,
                                        ImageView star3, ImageView star4, ImageView star5,
                                        RelativeLayout rateUsButton, HomeFragment homeFragment, TextView messageText,
                                        ImageView emojiView) {
        this.rating = rating;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.rateUsButton = rateUsButton;
        this.homeFragment = homeFragment;
        this.messageText = messageText;
        this.emojiView = emojiView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.IntRef rating = this.rating;
        ImageView star1 = this.star1;
        ImageView star2 = this.star2;
        ImageView star3 = this.star3;
        ImageView star4 = this.star4;
        ImageView star5 = this.star5;
        View rateUsButton = this.rateUsButton;
        HomeFragment homeFragment = this.homeFragment;
        TextView messageText = this.messageText;
        ImageView emojiView = this.emojiView;
        // Stars 1 to 3 get the filled image and stars 4 and 5 the unselected one, so moving from 5
        // stars to 3 clears the last two.
        rating.element = 3;
        star1.setImageResource(R.drawable.exitstar);
        star2.setImageResource(R.drawable.exitstar);
        star3.setImageResource(R.drawable.exitstar);
        star4.setImageResource(R.drawable.starunselecd);
        star5.setImageResource(R.drawable.starunselecd);
        // The activity is fetched from the fragment on each click and must be non-null by then,
        // because getString is invoked on it directly.
        Activity activity = homeFragment.activity;
        rateUsButton.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.rate_us_color));
        Context context = homeFragment.activity;
        // This is the same message string the one-star and two-star handlers set; only the emoji
        // differs between them.
        messageText.setText(context.getString(R.string.exit_upset));
        Activity activity2 = homeFragment.activity;
        emojiView.setImageDrawable(AppCompatResources.getDrawable(activity2, R.drawable.ic_emoji_ufff));
    }
}
