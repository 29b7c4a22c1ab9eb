/*
 * Maps color names to fixed int identifiers. Each is a compile-time constant, so any class reading
 * one gets the number built in and must be recompiled after a value changes. The nineteen values
 * fill the unbroken range 2131099648 to 2131099666 with no repeats. They are listed by name rather
 * than by value.
 */
package com.dalvemex.resources;

public final class ColorIds {

    public static final int com_facebook_blue = 2131099650;
    public static final int com_facebook_loginview_text_color = 2131099654;
    public static final int com_facebook_picker_search_bar_background = 2131099648;
    public static final int com_facebook_picker_search_bar_text = 2131099649;
    public static final int com_facebook_usersettingsfragment_connected_shadow_color = 2131099652;
    public static final int com_facebook_usersettingsfragment_connected_text_color = 2131099651;
    public static final int com_facebook_usersettingsfragment_not_connected_text_color = 2131099653;
    public static final int common_action_bar_splitter = 2131099664;
    public static final int common_signin_btn_dark_text_default = 2131099655;
    public static final int common_signin_btn_dark_text_disabled = 2131099657;
    public static final int common_signin_btn_dark_text_focused = 2131099658;
    public static final int common_signin_btn_dark_text_pressed = 2131099656;
    public static final int common_signin_btn_default_background = 2131099663;
    public static final int common_signin_btn_light_text_default = 2131099659;
    public static final int common_signin_btn_light_text_disabled = 2131099661;
    public static final int common_signin_btn_light_text_focused = 2131099662;
    public static final int common_signin_btn_light_text_pressed = 2131099660;
    /**
     * Shares its name with DrawableIds.common_signin_btn_text_dark, which is 2130837548, so the
     * class qualifier decides which identifier a caller gets.
     */
    public static final int common_signin_btn_text_dark = 2131099665;
    public static final int common_signin_btn_text_light = 2131099666;

}
