/*
 * Posts grant_type=client_credentials through ActivityLifecycleHelper.executeRequest in the
 * background and parses the JSON reply into a TwitterToken. It stores that token on the client
 * with a Bearer prefix. Any exception is printed and leaves client.twitterToken as it was, and the
 * task returns null.
 */
package com.dalvemex.helpers;

import android.os.AsyncTask;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;

///<summary>
/// attempt to fetch token from twitter using client credentials
///</summary>
class TwitterBearerTokenTask extends AsyncTask
{

    final ActivityLifecycleHelper client;
    TwitterBearerTokenTask(ActivityLifecycleHelper client)
    {
        this.client = client;
    }

    @Override
    protected Object doInBackground(Object[] objects)
    {
        HttpPost request = new HttpPost("https://api.twitter.com/oauth2/token");

        try
        {
            request.setEntity(new StringEntity("grant_type=client_credentials", "UTF-8"));
            String result = ActivityLifecycleHelper.executeRequest(client, request);
            // LOWER_CASE_WITH_UNDERSCORES maps JSON keys such as access_token and token_type onto
            // accessToken and tokenType. A null result makes fromJson return null, and the next
            // line's NullPointerException is caught below.
            TwitterToken token = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create().fromJson(result, TwitterToken.class);
            // TwitterTokenInvalidateThread strips this prefix again before sending the token back.
            token.accessToken = "Bearer " + token.accessToken;
            client.twitterToken = token;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
}
