/*
 * Runs AlterApiManager against a BackendServer started for each test, with HttpRequestHandler's
 * host override sending every request to it. setUp clears the static session id and builds an
 * ApplicationData whose bundle controller is the manager under test. recorder() saves the response
 * status in seen and then hands the response back to the manager. Tests check the session id both
 * as the static value and as stored in the app's shared preferences.
 */
package com.dalvemex.data.alterapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.dalvemex.data.context.AssetLoaderRegistry;
import com.dalvemex.data.loader.ResourceLoader;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.helpers.http.HttpRequestHandler;
import com.dalvemex.helpers.threading.DefaultUiExecutor;
import com.dalvemex.stubs.backend.BackendServer;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Log in, fail to log in and lose the session against the backend stand-in; every request names
 * the placeholder host and reaches the stand-in through the host setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlterApiManagerTest {

    private static final String APP_ID = "AppGen";

    private AlterApiManager manager;
    private ResponseStatus seen;

    @Before
    public void setUp() throws Exception {
        // Port 0 takes any free port; getAddress then gives the address the server really bound.
        BackendServer server = BackendServer.start(0);
        HttpRequestHandler.setHostOverride(server.getAddress());
        // The session id is static, so without this reset a value from an earlier test would carry
        // over.
        AlterApiManager.setSessionId(null);
        AssetLoaderRegistry registry = AssetLoaderRegistry.getInstance();
        registry.setContext(RuntimeEnvironment.getApplication());
        ResourceLoader loader = ResourceLoader.getInstance();
        loader.setSourceStore(registry);
        ApplicationData app = new ApplicationData(APP_ID, null, registry, loader, DefaultUiExecutor.getInstance());
        registry.bindContext(app);
        manager = app.getBundleController();
    }

    @After
    public void tearDown() {
        // The host override is static too and is cleared so it does not outlive the server that
        // was just stopped.
        HttpRequestHandler.setHostOverride(null);
        BackendServer.stop();
    }

    private ApiCallback recorder() {
        return new ApiCallback() {
            @Override
            public void onComplete() {
                // The status is saved before handleResponse runs; a null response leaves seen
                // null.
                seen = manager.getResponse() != null ? manager.getResponse().getStatus() : null;
                manager.handleResponse(manager.getResponse());
            }
        };
    }

    private void login(String user, String password) throws Exception {
        Map<String, String> fields = new HashMap<String, String>();
        fields.put("username", user);
        // The password goes as its SHA-1 digest in 40 lowercase hex digits: signum 1 reads the
        // bytes as a positive number, and %040x puts back the leading zeros a plain number would
        // drop.
        fields.put("password", String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(password.getBytes("UTF-8")))));
        manager.login("https://app.example/login", fields, HashType.SHA1, recorder(), null);
    }

    private String storedSessionId() {
        // The preferences file is named PREFERENCES_NAME followed by the app id.
        return RuntimeEnvironment.getApplication().getSharedPreferences(AlterApiManager.PREFERENCES_NAME + APP_ID, Context.MODE_PRIVATE)
                .getString(AlterApiManager.SESSION_ID_KEY, null);
    }

    @Test
    public void loginWithGoodCredentialsStoresTheSessionId() throws Exception {
        login("rider@example.com", "secret");

        // The checks follow login at once, so the callback has run by the time login returns.
        assertEquals(ResponseStatus.OK, seen);
        assertNotNull(AlterApiManager.getSessionId());
        assertEquals(AlterApiManager.getSessionId(), storedSessionId());
    }

    @Test
    public void wrongPasswordIsAnErrorAndGivesNoSession() throws Exception {
        login("rider@example.com", "wrong");

        assertEquals(ResponseStatus.ERROR, seen);
        assertNull(AlterApiManager.getSessionId());
        assertNull(storedSessionId());
    }

    @Test
    public void anExpiredSessionIsDropped() throws Exception {
        AlterApiManager.setSessionId("expired");

        // The expired id goes both as the static value and in the query; the reply is
        // INVALID_SESSION and the static id is cleared.
        manager.sendForm("https://app.example/alterapi/rider/rate-driver?sessionId=expired", new HashMap<String, String>(), "ctx", recorder(), null);

        assertEquals(ResponseStatus.INVALID_SESSION, seen);
        assertNull(AlterApiManager.getSessionId());
    }

    @Test
    public void logoutClearsTheStoredSession() throws Exception {
        login("rider@example.com", "secret");
        String sid = AlterApiManager.getSessionId();

        // Logout here is over http while login used https; both reach the local server through the
        // override.
        manager.logout("http://app.example/logout?sessionId=" + sid, recorder(), null);

        assertEquals(ResponseStatus.OK, seen);
        assertNull(AlterApiManager.getSessionId());
        assertNull(storedSessionId());
    }
}
