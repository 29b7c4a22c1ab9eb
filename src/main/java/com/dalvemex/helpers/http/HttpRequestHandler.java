package com.dalvemex.helpers.http;

import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.screenqueue.ScreenQueue;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.support.logging.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * Runs one request and keeps its response. Every AlterAPI call, feed and image goes through
 * execute. When the system property "dalvemex.http.host" (or setHostOverride) holds a base such as
 * "http://127.0.0.1:8080", each request's scheme, host and port are replaced by it; path and query
 * stay. The setting is off by default.
 */
public class HttpRequestHandler {

    public static final String HOST_PROPERTY = "dalvemex.http.host";

    private static ApplicationData application;
    private static String hostOverride;

    private final RequestType type;
    private HttpUriRequest request;
    private HttpResponse response;
    private int statusCode;
    private boolean aborted;
    private boolean failed;

    public HttpRequestHandler(RequestType type) {
        this.type = type;
    }

    public static void setApplication(ApplicationData app) {
        application = app;
    }

    /**
     * A base URL ("scheme://host[:port]") every request is sent to instead of its own; null
     * turns the setting off (then the system property is read).
     */
    public static void setHostOverride(String base) {
        hostOverride = base;
    }

    static URI redirect(URI uri) throws URISyntaxException {
        String base = hostOverride != null ? hostOverride : System.getProperty(HOST_PROPERTY);
        if (base == null || base.length() == 0) {
            return uri;
        }
        URI target = new URI(base);
        String userInfo = uri.getRawUserInfo();
        return new URI(target.getScheme() + "://" + (userInfo != null ? userInfo + "@" : "") + target.getHost()
                + (target.getPort() != -1 ? ":" + target.getPort() : "")
                + (uri.getRawPath() != null ? uri.getRawPath() : "")
                + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "")
                + (uri.getRawFragment() != null ? "#" + uri.getRawFragment() : ""));
    }

    /**
     * True only for HTTP 200; the body of any other status can still be read with getStream.
     */
    public boolean execute(HttpClient client, HttpUriRequest request) throws IOException {
        this.request = request;
        failed = true;
        if (request instanceof HttpRequestBase) {
            try {
                ((HttpRequestBase) request).setURI(redirect(request.getURI()));
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
        }
        response = client.execute(request);
        statusCode = response.getStatusLine().getStatusCode();
        failed = statusCode != HttpStatus.SC_OK;
        return !failed;
    }

    public RequestType getType() {
        return type;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public InputStream getStream() throws IOException {
        HttpEntity entity = response != null ? response.getEntity() : null;
        return entity != null ? entity.getContent() : null;
    }

    public InputStream getInputStream() throws IOException {
        return getStream();
    }

    public void release() {
        try {
            if (response != null && response.getEntity() != null) {
                response.getEntity().consumeContent();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void abort() {
        aborted = true;
        if (request != null) {
            request.abort();
        }
    }

    public boolean isAborted() {
        return aborted;
    }

    /**
     * True when no response came or its status was not 200.
     */
    public boolean isFailed() {
        return failed;
    }

    private static String text(String key) {
        return application != null && application.getSettings() != null ? application.getSettings().get(key) : null;
    }

    public static void logError(String key) {
        Logger.error("HttpRequestHandler", key);
        if (application != null) {
            ExceptionManager.getInstance().logEntry(application.getApplicationId(), text(key));
        }
    }

    public static void showError(final String key) {
        logError(key);
        if (application != null && application.getImageController() != null && text(key) != null) {
            application.getImageController().showError(text(key));
        }
    }

    /**
     * Shows the dictionary's error text for a request of this type whose reply carried no text.
     */
    public static void handleRequest(ScreenQueue controller, RequestType type) {
        String key = "ERROR_UNKNOWN";
        if (type == RequestType.LOGIN) {
            key = "ERROR_LOGIN";
        } else if (type == RequestType.LOGOUT) {
            key = "ERROR_LOGOUT";
        } else if (type == RequestType.FORM) {
            key = "ERROR_SEND_FORM";
        } else if (type == RequestType.EMAIL) {
            key = "ERROR_SEND_EMAIL";
        }
        String message = text(key) != null ? text(key) : text("ERROR_UNKNOWN");
        if (controller != null && message != null) {
            controller.showError(message);
        }
    }
}
