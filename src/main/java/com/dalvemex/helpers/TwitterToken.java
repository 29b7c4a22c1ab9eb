package com.dalvemex.helpers;

/**
 * Token data read from the response of Twitter's token endpoint.
 */
public class TwitterToken
{
    final ActivityLifecycleHelper owner;
    public String tokenType;
    public String accessToken;

    /**
     * Keeps a reference to the helper this token belongs to.
     */
    public TwitterToken(ActivityLifecycleHelper client)
    {
        owner = client;
    }
}
