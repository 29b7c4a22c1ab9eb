/*
 * Calls the test backend over plain HttpURLConnection: a login with the password sent as a SHA-1
 * hex, a profile edit under the returned session, and a read of the feed that shows the edit.
 * call() keeps each response body in a field for the next assertions.
 */
package com.dalvemex.stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {
    private String base;
    /**
     * Holds the body of the latest response. call() overwrites it, and the assertions use it as
     * their failure message.
     */
    private String body;

    @Before
    public void start() throws IOException {
        base = BackendServer.start(0).getAddress();
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void logsInPostsAFormAndReadsTheFeedItChanged() throws IOException {
        String form = "username=rider@example.com&password=";
        // The form sends sha1 of the password text, not the text itself. A wrong hash gets 400
        // with a message element.
        assertEquals(400, call("POST", "/login?devicetoken=d1", form + BackendServer.sha1("wrong"), null));
        assertTrue(body, body.contains("<message><value>Wrong e-mail or password</value></message>"));
        assertEquals(200, call("POST", "/login?devicetoken=d1", form + BackendServer.sha1("secret"), null));
        // The pattern swaps the whole body for the text between the sessionId tags. This only
        // works if the body holds no line break, because "." doesn't match one here.
        String sessionId = body.replaceAll(".*<sessionId>(.*)</sessionId>.*", "$1");

        // An unknown session is refused with 403 before the form is read.
        assertEquals(403, call("POST", "/api/rider/edit-profile?sessionId=unknown", "name=X", null));
        // The form is URL-encoded: "+" is a space and %C3%B6 is a UTF-8 byte pair. The feed below
        // shows the value decoded.
        assertEquals(200, call("POST", "/api/rider/edit-profile?sessionId=" + sessionId + "&context=",
                "name=Anna+B%C3%B6hm&city=&isDriver=1&Lyft=1&Sidecar=0&Uber=0", null));

        // the feed takes its session from a header, as the app's feed loader sends it
        assertEquals(200, call("GET", "/alterapi/rider/profile?startIndex=0&postCount=2", null, sessionId));
        assertTrue(body, body.contains("<item k:context=\"u1\""));
        // The city was sent empty yet still reads Springfield, so an empty field leaves the stored
        // value in place.
        assertTrue(body, body.contains("<name>Anna Böhm</name><imageUrl></imageUrl><city>Springfield</city>"));
        // Only the system sent as 1 gets its icon path in system1. system2 stays empty.
        assertTrue(body, body.contains("/apps/Lyft.png</system1><system2></system2>"));
        assertTrue(body, body.contains("<giveRideButtonCaption>I'm available to drive</giveRideButtonCaption>"));
    }

    /**
     * For codes of 400 and above, getInputStream throws, so the body is read from the error
     * stream. Returns the status code.
     */
    private int call(String method, String path, String form, String sessionHeader) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        if (sessionHeader != null) {
            c.setRequestProperty("sessionId", sessionHeader);
        }
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = c.getResponseCode();
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return code;
    }
}
