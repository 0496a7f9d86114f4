/*
 * Writes the limit-ad-tracking choice into a Bundle under "adid_p": "1" when limited, "0"
 * otherwise.
 */
package ads.core;

import android.os.Bundle;

public final class AdIdBundleFiller implements BundleFiller {
  public final boolean limitAdTracking;

  public AdIdBundleFiller(boolean limitAdTracking) {
    this.limitAdTracking = limitAdTracking;
  }

  @Override
  public final void fillBundle(Object bundle) {
    ((Bundle) bundle).putString("adid_p", true != this.limitAdTracking ? "0" : "1");
  }
}
