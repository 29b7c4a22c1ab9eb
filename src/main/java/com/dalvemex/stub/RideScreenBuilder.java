/*
 * A fixed, in-memory DataRepository that answers every request with hard-coded values and never
 * looks at the host argument. getApplicationDescription supplies the application name and its
 * entry screens, and getDictionary supplies a key-to-text table of messages, colors and date
 * names. The class holds no state besides one constant, so calls can come in any order and each
 * call builds new objects.
 */
package com.dalvemex.stub;

import com.dalvemex.data.api.DataRepository;
import com.dalvemex.data.tree.Attributes;

import java.util.HashMap;
import java.util.Map;

public class RideScreenBuilder implements DataRepository{

    /**
     * The single color value behind every menu and menubar color key in the dictionary, so
     * changing it recolors all of them together.
     */
    private static final String COLOR_BLACK = "0x000000";

    /**
     * Unconditionally true; nothing in this class can switch it off.
     */
    public static boolean isEnabled(){
        return true;
    }

    @Override
    public Attributes getApplicationDescription(String host) {
        // The host parameter is ignored, so every host gets an identical description.
        Attributes attr = new com.dalvemex.data.tree.Attributes();
        attr.setName("reRide");
        // The start screen and the main screen are given the same name, so the app starts on the
        // screen it also treats as main.
        attr.setStartScreen("Splash screen");
        attr.setMainScreen("Splash screen");
        return attr;

    }

    @Override
    public Map<String, String> getDictionary(String host) {
        // A new HashMap per call, so a caller that edits the returned map does not affect later
        // calls; put order has no effect on lookup.
        Map<String, String> dict = new HashMap<>();
        dict.put("POPUP_ERROR_HEADER", "Error");
        dict.put("MENU_TEXT_COLOR", COLOR_BLACK);
        dict.put("ERROR_UNKNOWN", "Unknown error");
        dict.put("ERROR_LOGIN", "Login error");
        // Several keys, such as LEFT_SOFT, EXIT, REFRESH and TIMESERVER, map to their own name, so
        // looking them up returns the key text unchanged.
        dict.put("LEFT_SOFT_ALT", "LEFT_SOFT_ALT");
        // Month keys are numbered from 1: mmm1 gives Jan and mmm12 gives Dec, while mmmm1 through
        // mmmm12 hold the full names.
        dict.put("mmm12", "Dec");
        dict.put("mmm11", "Nov");
        dict.put("MENU_BACKGROUND_COLOR", COLOR_BLACK);
        dict.put("mmm10", "Oct");
        dict.put("YES", "Yes");
        dict.put("NODE_NOT_FOUND", "Node not found");
        dict.put("ERROR_SEND_EMAIL", "Unable to send email");
        dict.put("ALTER_API_EMAIL_HOST", "http://mbe.example/app/alter-api/send-email");
        dict.put("SCREEN_HIERARCHY_ERROR", "Current Screen Hierarchy cannot be displayed");
        dict.put("OPEN_GALLERY_GALLERY", "Open gallery");
        dict.put("MAP_KEY_NOT_FOUND", "Map not found");
        dict.put("MENUBAR_BACKGROUND_COLOR", COLOR_BLACK);
        dict.put("NO_FACEBOOK_APP", "You need to have Facebook application installed");
        dict.put("ERROR_DATA", "Invalid data format");
        dict.put("OPEN_GALLERY_PHOTO", "Take photo");
        dict.put("INVALID_DATE_FORMAT", "Invalid date format");
        dict.put("MENU_INTERLINE_COLOR", COLOR_BLACK);
        dict.put("ERROR_LOGOUT", "Logout error");
        dict.put("POPUP_INFO_HEADER", "Info");
        // The value ends in a colon and a space, so appending a code such as 404 reads "HTTP
        // Status Code: 404".
        dict.put("ERROR_HTTP", "HTTP Status Code: ");
        dict.put("mmmm10", "October");
        dict.put("MENU_TEXT_ACTIVE_COLOR", COLOR_BLACK);
        dict.put("EXIT", "EXIT");
        dict.put("LEFT_SOFT", "LEFT_SOFT");
        dict.put("NO_YOUTUBE_APP", "No Youtube player found");
        dict.put("ARE_YOU_SURE", "Are You Sure?");
        dict.put("CLOSE_POPUP", "Close popup");
        dict.put("EMAIL_SEND_OK", "Thank you for your opinion");
        dict.put("REFRESH", "REFRESH");
        dict.put("NO", "No");
        dict.put("MENU_ACTIVE_ITEM_BACKGROUND_COLOR", COLOR_BLACK);
        // Day keys run from 1 = Sunday to 7 = Saturday, so dddd4 gives Wednesday and ddd4 gives
        // Wed.
        dict.put("dddd7", "Saturday");
        dict.put("dddd6", "Friday");
        dict.put("dddd5", "Thursday");
        dict.put("dddd4", "Wednesday");
        dict.put("dddd3", "Tuesday");
        dict.put("mmm4", "Apr");
        dict.put("dddd2", "Monday");
        dict.put("mmm3", "Mar");
        dict.put("dddd1", "Sunday");
        dict.put("mmm2", "Feb");
        dict.put("mmm1", "Jan");
        dict.put("mmm8", "Aug");
        dict.put("PULL_TO_REFRESH", "Pull to refresh");
        dict.put("mmm7", "Jul");
        dict.put("FACEBOOK_INIT", "There was a problem starting Facebook application");
        dict.put("mmm6", "Jun");
        dict.put("mmm5", "May");
        dict.put("SEND_MEMORY_ERROR", "AlterApi: Sending data failed - too much to send");
        dict.put("mmm9", "Sep");
        dict.put("ddd6", "Fri");
        dict.put("ddd7", "Sat");
        dict.put("ddd4", "Wed");
        dict.put("ddd5", "Thu");
        dict.put("FACEBOOK_POST_SUCCEED", "Facebook post successfully sent");
        dict.put("MENUBAR_TEXT_ACTIVE_COLOR", COLOR_BLACK);
        dict.put("EMAIL_SEND_ERROR", "Unable to send email");
        dict.put("RIGHT_SOFT_ALT", "RIGHT_SOFT_ALT");
        dict.put("ERROR_SEND_FORM", "Unable to send form");
        dict.put("ERROR_CONNECTION", "Connection Error");
        dict.put("mmmm5", "May");
        dict.put("mmmm4", "April");
        dict.put("mmmm7", "July");
        dict.put("mmmm6", "June");
        dict.put("mmmm1", "January");
        dict.put("MENUBAR_TEXT_COLOR", COLOR_BLACK);
        dict.put("ddd3", "Tue");
        dict.put("ddd2", "Mon");
        dict.put("mmmm3", "March");
        dict.put("RELEASE_TO_REFRESH", "Release to refresh");
        dict.put("ddd1", "Sun");
        dict.put("mmmm2", "February");
        dict.put("TIMESERVER", "TIMESERVER");
        dict.put("OPEN_GALLERY_SELECT", "Select:");
        dict.put("ERROR_INVALID_SESSION", "Session error");
        dict.put("RIGHT_SOFT", "RIGHT_SOFT");
        dict.put("mmmm11", "November");
        dict.put("mmmm9", "Semtember");
        dict.put("mmmm12", "December");
        dict.put("mmmm8", "August");
        dict.put("FACEBOOK_POST_FAILED", "An error occurred while sending Facebook post");

        // Every entry is added before the map is returned, so a caller never sees a partly filled
        // dictionary.
        return dict;
    }
}
