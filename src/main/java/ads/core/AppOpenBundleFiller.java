/*
 * Adds app-open request parameters to a Bundle, each gated by a flag or by the ad source. It
 * writes the app-open version when the app's version code reaches a threshold, the app-switched
 * state, and one more entry for source types 1 and 2.
 */
package ads.core;

import android.os.Bundle;

import ads.client.AdSourceInfo;
import ads.client.FlagRegistry;
import ads.info.VersionInfo;

public final class AppOpenBundleFiller implements BundleFiller {
  public final AdSourceInfo adRequestSource;
  public final VersionInfo adContext;
  public final boolean appSwitched;

  public AppOpenBundleFiller(AdSourceInfo adRequestSource, VersionInfo adContext, boolean appSwitched) {
    this.adRequestSource = adRequestSource;
    this.adContext = adContext;
    this.appSwitched = appSwitched;
  }

  @Override
  public final void fillBundle(Object target) {
    Bundle bundle = (Bundle) target;
    IntFlag versionFlag = AdFlags.APP_OPEN_VERSION_THRESHOLD;
    FlagRegistry registry = FlagRegistry.INSTANCE;
    int intValue = ((Integer) registry.flagValues.get(versionFlag)).intValue();
    VersionInfo versionInfo = this.adContext;
    // Inclusive check: with a threshold of 5, versionCode 5 writes "2" and versionCode 4 writes
    // nothing.
    if (versionInfo.versionCode >= intValue) {
      bundle.putString("app_open_version", "2");
    }
    BooleanFlag switchedFlag = AdFlags.APP_SWITCHED_SIGNAL;
    if (((Boolean) registry.flagValues.get(switchedFlag)).booleanValue()) {
      bundle.putBoolean("app_switched", this.appSwitched);
    }
    AdSourceInfo source = this.adRequestSource;
    // A null source, or a type other than 1 or 2, adds nothing further.
    if (source != null) {
      int type = source.type;
      if (type != 1) {
        if (type == 2) {
          bundle.putString("", "");
          return;
        }
        return;
      }
      bundle.putString("", "");
    }
  }
}
