/*
 * Runs as a two-argument result callback for the settings screen. It ignores both arguments and
 * picks an action from the view model's selectedIndex. Index 5 flips the vibration switch and 6
 * flips the sound switch. Index 7 opens the rate dialog, 8 shares a text through a chooser, 9 to
 * 11 open fixed web pages and 12 composes a feedback mail. Zero does nothing and other values are
 * only logged. Each call returns Unit, so the index must be set in the view model before this
 * runs.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.SettingFragment;

import app.binding.SettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SettingsResultListener extends Lambda implements Function2 {
    public final SettingFragment settingsFragment;

    public SettingsResultListener(SettingFragment fragment) {
        // The arity given to Lambda is 2, matching the two parameters of Function2.invoke.
        super(2);
        this.settingsFragment = fragment;
    }
    @Override
    public final Object invoke(Object key, Object b) {
        SettingFragment fragment = this.settingsFragment;
        int index = fragment.getViewModel().selectedIndex;
        // Index 0 skips the switch entirely and logs nothing, unlike the unmatched indexes handled
        // by default.
        if (index != 0) {
            switch (index) {
                case 5: {
                    ViewBinding vibrateBinding = fragment.binding;
                    SwitchMaterial switchMaterial = ((SettingsBinding) vibrateBinding).vibrateSwitch;
                    ViewBinding viewBinding3 = fragment.binding;
                    SwitchMaterial switchMaterial2 = ((SettingsBinding) viewBinding3).vibrateSwitch;
                    // Reading and writing the same switch inverts it; setChecked with a changed
                    // value fires any OnCheckedChangeListener on vibrateSwitch, as a user tap
                    // would.
                    switchMaterial.setChecked(!switchMaterial2.isChecked());
                    break;
                }
                case 6: {
                    // A pending isSaved value is applied to the sound switch's tint and then set
                    // to null, so only the first index-6 call after it is set uses it.
                    if (fragment.getViewModel().isSaved != null) {
                        ViewBinding soundBinding = fragment.binding;
                        SwitchMaterial switchMaterial4 = ((SettingsBinding) soundBinding).soundSwitch;
                        Boolean bool = fragment.getViewModel().isSaved;
                        fragment.updateSwitchTint(switchMaterial4, bool);
                        fragment.getViewModel().isSaved = null;
                    }
                    ViewBinding soundBinding2 = fragment.binding;
                    SwitchMaterial switchMaterial5 = ((SettingsBinding) soundBinding2).soundSwitch;
                    ViewBinding viewBinding5 = fragment.binding;
                    SwitchMaterial switchMaterial6 = ((SettingsBinding) viewBinding5).soundSwitch;
                    // Inverted after the tint update; as with vibration, a real change fires the
                    // switch's checked-change listener.
                    switchMaterial5.setChecked(!switchMaterial6.isChecked());
                    break;
                }
                case 7:
                    fragment.showRateDialog();
                    break;
                case 8: {
                    Context context2 = fragment.activity;
                    try {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction("android.intent.action.SEND");
                        sendIntent.putExtra("android.intent.extra.TEXT", "I am using QR Scanner app, the fastest QR and Barcode Generator. Try it NOW! \nQR Code and Barcode Scanner:https://play.google.com/store/apps/details?id=APP_ID");
                        sendIntent.setType("text/plain");
                        // The chooser lets the user pick the target app; if the launch throws, the
                        // exception is only printed.
                        context2.startActivity(Intent.createChooser(sendIntent, "Share App using..."));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 9: {
                    Context context3 = fragment.activity;
                    // The developer page is a fixed string rather than one built from the package
                    // name.
                    String uri = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID";
                    Log.d("1234", "launchIntent: " + uri);
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(uri));
                        context3.startActivity(intent);
                    } catch (Exception e2) {
                        Toast.makeText(context3, "Sorry, the requested application could not be launched.", 0).show();
                    }
                    break;
                }
                case 10: {
                    Context context4 = fragment.activity;
                    StringBuilder stringBuilder = new StringBuilder("https://play.google.com/store/apps/details?id=");
                    Context packageContext = fragment.activity;
                    // Same URL scheme as the high-rating path in SettingsFeedbackListener: the
                    // store details page plus the running package name.
                    String launchIntent2Uri = stringBuilder.append(packageContext.getPackageName()).toString();
                    Log.d("1234", "launchIntent: " + launchIntent2Uri);
                    try {
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse(launchIntent2Uri));
                        context4.startActivity(intent2);
                    } catch (Exception e3) {
                        Toast.makeText(context4, "Sorry, the requested application could not be launched.", 0).show();
                    }
                    break;
                }
                case 11: {
                    Context context5 = fragment.activity;
                    String uri2 = "https://sites.google.com/view/privacy-policy-example/home";
                    Log.d("1234", "launchIntent: " + uri2);
                    try {
                        Intent intent3 = new Intent("android.intent.action.VIEW");
                        intent3.setData(Uri.parse(uri2));
                        context5.startActivity(intent3);
                    } catch (Exception e4) {
                        // Each of the three web-page cases shows the same short toast when no app
                        // can open the URL.
                        Toast.makeText(context5, "Sorry, the requested application could not be launched.", 0).show();
                    }
                    break;
                }
                case 12: {
                    Context context6 = fragment.activity;
                    try {
                        Intent email = new Intent("android.intent.action.SENDTO");
                        email.setData(Uri.parse("mailto:"));
                        email.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                        email.putExtra("android.intent.extra.SUBJECT", "Feedback for Price Scanner");
                        email.putExtra("android.intent.extra.TEXT", "Dear Development Team,");
                        // Same mailto compose intent as the low-rating feedback path; a failure is
                        // only printed.
                        context6.startActivity(email);
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                    break;
                }
                default:
                    // Any index not listed here, such as 1 to 4, 13 and up, or negatives, lands
                    // here and is only logged.
                    Log.i("1234", "bind: else");
                    break;
            }
        }
        // The Unit result is returned on every path, including index 0.
        return Unit.INSTANCE;
    }
}
