/*
 * Receives the page's content width from JavaScript as a string, ignores null, and passes the
 * parsed integer to the owning HtmlWebView.
 */
package com.dalvemex.data.systemdisplay.views;

class JavascriptWidthBridge {
    final HtmlWebView webView;

    JavascriptWidthBridge(HtmlWebView webView) {
        this.webView = webView;
    }

    @android.webkit.JavascriptInterface
    public void setContentWidth(String contentWidth) {
        if(contentWidth == null)
            return;
        webView.setJavascriptWidth(Integer.parseInt(contentWidth));
    }
}
