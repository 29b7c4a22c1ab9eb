/*
 * Applies a loaded Typeface to a TextView with a fixed style. onDataReady sets a null typeface
 * with that style, so the platform default family shows while the font loads. onLoaded sets the
 * loaded Typeface with the same style and, when the view is an AGTextView, also passes it to
 * setTextPaintFont.
 */
package com.dalvemex.data.systemdisplay.views.typeface;

import android.graphics.Typeface;
import android.widget.TextView;

import com.dalvemex.data.loader.DataListener;
import com.dalvemex.data.loader.DataSourceType;
import com.dalvemex.data.systemdisplay.views.AGTextView;

public class FontLoadCallback implements DataListener {
    private final TextView textView;
    private final int style;

    public FontLoadCallback(TextView textView, int style) {
        this.textView = textView;
        this.style = style;
    }

    @Override
    public void onDataReady(Object loadingIndicator, DataSourceType originType) {
        textView.setTypeface(null, style);
    }

    @Override
    public void onLoaded(Object data, DataSourceType originType) {
        // data must be a Typeface, or the cast throws.
        textView.setTypeface((Typeface) data, style);
        if (textView instanceof AGTextView) {
            ((AGTextView) textView).setTextPaintFont((Typeface) data);
        }
    }

    @Override
    public void cancel() {

    }

    @Override
    public Object[] getParams() {
        return null;
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onRetry() {

    }

}
