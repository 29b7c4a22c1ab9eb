package com.dalvemex.helpers;

import android.content.Context;
import android.util.Base64;

import com.dalvemex.helpers.http.HttpRequestHandler;
import com.dalvemex.helpers.http.RequestType;

import org.apache.commons.io.IOUtils;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

import java.io.InputStream;
import java.net.URLEncoder;

/**
 * Twitter application-only authentication: keeps the bearer token that TwitterBearerTokenTask
 * fetches with the app's key and secret.
 */
public class ActivityLifecycleHelper
{
    private static ActivityLifecycleHelper instance;

    private final Context context;
    TwitterToken twitterToken;

    private ActivityLifecycleHelper(Context context)
    {
        this.context = context;
    }

    public static void init(Context context)
    {
        instance = new ActivityLifecycleHelper(context.getApplicationContext());
    }

    public static ActivityLifecycleHelper getInstance()
    {
        return instance;
    }

    public void refresh()
    {
        new TwitterBearerTokenTask(this).execute();
    }

    public TwitterToken getTwitterToken()
    {
        return twitterToken;
    }

    /**
     * Sends the request with the app's credentials as Basic authorization and returns the
     * response body, or null when the request fails or is not answered with 200.
     */
    static String executeRequest(ActivityLifecycleHelper helper, HttpPost request)
    {
        try
        {
            String credentials = URLEncoder.encode(helper.context.getString(AppResources.twitterKey), "UTF-8") + ":"
                    + URLEncoder.encode(helper.context.getString(AppResources.twitterSecret), "UTF-8");
            request.setHeader("Authorization", "Basic " + Base64.encodeToString(credentials.getBytes("UTF-8"), Base64.NO_WRAP));
            request.setHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            HttpRequestHandler handler = new HttpRequestHandler(RequestType.OTHER);
            // A client of its own: a screen load closes the shared one (AppEnvironment.getHttpClient).
            DefaultHttpClient client = new DefaultHttpClient();
            try
            {
                if (!handler.execute(client, request))
                    return null;
                InputStream stream = handler.getStream();
                try
                {
                    return IOUtils.toString(stream, "UTF-8");
                }
                finally
                {
                    IOUtils.closeQuietly(stream);
                }
            }
            finally
            {
                client.getConnectionManager().shutdown();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
}
