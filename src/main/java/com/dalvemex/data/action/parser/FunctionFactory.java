/*
 * Maps a call's text to the ActionFunction that parses it. The function is picked by the first
 * listed name prefix that the text starts with. The result is cached under the full call text, so
 * parsing the same call again reuses one instance. A call whose name matches no prefix throws
 * IllegalArgumentException.
 */
package com.dalvemex.data.action.parser;

import java.util.HashMap;

public class FunctionFactory {
    /**
     * Keyed by the entire call, arguments included, so each distinct call text adds an entry that
     * is never removed.
     */
    private static HashMap<String, ActionFunction> functionCache = new HashMap<String, ActionFunction>();

    /**
     * When createFunction throws, nothing is stored, so the same unknown call fails again on every
     * lookup.
     */
    public static ActionFunction getFunction(String functionCall) {
        if (!functionCache.containsKey(functionCall)) {
            functionCache.put(functionCall, createFunction(functionCall));
        }
        return functionCache.get(functionCall);
    }

    /**
     * Matching uses startsWith, is case-sensitive and stops at the first hit, so order matters.
     * "goToScreenWithContext" is tested before "goToScreen", which is one of its prefixes and
     * would otherwise capture it. Any text that merely begins with a known name, such as
     * "getControlX(1)", also matches that name.
     */
    private static ActionFunction createFunction(String functionCall) {
        ActionFunction function = null;
        if (functionCall.startsWith("goToScreenWithContext")) {
            function = new GoToScreenWithContextFunction();
        } else if (functionCall.startsWith("goToScreen")) {
            function = new GoToScreenFunction();
        } else if (functionCall.startsWith("getControl")) {
            function = new GetControlFunction();
        } else if (functionCall.startsWith("closePopup")) {
            function = new ClosePopupFunction();
        } else if (functionCall.startsWith("goToTwitter")) {
            function = new GoToTwitterFunction();
        } else if (functionCall.startsWith("loadmore")) {
            function = new LoadMoreFunction();
        } else if (functionCall.startsWith("login")) {
            function = new LoginFunction();
        } else if (functionCall.startsWith("logout")) {
            function = new LogoutFunction();
        } else if (functionCall.startsWith("nextElement")) {
            function = new NextElementFunction();
        } else if (functionCall.startsWith("previousElement")) {
            function = new PreviousElementFunction();
        } else if (functionCall.startsWith("previousScreen")) {
            function = new PreviousScreenFunction();
        } else if (functionCall.startsWith("refresh")) {
            function = new RefreshFunction();
        } else if (functionCall.startsWith("sendEmail")) {
            function = new SendEmailFunction();
        } else if (functionCall.startsWith("sendForm")) {
            function = new SendFormFunction();
        } else if (functionCall.startsWith("showInWebBrowser")) {
            function = new ShowInWebBrowserFunction();
        } else if (functionCall.startsWith("showInYouTubePlayer")) {
            function = new ShowInYouTubePlayerFunction();
        } else if (functionCall.startsWith("getItemField")) {
            function = new GetItemFieldFunction();
        } else if (functionCall.startsWith("goToPreviousScreen")) {
            function = new GoToPreviousScreenFunction();
        } else if (functionCall.startsWith("getContext")) {
            function = new GetContextFunction();
        } else if (functionCall.startsWith("getActiveItemField")) {
            function = new GetActiveItemFieldFunction();
        } else if (functionCall.startsWith("postToFacebook")) {
            function = new PostToFacebookFunction();
        } else if (functionCall.startsWith("getMessage")) {
            function = new GetMessageFunction();
        } else if (functionCall.startsWith("openGallery")) {
            function = new OpenGalleryFunction();
        } else if (functionCall.startsWith("getGpsAccuracy")) {
            function = new GetGpsAccuracyFunction();
        } else if (functionCall.startsWith("getGpsLatitude")) {
            function = new GetGpsLatitudeFunction();
        } else if (functionCall.startsWith("getGpsLongitude")) {
            function = new GetGpsLongitudeFunction();
        } else if (functionCall.startsWith("getSessionId")) {
            function = new GetSessionIdFunction();
        } else if (functionCall.startsWith("getAlterApiContext")) {
            function = new GetAlterApiContextFunction();
        } else if (functionCall.startsWith("getDeviceToken")) {
            function = new GetDeviceTokenFunction();
        } else if (functionCall.startsWith("merge")) {
            function = new MergeFunction();
        } else if (functionCall.startsWith("getFbAccessToken")) {
            function = new GetFbAccessTokenFunction();
        } else if (functionCall.startsWith("translate")) {
            function = new TranslateFunction();
        } else if (functionCall.startsWith("facebookLogin")) {
            function = new FacebookLoginFunction();
        } else if (functionCall.startsWith("getTwitterAccessToken")) {
            function = new GetTwitterAccessTokenFunction();
        } else {
            throw new IllegalArgumentException(String.format("Cannot parse function: '%s'", functionCall));
        }
        return function;
    }
}
