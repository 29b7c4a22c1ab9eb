/*
 * Gathers shared string constants for attribute values: units, bounds, alignments, yes/no choices,
 * orientations, text styles, stretch modes, bracketed tag pairs and action names, plus a lookup of
 * special characters. The lookup map is filled once, by the static block, when the class is first
 * initialized, from the private character array; every other member is a fixed string set at
 * declaration.
 */
package com.dalvemex.data.attribute;

import java.util.HashMap;

public class ConstantValues {

    /* Constants */
    /* Formats */
    public static final String kpxPrefix = "kpx";
    public static final String percentUnit = "%";
   
    public static final String minValue = "min";
    public static final String maxValue = "max";
    /* Align */
    public static final String leftAlign = "left";
    public static final String rightAlign = "right";
    public static final String centerAlign = "center";
    public static final String distributedAlign = "distributed";
    public static final String topAlign = "top";
    public static final String bottomAlign = "bottom";

    /* Multi-value attributes */
    public static final String yesValue = "yes";
    public static final String noValue = "no";
    public static final String bothValue = "both";

    /* Orientation attribute */
    public static final String landscapeOrientation = "landscape";
    public static final String portraitOrientation = "portrait";

    /* Text Style Attributes */
    public static final String boldStyle = "bold";
    public static final String italicStyle = "italic";
    public static final String underlineStyle = "underline";

    /* Stretch modes */
    public static final String longEdge = "longedge";
    public static final String shortEdge = "shortedge";

    public static final String stretchValue = "stretch";
    /**
     * Unlike the lowercase words above, this value is upper case and wrapped in underscores.
     */
    public static final String noneValue = "_NONE_";

    /**
     * Opening and closing markers for data, anchor and value spans; each is a letter in square
     * brackets, and the closing form adds a slash, so [d] pairs with [/d].
     */
    public static final String openDataTag = "[d]";
    public static final String closeDataTag = "[/d]";
    public static final String openAnchorTag = "[a]";
    public static final String closeAnchorTag = "[/a]";
    public static final String openValueTag = "[v]";
    public static final String closeValueTag = "[/v]";

    /**
     * Both square brackets, the single quote and the backslash; the brackets are the ones that
     * frame the tag constants above.
     */
    private static final char[] specialCharArray = {'[', ']', '\'', '\\'};
    /**
     * Maps each special character to true; any other character has no entry, so HashMap.get
     * returns null for it rather than false, and containsKey gives a plain yes or no. The map
     * itself is public and mutable, so entries added later by other code would also count.
     */
    public static final HashMap<Character, Boolean> specialCharLookup = new HashMap<Character, Boolean>();

    //Actions
    public static final String goToScreenAction = "goToScreen";
    /**
     * Action name strings, mostly camelCase; loadMoreAction's value, loadmore, is the one
     * all-lowercase name.
     */
    public static final String getControlAction = "getControl";
    public static final String closePopupAction = "closePopup";
    public static final String goToScreenWithContextAction = "goToScreenWithContext";
    public static final String goToTwitterAction = "goToTwitter";
    public static final String loadMoreAction = "loadmore";
    public static final String loginAction = "login";
    public static final String logoutAction = "logout";
    public static final String nextElementAction = "nextElement";
    public static final String previousElementAction = "previousElement";
    public static final String previousScreenAction = "previousScreen";
    public static final String refreshAction = "refresh";
    public static final String showInWebBrowserAction = "showInWebBrowser";
    public static final String showInYouTubePlayerAction = "showInYouTubePlayer";
    public static final String getItemFieldAction = "getItemField";
    public static final String goToPreviousScreenAction = "goToPreviousScreen";
    public static final String getContextAction = "getContext";
    public static final String getActiveItemFieldAction = "getActiveItemField";
    public static final String postToFacebookAction = "postToFacebook";
    public static final String getMessageAction = "getMessage";
    public static final String sendEmailAction = "sendEmail";
    public static final String sendFormAction = "sendForm";
    public static final String openGalleryAction = "openGallery";
    public static final String getGpsLatitudeAction = "getGpsLatitude";
    public static final String getGpsAccuracyAction = "getGpsAccuracy";
    public static final String getGpsLongitudeAction = "getGpsLongitude";
    public static final String getSessionIdAction = "getSessionId";
    public static final String getAlterApiContextAction = "getAlterApiContext";
    public static final String getDeviceTokenAction = "getDeviceToken";
    public static final String mergeAction = "merge";
    public static final String getFbAccessTokenAction = "getFbAccessToken";
    public static final String translateAction = "translate";
    public static final String facebookLoginAction = "facebookLogin";
    public static final String getTwitterAccessTokenAction = "getTwitterAccessToken";

    //End Actions


    static {
        // Static field initializers run in textual order before this block, so specialCharArray is
        // already set here.
        char[] specialCharsArray = specialCharArray;
        for (char specialChar : specialCharsArray) {
            // The char key and the true value are autoboxed; with four distinct characters the map
            // ends with four entries.
            specialCharLookup.put(specialChar, true);
        }
    }
}
