/*
 * WebViewClient for an HtmlWebView. After each page load, unless scaling is disabled, it runs
 * JavaScript that reports the page's scroll width back to the app. On each zoom change it resizes
 * the scaled view to its content width times the new scale. Any SSL error cancels the load.
 */
package com.dalvemex.data.systemdisplay.views;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ScaleAwareWebViewClient extends WebViewClient {
    final HtmlWebView scaledView;
    final HtmlWebView container;
    final HtmlWebView webView;

    ScaleAwareWebViewClient(HtmlWebView scaledView, HtmlWebView container, HtmlWebView webView) {
        this.scaledView = scaledView;
        this.container = container;
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Unless scaling is disabled, the page passes the html element's scrollWidth to
        // DalvemexJSHTMLOUT.setContentWidth.
        if(!webView.scalingDisabled)
            webView.loadUrl("javascript:window.DalvemexJSHTMLOUT.setContentWidth(document.getElementsByTagName('html')[0].scrollWidth);");
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);
        // For example, a content width of 400 at a new scale of 1.5 gives 600; the cast truncates
        // any fraction.
        int newWidth = (int) (scaledView.getContentWidth() * newScale);
        HtmlWebView.applyScaledWidth(scaledView,newWidth);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
