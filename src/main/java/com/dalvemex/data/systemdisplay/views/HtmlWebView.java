package com.dalvemex.data.systemdisplay.views;

import android.content.Context;

import com.dalvemex.data.description.FormItem;

/**
 * The web page widget's WebView: learns the page's width from a script once the page has loaded (unless scaling
 * is disabled), keeps the scaled width as its horizontal scroll range, and pauses and resumes with the activity.
 */
public class HtmlWebView extends WebBrowserView {

    boolean scalingDisabled = false;
    private int javascriptWidth;
    private int scaledWidth;

    public HtmlWebView(Context context, FormItem document) {
        super(context, document);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JavascriptWidthBridge(this), "DalvemexJSHTMLOUT");
        setWebViewClient(new ScaleAwareWebViewClient(this, this, this));
    }

    /**
     * The page's own width, before scaling.
     */
    @Override
    public int getContentWidth() {
        return javascriptWidth;
    }

    void setJavascriptWidth(int width) {
        javascriptWidth = width;
        applyScaledWidth(this, (int) (width * getScale()));
    }

    static void applyScaledWidth(HtmlWebView view, int width) {
        view.scaledWidth = width;
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return scaledWidth > 0 ? scaledWidth : super.computeHorizontalScrollRange();
    }

    public void pauseWebView() {
        onPause();
    }

    public void resumeWebView() {
        onResume();
    }
}
