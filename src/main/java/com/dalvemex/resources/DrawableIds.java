/*
 * Maps drawable names to fixed int identifiers. The 122 values cover 2130837504 to 2130837625
 * without gaps or repeats. Entries are listed by name, and value order breaks only at
 * com_facebook_picker_default_separator_color, which takes the top value. The names run in
 * families: base images with focused, normal and pressed variants, sign-in button icons and texts
 * in dark and light forms, and the numbered sets d01 to d08 plus loading, each at seven size
 * suffixes. As compile-time constants, the numbers are copied into calling classes, so changing
 * one here means rebuilding those classes.
 */
package com.dalvemex.resources;

public final class DrawableIds {

    public static final int com_facebook_button_blue = 2130837504;
    public static final int com_facebook_button_blue_focused = 2130837505;
    public static final int com_facebook_button_blue_normal = 2130837506;
    public static final int com_facebook_button_blue_pressed = 2130837507;
    public static final int com_facebook_button_check = 2130837508;
    public static final int com_facebook_button_check_off = 2130837509;
    public static final int com_facebook_button_check_on = 2130837510;
    /**
     * The grey button has only focused, normal and pressed entries, 2130837511 to 2130837513, with
     * no base grey name the way blue has one.
     */
    public static final int com_facebook_button_grey_focused = 2130837511;
    public static final int com_facebook_button_grey_normal = 2130837512;
    public static final int com_facebook_button_grey_pressed = 2130837513;
    public static final int com_facebook_close = 2130837514;
    public static final int com_facebook_inverse_icon = 2130837515;
    public static final int com_facebook_list_divider = 2130837516;
    public static final int com_facebook_list_section_header_background = 2130837517;
    public static final int com_facebook_loginbutton_silver = 2130837518;
    public static final int com_facebook_logo = 2130837519;
    /**
     * Out of value order: its 2130837625 is one past loading_60, the last of the name-sorted
     * entries, while its neighbours continue from 2130837519 to 2130837520.
     */
    public static final int com_facebook_picker_default_separator_color = 2130837625;
    public static final int com_facebook_picker_item_background = 2130837520;
    public static final int com_facebook_picker_list_focused = 2130837521;
    public static final int com_facebook_picker_list_longpressed = 2130837522;
    public static final int com_facebook_picker_list_pressed = 2130837523;
    public static final int com_facebook_picker_list_selector = 2130837524;
    public static final int com_facebook_picker_list_selector_background_transition = 2130837525;
    public static final int com_facebook_picker_list_selector_disabled = 2130837526;
    public static final int com_facebook_picker_magnifier = 2130837527;
    public static final int com_facebook_picker_top_button = 2130837528;
    public static final int com_facebook_place_default_icon = 2130837529;
    public static final int com_facebook_profile_default_icon = 2130837530;
    public static final int com_facebook_profile_picture_blank_portrait = 2130837531;
    public static final int com_facebook_profile_picture_blank_square = 2130837532;
    public static final int com_facebook_top_background = 2130837533;
    public static final int com_facebook_top_button = 2130837534;
    public static final int com_facebook_usersettingsfragment_background_gradient = 2130837535;
    /**
     * The common_signin_btn entries take 24 consecutive values, 2130837536 to 2130837559, icons
     * first and then texts, each in dark and light forms.
     */
    public static final int common_signin_btn_icon_dark = 2130837536;
    public static final int common_signin_btn_icon_disabled_dark = 2130837537;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837538;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837539;
    public static final int common_signin_btn_icon_disabled_light = 2130837540;
    public static final int common_signin_btn_icon_focus_dark = 2130837541;
    public static final int common_signin_btn_icon_focus_light = 2130837542;
    public static final int common_signin_btn_icon_light = 2130837543;
    public static final int common_signin_btn_icon_normal_dark = 2130837544;
    public static final int common_signin_btn_icon_normal_light = 2130837545;
    public static final int common_signin_btn_icon_pressed_dark = 2130837546;
    public static final int common_signin_btn_icon_pressed_light = 2130837547;
    /**
     * ColorIds also has a common_signin_btn_text_dark, with value 2131099665; the two are
     * different identifiers.
     */
    public static final int common_signin_btn_text_dark = 2130837548;
    public static final int common_signin_btn_text_disabled_dark = 2130837549;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837550;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837551;
    public static final int common_signin_btn_text_disabled_light = 2130837552;
    public static final int common_signin_btn_text_focus_dark = 2130837553;
    public static final int common_signin_btn_text_focus_light = 2130837554;
    public static final int common_signin_btn_text_light = 2130837555;
    public static final int common_signin_btn_text_normal_dark = 2130837556;
    public static final int common_signin_btn_text_normal_light = 2130837557;
    public static final int common_signin_btn_text_pressed_dark = 2130837558;
    public static final int common_signin_btn_text_pressed_light = 2130837559;
    /**
     * Each dNN family holds seven entries whose suffixes sort as strings, 100, 150, 20, 200, 30,
     * 40, 60, so 100 comes before 20. For the shown values, dNN_suffix equals 2130837560 plus 7
     * times (NN minus 1) plus the suffix's position in that order; d05_20 gives 2130837560 + 28 +
     * 2 = 2130837590, matching its line.
     */
    public static final int d01_100 = 2130837560;
    public static final int d01_150 = 2130837561;
    public static final int d01_20 = 2130837562;
    public static final int d01_200 = 2130837563;
    public static final int d01_30 = 2130837564;
    public static final int d01_40 = 2130837565;
    public static final int d01_60 = 2130837566;
    /**
     * d02 starts at 2130837567, exactly seven past d01_100, because each family fills a block of
     * seven values.
     */
    public static final int d02_100 = 2130837567;
    public static final int d02_150 = 2130837568;
    public static final int d02_20 = 2130837569;
    public static final int d02_200 = 2130837570;
    public static final int d02_30 = 2130837571;
    public static final int d02_40 = 2130837572;
    public static final int d02_60 = 2130837573;
    public static final int d03_100 = 2130837574;
    public static final int d03_150 = 2130837575;
    public static final int d03_20 = 2130837576;
    public static final int d03_200 = 2130837577;
    public static final int d03_30 = 2130837578;
    public static final int d03_40 = 2130837579;
    public static final int d03_60 = 2130837580;
    public static final int d04_100 = 2130837581;
    public static final int d04_150 = 2130837582;
    public static final int d04_20 = 2130837583;
    public static final int d04_200 = 2130837584;
    public static final int d04_30 = 2130837585;
    public static final int d04_40 = 2130837586;
    public static final int d04_60 = 2130837587;
    public static final int d05_100 = 2130837588;
    public static final int d05_150 = 2130837589;
    public static final int d05_20 = 2130837590;
    public static final int d05_200 = 2130837591;
    public static final int d05_30 = 2130837592;
    public static final int d05_40 = 2130837593;
    public static final int d05_60 = 2130837594;
    public static final int d06_100 = 2130837595;
    public static final int d06_150 = 2130837596;
    public static final int d06_20 = 2130837597;
    public static final int d06_200 = 2130837598;
    public static final int d06_30 = 2130837599;
    public static final int d06_40 = 2130837600;
    public static final int d06_60 = 2130837601;
    public static final int d07_100 = 2130837602;
    public static final int d07_150 = 2130837603;
    public static final int d07_20 = 2130837604;
    public static final int d07_200 = 2130837605;
    public static final int d07_30 = 2130837606;
    public static final int d07_40 = 2130837607;
    public static final int d07_60 = 2130837608;
    public static final int d08_100 = 2130837609;
    public static final int d08_150 = 2130837610;
    public static final int d08_20 = 2130837611;
    public static final int d08_200 = 2130837612;
    public static final int d08_30 = 2130837613;
    public static final int d08_40 = 2130837614;
    public static final int d08_60 = 2130837615;
    /**
     * icon takes 2130837616, one past d08_60, the last entry of the numbered families.
     */
    public static final int icon = 2130837616;
    /**
     * Plain loading, 2130837617, comes before its seven sized variants, which use the same
     * string-sorted suffix order as the dNN families and end at loading_60 = 2130837624. ViewIds
     * also has a loading, with the different value 2130968588.
     */
    public static final int loading = 2130837617;
    public static final int loading_100 = 2130837618;
    public static final int loading_150 = 2130837619;
    public static final int loading_20 = 2130837620;
    public static final int loading_200 = 2130837621;
    public static final int loading_30 = 2130837622;
    public static final int loading_40 = 2130837623;
    public static final int loading_60 = 2130837624;

}
