/*
 * Contract for the web view that shows an ad, gathering many host, listener and holder interfaces
 * into one type. It covers loading (loadUrl, loadData, loadDataWithBaseURL) and the script bridge
 * (injectScript, addJsInterface, registerHandler, addEventListener). It also covers ad state, such
 * as size, response, overlay, expansion and the click and event listeners, and lifecycle (onPause,
 * onResume, onDestroyView, destroy, recycle). Several members repeat View and WebView method
 * signatures, so an implementing WebView subclass can satisfy them with its inherited methods.
 */
package ads.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ads.base.AdLifecycleListener;
import ads.client.ClientListener;
import ads.info.VersionInfo;
import ads.load.LoadTracker;
import ads.overlay.OverlayController;
import ads.track.ImpressionTracker;

import java.util.ArrayList;

public interface AdWebView extends ClientListener, AdViewHost, ActivityHolder, ScriptReceiver, AdSizeHolder, ResponseHolder, ScriptSender, VisibilityListener, BackgroundHolder, AdLifecycleListener, AdViewSource, AdWebViewProvider, VideoHost, WebViewHost {
  void injectScript(String script, String tag);

  void setExpanded(boolean expanded);

  void collapse();

  void addJsInterface(String name, JsInterface jsInterface);

  AdRenderer getAdRenderer();

  void recycle();

  boolean dispatchEvent(int event, boolean value);

  void onDestroyView();

  boolean isExpanded();

  /**
   * Two overlay pairs exist, setOverlay/getOverlay and setAdOverlayInfo/getAdOverlayInfo, each
   * typed OverlayController.
   */
  void setOverlay(OverlayController overlay);

  /**
   * getView hands out a plain View, while getWebView below returns the WebView type itself.
   */
  @Override
  View getView();

  void setShouldLoadContent(boolean shouldLoad);

  OverlayController getAdOverlayInfo();

  Context getAdContext();

  @Override
  AdDimensions getAdSize();

  void setAdSize(AdDimensions adSize);

  String getAdUnitId();

  boolean isPlaceholder();

  void expand();

  void setEventListener(AdEventListener eventListener);

  ArrayList getJavascriptMessages();

  void notifyAdLoaded();

  void setJsEnabled(boolean enabled);

  void setDelegate(WebViewDelegate delegate);

  void registerHandler(String name, ScriptHandler handler);

  LoadTracker getLoadTracker();

  void setInteractable(boolean interactable);

  void setNetworkEnabled(boolean enabled);

  /**
   * Read back through getAdClickListener; both use ClickHandler.
   */
  void setAdClickListener(ClickHandler clickListener);

  void clearAdState();

  boolean isLoaded();

  void clearCache();

  @Override
  ClientConfig getClientConfig();

  @Override
  ResponseInfo getResponseInfo();

  void setDepth(int depth);

  boolean isDestroyed();

  @Override
  Activity getActivity();

  AdInfo getAdInfo();

  @Override
  ImpressionTracker getTracker();

  void setTouchEnabled(boolean enabled);

  void setAdOverlayInfo(OverlayController overlayInfo);

  boolean canGoBack();

  /**
   * Returns a VersionInfo; AdWebViewProvider declares the same method.
   */
  @Override
  VersionInfo getAdWebView();

  void setRootContext(Context context);

  void destroy();

  void setInteractionListener(InteractionListener interactionListener);

  OverlayController getOverlay();

  @Override
  Context getContext();

  /**
   * getHeight through goBack match View and WebView methods of the same name and signature.
   */
  int getHeight();

  ViewGroup.LayoutParams getLayoutParams();

  void getLocationOnScreen(int[] location);

  int getMeasuredHeight();

  int getMeasuredWidth();

  ViewParent getParent();

  int getWidth();

  void goBack();

  @Override
  AdResponse getAdResponse();

  boolean isAttachedToWindow();

  @Override
  void setAdViewClient(AdViewClient client);

  WebView getWebView();

  boolean isVisible();

  void addEventListener(String name, ScriptHandler handler);

  void loadData(String data, String mimeType, String encoding);

  /**
   * Same parameter order as WebView.loadDataWithBaseURL: base URL, data, MIME type, encoding and
   * history URL.
   */
  void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

  void loadUrl(String url);

  void setMediaListener(MediaListener mediaListener);

  void measure(int widthMeasureSpec, int heightMeasureSpec);

  /**
   * The response and its ResponseInfo are set in one call, while getAdResponse and getResponseInfo
   * read them separately.
   */
  void setAdResponse(AdResponse response, ResponseInfo responseInfo);

  @Override
  void addScriptCallback(String name, ScriptCallback callback);

  void onPause();

  void onResume();

  ClickHandler getAdClickListener();

  @Override
  AdMetrics getAdMetrics();

  void setRequestedOrientation(int orientation);

  InteractionListener getInteractionListener();

  @Override
  void setBackgroundColor(int color);

  void setOnClickListener(View.OnClickListener onClickListener);

  void setOnTouchListener(View.OnTouchListener onTouchListener);

  void setWebChromeClient(WebChromeClient webChromeClient);

  void setWebViewClient(WebViewClient webViewClient);

  void haltLoading();

  boolean isInitialized();

  AdTracker getAdTracker();

  @Override
  AdViewClient getAdViewClient();

  WebViewClient getAdWebViewClient();

  void refresh();

  AdEventListener getEventListener();
}
