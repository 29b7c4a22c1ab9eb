package com.dalvemex.helpers;

import java.nio.charset.UnsupportedCharsetException;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;

///<summary>
/// posts the current access token to Twitter's token endpoint and then drops the stored token
///</summary>
class TwitterTokenInvalidateThread extends Thread
{
    final ActivityLifecycleHelper client;

    TwitterTokenInvalidateThread(ActivityLifecycleHelper client)
    {
        this.client = client;
    }

    @Override
    public void run()
    {
        HttpPost request = new HttpPost("https://api.twitter.com/oauth2/invalidate_token");
        try
        {
            // The stored token carries the "Bearer " prefix added when it was fetched; the
            // endpoint wants the bare token. twitterToken must be non-null here.
            request.setEntity(new StringEntity("access_token=" + client.twitterToken.accessToken.replaceFirst("^Bearer ", ""), "UTF-8"));
        } catch (UnsupportedCharsetException e)
        {
            e.printStackTrace();
        }

        // The response is not checked before the stored token is cleared.
        ActivityLifecycleHelper.executeRequest(client, request);
        client.twitterToken = null;
    }
}
