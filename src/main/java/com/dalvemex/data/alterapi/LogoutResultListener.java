/*
 * After a logout request with an OK response, clears the shared session id and removes the stored
 * one from the same storage-backed preferences used at login.
 */
package com.dalvemex.data.alterapi;

import android.content.SharedPreferences;

import com.dalvemex.data.loader.ResourceLoader;
import com.dalvemex.data.loader.ResourceType;

class LogoutResultListener implements ApiCallback {
    final AlterApiManager manager;

    LogoutResultListener(AlterApiManager manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete() {
        AlterApiResponse response = manager.getResponse();
        if (response != null && response.getStatus() == ResponseStatus.OK) {
            // Cleared before the comparison below, so that comparison is made against null.
            AlterApiManager.sessionId = null;
            ResourceLoader loader = AlterApiManager.config.getScreenHolder();
            PreferencesDataListener preferencesListener = new PreferencesDataListener();
            loader.load(AlterApiManager.config.getApplicationId(), String.format("storage://%s%s", AlterApiManager.PREFERENCES_NAME, AlterApiManager.config.getApplicationId()), preferencesListener, ResourceType.STORAGE);

            SharedPreferences prefs = preferencesListener.getPreferences();

            if (prefs != null) {
                String ssid = prefs.getString(AlterApiManager.SESSION_ID_KEY, null);

                // With sessionId already null, equals is false for any stored string, so the key
                // is removed whenever preferences were loaded.
                if (ssid == null || !(ssid.equals(AlterApiManager.sessionId))) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.remove(AlterApiManager.SESSION_ID_KEY);
                    editor.commit();
                }
            }
        }
    }
}
