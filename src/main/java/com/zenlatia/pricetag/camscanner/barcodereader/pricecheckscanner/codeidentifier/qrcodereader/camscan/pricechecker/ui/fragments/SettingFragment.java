/*
 * Builds the settings screen from a view binding, fills the vibration and sound switches from the
 * activity-scoped ScanViewModel, and wires every row to one shared dispatcher. A row click writes
 * a fixed action code into the view model and then runs SettingsResultListener, so the view model
 * is the only channel between a row and its action. The rate dialog keeps the chosen star count in
 * one mutable int that the star listeners write and the Rate button reads.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import app.binding.RateUsScreenBinding;
import app.binding.SettingsBinding;
import app.premium.PremiumDialogClickListener;
import app.ui.listeners.RatingSubmitClickListener;
import app.ui.listeners.SettingRatingFiveStarsClickListener;
import app.ui.listeners.SettingRatingFourStarsClickListener;
import app.ui.listeners.SettingRatingThreeStarsClickListener;
import app.ui.listeners.SettingRatingTwoStarsClickListener;
import app.ui.listeners.SettingsFeedbackListener;
import app.ui.listeners.SettingsResultListener;
import app.ui.listeners.SoundSwitchListener;
import app.ui.listeners.VibrationSwitchListener;
import kotlin.jvm.internal.Ref;
import scanner.ScanViewModel;

/**
 * Settings (destination settingFragment). A row click stores its action code in the view model's
 * selectedIndex and runs SettingsResultListener: 5 vibration, 6 sound, 7 rate us, 8 share the app,
 * 9 more apps, 10 update, 11 privacy policy, 12 feedback.
 */
public final class SettingFragment extends Fragment {
    public static int DEFAULT_VALUE;
    public Activity activity;
    /**
     * Typed as the base ViewBinding and cast to SettingsBinding in onViewCreated; it is null after
     * onDestroyView, so anything reading it must run while the view exists.
     */
    public ViewBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SettingsBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SettingsBinding settings = (SettingsBinding) binding;
        // The switches start from the stored settings, before their listeners are attached.
        settings.vibrateSwitch.setChecked(getViewModel().isVibrationSettingOn());
        settings.soundSwitch.setChecked(getViewModel().isSoundSettingOn());
        // The tint reads the checked state back from each switch, so it matches the values just
        // restored; later changes reach the tint only through the switch listeners.
        updateSwitchTint(settings.vibrateSwitch, settings.vibrateSwitch.isChecked());
        updateSwitchTint(settings.soundSwitch, settings.soundSwitch.isChecked());
        settings.vibrateSwitch.setOnCheckedChangeListener(new VibrationSwitchListener(this));
        settings.soundSwitch.setOnCheckedChangeListener(new SoundSwitchListener(this));
        // These numbers are the action codes stored in selectedIndex; giving two rows the same
        // code would make them trigger the same action.
        onRow(settings.settingVibrateRow, 5);
        onRow(settings.settingSoundRow, 6);
        onRow(settings.settingRateUs, 7);
        onRow(settings.settingShareApp, 8);
        onRow(settings.settingMoreApps, 9);
        onRow(settings.settingUpdate, 10);
        onRow(settings.settingPrivacyPolicy, 11);
        onRow(settings.settingFeedback, 12);
    }

    private void onRow(View row, int action) {
        row.setOnClickListener(v -> {
            // The code is stored before the listener runs, so selectedIndex holds the tapped row's
            // code at that moment; the listener gets no arguments.
            getViewModel().selectedIndex = action;
            new SettingsResultListener(this).invoke(null, null);
        });
    }

    public final ScanViewModel getViewModel() {
        // A new provider is built on each call, but scoping it to the activity returns the same
        // ScanViewModel instance that other fragments of that activity get.
        return new ViewModelProvider(requireActivity()).get(ScanViewModel.class);
    }

    public final void updateSwitchTint(SwitchMaterial switchMaterial, Boolean checked) {
        // Boolean.TRUE.equals treats a null state like false, so null gets the off color instead
        // of throwing.
        int color = Boolean.TRUE.equals(checked) ? R.color.switch_on_color : R.color.switch_off_color;
        switchMaterial.setThumbTintList(ContextCompat.getColorStateList(activity, color));
    }

    /** The rate-us dialog: stars 1 to 5, then Rate routes by stars (SettingsFeedbackListener). */
    public final void showRateDialog() {
        RateUsScreenBinding rateUs = RateUsScreenBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(rateUs.getRoot());
        // Starts at 0 and is shared by reference: each star listener writes into it and
        // SettingsFeedbackListener reads it when Rate is tapped, so tapping Rate with no star
        // chosen passes 0.
        Ref.IntRef rating = new Ref.IntRef();
        rateUs.star1.setOnClickListener(new RatingSubmitClickListener(rating, rateUs, 1));
        rateUs.star2.setOnClickListener(new SettingRatingTwoStarsClickListener(rating, rateUs));
        rateUs.star3.setOnClickListener(new SettingRatingThreeStarsClickListener(rating, rateUs));
        rateUs.star4.setOnClickListener(new SettingRatingFourStarsClickListener(rating, rateUs));
        rateUs.star5.setOnClickListener(new SettingRatingFiveStarsClickListener(rating, rateUs));
        rateUs.rateButton.setOnClickListener(new SettingsFeedbackListener(rating, this, dialog));
        rateUs.cancelButton.setOnClickListener(new PremiumDialogClickListener(1, dialog));
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the view tree be freed while the fragment itself may stay on
        // the back stack.
        binding = null;
    }
}
