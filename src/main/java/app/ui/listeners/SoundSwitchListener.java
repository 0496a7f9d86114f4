/*
 * Reacts to a change on the settings sound switch. It first tints the switch for the new checked
 * state. It then stores the opposite of the view model's current sound setting under the SOUND key
 * and sets the switch to that stored value. The switch ends up showing whatever was written to
 * preferences.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.SettingFragment;

import app.binding.SettingsBinding;
import app.prefs.AdPreferences;

public final class SoundSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingFragment settingsFragment;

    public SoundSwitchListener(SettingFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingFragment fragment = this.settingsFragment;
        ViewBinding binding = fragment.binding;
        SwitchMaterial soundSwitch = ((SettingsBinding) binding).soundSwitch;
        // The tint follows z, the state produced by the tap, before the stored value is worked
        // out.
        fragment.updateSwitchTint(soundSwitch, z);
        // Toggle the stored setting rather than trusting the switch state
        boolean enabled;
        if (fragment.getViewModel().isSoundSettingOn()) {
            enabled = false;
        } else {
            enabled = true;
        }
        SharedPreferences prefs = AdPreferences.sharedPreferences;
        // apply writes to disk in the background. Setting the switch afterwards runs this listener
        // again only if enabled differs from the state the tap produced.
        prefs.edit().putBoolean("SOUND", enabled).apply();
        ViewBinding binding2 = fragment.binding;
        ((SettingsBinding) binding2).soundSwitch.setChecked(enabled);
    }
}
