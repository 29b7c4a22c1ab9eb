/*
 * Stand-in for android.net.http.AndroidHttpClient, which is gone from the Android SDK. It is an
 * httpclient 4.5 DefaultHttpClient that sends the user agent it is made with and pools its
 * connections, so that threads can share it; close() shuts its connections down.
 */
package android.net.http;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.params.HttpProtocolParams;

public final class AndroidHttpClient extends DefaultHttpClient
{
    private AndroidHttpClient()
    {
        super(new PoolingClientConnectionManager());
    }

    public static AndroidHttpClient newInstance(String userAgent)
    {
        AndroidHttpClient client = new AndroidHttpClient();
        HttpProtocolParams.setUserAgent(client.getParams(), userAgent);
        return client;
    }
}
