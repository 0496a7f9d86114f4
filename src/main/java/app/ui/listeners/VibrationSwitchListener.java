/*
 * Reacts to a change on the settings vibration switch. It first tints the switch for its new
 * checked state. It then writes the opposite of the view model's current vibration setting under
 * the VIBRATION key and sets the switch to match. The same pattern is used for the sound switch
 * under the SOUND key.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.SettingFragment;

import app.binding.SettingsBinding;
import app.prefs.AdPreferences;

public final class VibrationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingFragment settingsFragment;

    public VibrationSwitchListener(SettingFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }
    @Override
    public final void onCheckedChanged(CompoundButton view, boolean z) {
        SettingFragment fragment = this.settingsFragment;
        ViewBinding binding = fragment.binding;
        SwitchMaterial vibrateSwitch = ((SettingsBinding) binding).vibrateSwitch;
        // Tinting uses z, the checked state from the event, not the value that is stored below.
        fragment.updateSwitchTint(vibrateSwitch, z);
        // Toggle the stored setting rather than trusting the switch state
        boolean enabled;
        if (fragment.getViewModel().isVibrationSettingOn()) {
            enabled = false;
        } else {
            enabled = true;
        }
        SharedPreferences prefs = AdPreferences.sharedPreferences;
        // apply writes to disk in the background. The setChecked call that follows fires this
        // listener again only when enabled differs from the switch's current state, for example
        // when the stored setting and the switch were out of step.
        prefs.edit().putBoolean("VIBRATION", enabled).apply();
        ViewBinding binding2 = fragment.binding;
        ((SettingsBinding) binding2).vibrateSwitch.setChecked(enabled);
    }
}
