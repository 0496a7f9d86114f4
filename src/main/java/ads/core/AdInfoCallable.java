/*
 * Computes one signal on demand, chosen by kind. Kind 0 reports whether the display source is
 * hardware accelerated, and kind 1 gathers app and process facts into AppInfoSignals. Any other
 * kind yields a SignalValue of type 1 holding an empty JSON object. Hardware acceleration is only
 * read when a flag enables it for a format the source lists.
 */
package ads.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.view.Window;

import ads.base.Services;
import ads.client.FlagRegistry;
import ads.device.DeviceUtil;
import ads.wrappers.PackageWrapper;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class AdInfoCallable implements Callable {
  public final int kind;
  public final SignalSource source;

  public AdInfoCallable(SignalSource source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object call() {
    Object result;
    int currentKind = this.kind;
    boolean hardwareAccelerated = false;
    switch (currentKind) {
      case 0:
        DisplaySignalSource displaySource = (DisplaySignalSource) this.source;
        displaySource.getClass();
        Boolean bool = null;
        // The banner path needs its flag, a non-null view and a "banner" format, and asks the view
        // directly; it is tried before the native path.
        if (((Boolean) FlagRegistry.INSTANCE.flagValues.get(AdFlags.BANNER_HARDWARE_ACCELERATION)).booleanValue() && displaySource.view != null && displaySource.adFormats.contains("banner")) {
          bool = displaySource.view.isHardwareAccelerated();
          result = new SignalValue(0, bool);
        } else if (((Boolean) FlagRegistry.INSTANCE.flagValues.get(AdFlags.NATIVE_HARDWARE_ACCELERATION)).booleanValue() && displaySource.adFormats.contains("native")) {
          Context context = displaySource.context;
          // For native ads only an Activity context can be checked; any other context gives a null
          // signal value.
          if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Window window = activity.getWindow();
            // 16777216 is the window's hardware acceleration flag, 512 the activity's
            if (window == null || (window.getAttributes().flags & 16777216) == 0) {
              // With the window flag unset, the activity's manifest flags decide; if the package
              // lookup fails, bool stays null and so does the signal.
              try {
                if ((activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).flags & 512) != 0) {
                  hardwareAccelerated = true;
                }
                bool = Boolean.valueOf(hardwareAccelerated);
              } catch (PackageManager.NameNotFoundException ignored) {
              }
            } else {
              bool = Boolean.TRUE;
            }
            result = new SignalValue(0, bool);
          } else {
            result = new SignalValue(0, null);
          }
        } else {
          result = new SignalValue(0, null);
        }
        break;
      case 1:
        AppInfoSignalSource appSource = (AppInfoSignalSource) this.source;
        boolean instantApp = PackageWrapper.of(appSource.context).isInstantApp();
        DeviceUtil deviceUtil = Services.INSTANCE.deviceUtil;
        boolean supported = DeviceUtil.isSupported(appSource.context);
        String versionName = appSource.versionInfo.versionName;
        int myUid = Process.myUid();
        // Uid 0 (root) and uid 1000 (system) count as system processes.
        boolean systemUid = myUid == 0 || myUid == 1000;
        ApplicationInfo applicationInfo = appSource.context.getApplicationInfo();
        // Stays 0 when the context has no ApplicationInfo.
        int targetSdk = 0;
        if (applicationInfo != null) {
          targetSdk = applicationInfo.targetSdkVersion;
        }
        Context moduleContext = appSource.context;
        String label = appSource.label;
        int checkedModuleVersion = DynamiteModule.d(moduleContext, false, "com.google.android.gms.ads.dynamite");
        int moduleVersion = DynamiteModule.a(moduleContext, "com.google.android.gms.ads.dynamite");
        result = new AppInfoSignals(instantApp, supported, versionName, systemUid, targetSdk, checkedModuleVersion, moduleVersion, label);
        break;
      default:
        // Any kind other than 0 or 1 lands here.
        result = new SignalValue(1, new JSONObject());
        break;
    }
    return result;
  }
}
