/*
 * Inflates fragment_setting and holds its two switches, their rows and the text rows. inflate is
 * the only way to make one, since the constructor is private. inflate creates the view tree
 * without attaching it to the parent, and the constructor then fetches each child by ID. The
 * caller must therefore add getRoot to the hierarchy itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

/** Binding of fragment_setting: the two switches and the rows. */
public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final SwitchMaterial vibrateSwitch;

  @NonNull
  public final SwitchMaterial soundSwitch;

  @NonNull
  public final View settingVibrateRow;

  @NonNull
  public final View settingSoundRow;

  @NonNull
  public final TextView settingRateUs;

  @NonNull
  public final TextView settingShareApp;

  @NonNull
  public final TextView settingMoreApps;

  @NonNull
  public final TextView settingUpdate;

  @NonNull
  public final TextView settingPrivacyPolicy;

  @NonNull
  public final TextView settingFeedback;

  /**
   * Casts the inflated root to ScrollView, so the layout's root must be one or a
   * ClassCastException follows. Each field then receives whatever root.findViewById returns for
   * its ID.
   */
  private SettingsBinding(@NonNull View root) {
    this.rootView = (ScrollView) root;
    this.vibrateSwitch = root.findViewById(R.id.vibrateSwitch);
    this.soundSwitch = root.findViewById(R.id.soundSwitch);
    this.settingVibrateRow = root.findViewById(R.id.settingVibrateRow);
    this.settingSoundRow = root.findViewById(R.id.settingSoundRow);
    this.settingRateUs = root.findViewById(R.id.settingRateUs);
    this.settingShareApp = root.findViewById(R.id.settingShareApp);
    this.settingMoreApps = root.findViewById(R.id.settingMoreApps);
    this.settingUpdate = root.findViewById(R.id.settingUpdate);
    this.settingPrivacyPolicy = root.findViewById(R.id.settingPrivacyPolicy);
    this.settingFeedback = root.findViewById(R.id.settingFeedback);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters for the root and the caller
    // must add the returned root itself. A null parent is accepted by inflate.
    return new SettingsBinding(inflater.inflate(R.layout.fragment_setting, parent, false));
  }
}
