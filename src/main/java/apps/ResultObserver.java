/*
 * Shared back-press callback for generator forms, typed as BaseFragment so any of them supplies
 * hostOf and goBack.
 */
package apps;

import androidx.activity.OnBackPressedCallback;

import base.BaseFragment;

/**
 * Back press on a generator form (text, Wi-Fi, e-mail, WhatsApp): unless the screen is locked,
 * selects tab 1 and runs the form's dispatch hook, whose handler navigates up.
 */
public final class ResultObserver extends OnBackPressedCallback {
    public final BaseFragment fragment;

    public ResultObserver(BaseFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            // Only TRUE blocks, so a null lock state lets the press through; a
            // NullPointerException from the lookups or goBack ends the press without effect.
            if (!Boolean.TRUE.equals(BaseFragment.hostOf(this.fragment).isBlocked())) {
                BaseFragment.hostOf(this.fragment).selectTab(1);
                this.fragment.goBack();
            }
        } catch (NullPointerException e) {
        }
    }
}
