package com.dalvemex.helpers.loading;

import com.dalvemex.data.loader.DataListener;
import com.dalvemex.data.loader.DataSourceType;
import com.dalvemex.helpers.html.HtmlStripper;

/**
 * Receives the text of the strip-HTML config asset and hands it to {@link HtmlStripper}.
 */
public class ConfigLoadCallback implements DataListener {

    @Override
    public void onDataReady(Object data, DataSourceType dataSourceType) {
    }

    @Override
    public void onReset() {
    }

    /**
     * A missing or unreadable asset arrives as null (or not as text) and leaves the rules as they
     * are.
     */
    @Override
    public void onLoaded(Object data, DataSourceType dataSourceType) {
        if (data instanceof String) {
            HtmlStripper.loadRules((String) data);
        }
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Object[] getParams() {
        return null;
    }
}
