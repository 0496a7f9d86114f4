package ads.core;

import android.webkit.WebView;

// Runnable: if the WebView has JavaScript enabled, evaluates innerText extraction in it and
// forwards the result to the callback; on failure the callback receives an empty string.
public final class JavascriptTextExtractor implements Runnable {
    public final TextCallback callback;
    public final PageTextCollector collector;
    public final WebView webView;

    public JavascriptTextExtractor(PageTextCollector collector, TextRequest request, WebView webView, boolean flag) {
        this.webView = webView;
        this.collector = collector;
        this.callback = new TextCallback(this, request, webView, flag);
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.webView.getSettings().getJavaScriptEnabled()) {
            try {
                this.webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", this.callback);
            } catch (Throwable e) {
                this.callback.onReceiveValue("");
            }
        }
    }
}
