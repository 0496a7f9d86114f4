/*
 * Single method that hands out a VersionInfo through getAdWebView.
 */
package ads.core;

import ads.info.VersionInfo;

public interface AdWebViewProvider {
  VersionInfo getAdWebView();
}
