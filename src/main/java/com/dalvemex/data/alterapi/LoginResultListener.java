/*
 * After a login request with an OK response, copies that response's session id into the shared
 * manager state and into stored preferences. The preferences are loaded through the config's
 * screen holder from a storage URI, and they are written only when their stored id differs.
 */
package com.dalvemex.data.alterapi;

import android.content.SharedPreferences;

import com.dalvemex.data.loader.ResourceLoader;
import com.dalvemex.data.loader.ResourceType;
import com.dalvemex.support.logging.Logger;

class LoginResultListener implements ApiCallback {
    final AlterApiManager manager;

    LoginResultListener(AlterApiManager manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete() {
        Logger.log("AlterApiManager", "onResult in InnerType AlterApiManager");
        AlterApiResponse response = manager.getResponse();

        if (response != null && response.getStatus() == ResponseStatus.OK) {
            AlterApiManager.setSessionId(response.getSessionId());
            ResourceLoader loader = AlterApiManager.config.getScreenHolder();
            PreferencesDataListener preferencesListener = new PreferencesDataListener();
            loader.load(AlterApiManager.config.getApplicationId(), String.format("storage://%s%s", AlterApiManager.PREFERENCES_NAME, AlterApiManager.config.getApplicationId()), preferencesListener, ResourceType.STORAGE);

            // Read as soon as load returns, and when the listener holds no preferences nothing is
            // stored.
            SharedPreferences prefs = preferencesListener.getPreferences();

            if (prefs != null) {
                String ssid = prefs.getString(AlterApiManager.SESSION_ID_KEY, null);

                // Writes only when nothing is stored yet or the stored id differs. On Android,
                // putString with a null session id removes the key.
                if (ssid == null || !(ssid.equals(AlterApiManager.sessionId))) {
                    String sharedSessionToBeSaved = AlterApiManager.sessionId;
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString(AlterApiManager.SESSION_ID_KEY, sharedSessionToBeSaved);
                    editor.commit();
                }
            }
        }
    }
}
