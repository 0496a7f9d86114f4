/*
 * Click handler with two modes chosen by $capabilities. Mode 0 submits the rating held in an
 * IntRef from HomeFragment's exit dialog, and any other mode records a one-star choice on the
 * rate-us binding. When the star handlers are given the same holder, the value read on submit is
 * the one the last tapped star wrote.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;

import app.binding.RateUsScreenBinding;
import kotlin.jvm.internal.Ref;

public final class RatingSubmitClickListener implements View.OnClickListener {
    public final int $capabilities;
    public final Ref.IntRef rating;
    public final Object target;

    /**
     * Unlike RatingOrClearClickListener, the order here is holder, target, kind; target must be a
     * HomeFragment for kind 0 and a RateUsScreenBinding otherwise, or the cast fails.
     */
    public RatingSubmitClickListener(Ref.IntRef ratingHolder, Object obj, int i10) {
        this.$capabilities = i10;
        this.rating = ratingHolder;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$capabilities) {
            case 0: {
                // submit the rating: ask for stars, open the store page or send feedback by e-mail
                HomeFragment fragment = (HomeFragment) this.target;
                int stars = this.rating.element;
                // 0 means no star was tapped; the user only gets a toast, yet the exit dialog is
                // still dismissed below.
                if (stars == 0) {
                    Activity activity = fragment.activity;
                    String message = fragment.getString(R.string.please_select_stars);
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                } else if (stars > 3) {
                    Context context = fragment.activity;
                    String uri = new StringBuilder("https://play.google.com/store/apps/details?id=")
                            .append(fragment.activity.getPackageName()).toString();
                    Log.d("1234", "launchIntent: " + uri);
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(uri));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        // Starting the view intent can fail, for example when no app handles it;
                        // the user then gets a toast instead of a crash.
                        Toast.makeText(context, "Sorry, the requested application could not be launched.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Context context = fragment.activity;
                    try {
                        Intent intent = new Intent("android.intent.action.SENDTO");
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@example.com"});
                        intent.putExtra("android.intent.extra.SUBJECT", "Feedback for Price Scanner");
                        intent.putExtra("android.intent.extra.TEXT", "Dear Development Team,");
                        context.startActivity(intent);
                    } catch (Exception e) {
                        // A failure to start a mail app is only printed; the dialog still closes
                        // below.
                        e.printStackTrace();
                    }
                }
                // This runs after every branch, so the exit dialog closes whether the rating was
                // missing, sent to the store or sent by e-mail.
                Dialog dialog = fragment.exitDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                // one star selected in the rating dialog
                RateUsScreenBinding binding = (RateUsScreenBinding) this.target;
                // Same effect as kind 0 of RatingOrClearClickListener, but here the binding comes
                // through target and the holder through rating.
                this.rating.element = 1;
                binding.layoutRateUsScreenRatingFirstStarImageView.setImageResource(R.drawable.exitstar);
                binding.layoutRateUsScreenRatingSecondStarImageView.setImageResource(R.drawable.starunselecd);
                binding.layoutRateUsScreenRatingThirdStarImageView.setImageResource(R.drawable.starunselecd);
                binding.layoutRateUsScreenRatingFourthStarImageView.setImageResource(R.drawable.starunselecd);
                binding.layoutRateUsScreenRatingFifthStarImageView.setImageResource(R.drawable.starunselecd);
                return;
            }
        }
    }
}
