/*
 * Maps view names to fixed int identifiers, which are copied into callers as compile-time
 * constants. The 36 values run without gaps from 2130968576 to 2130968611 and, unlike the other
 * classes, appear in value order rather than name order. Several names repeat names from
 * DrawableIds or LayoutIds, and those copies hold different values, so the two must not be
 * swapped.
 */
package com.dalvemex.resources;

public final class ViewIds {

    /**
     * small, normal and large take 2130968576 to 2130968578. none, satellite, terrain and hybrid
     * continue at 2130968579 to 2130968582.
     */
    public static final int small = 2130968576;
    public static final int normal = 2130968577;
    public static final int large = 2130968578;
    public static final int none = 2130968579;
    public static final int satellite = 2130968580;
    public static final int terrain = 2130968581;
    public static final int hybrid = 2130968582;
    public static final int imageButton = 2130968583;
    public static final int mainDisplay = 2130968584;
    public static final int mainLayout = 2130968585;
    public static final int overlay = 2130968586;
    public static final int stackOverflowOverlay = 2130968587;
    /**
     * loading here is 2130968588; DrawableIds.loading is 2130837617, a separate identifier.
     */
    public static final int loading = 2130968588;
    public static final int touchInterceptView = 2130968589;
    public static final int com_facebook_picker_list_view = 2130968590;
    public static final int com_facebook_picker_activity_circle = 2130968591;
    public static final int com_facebook_login_activity_progress_bar = 2130968592;
    public static final int com_facebook_picker_row_activity_circle = 2130968593;
    /**
     * com_facebook_picker_checkbox here is 2130968594, while
     * LayoutIds.com_facebook_picker_checkbox is 2130903045.
     */
    public static final int com_facebook_picker_checkbox = 2130968594;
    public static final int com_facebook_picker_image = 2130968595;
    public static final int com_facebook_picker_profile_pic_stub = 2130968596;
    public static final int com_facebook_picker_title = 2130968597;
    public static final int com_facebook_picker_checkbox_stub = 2130968598;
    public static final int com_facebook_picker_list_section_header = 2130968599;
    public static final int com_facebook_picker_top_bar = 2130968600;
    public static final int com_facebook_picker_done_button = 2130968601;
    public static final int com_facebook_picker_divider = 2130968602;
    public static final int com_facebook_picker_title_bar_stub = 2130968603;
    public static final int com_facebook_picker_title_bar = 2130968604;
    public static final int picker_subtitle = 2130968605;
    public static final int com_facebook_search_bar_view = 2130968606;
    public static final int com_facebook_picker_search_text = 2130968607;
    public static final int com_facebook_usersettingsfragment_logo_image = 2130968608;
    public static final int com_facebook_usersettingsfragment_profile_name = 2130968609;
    public static final int com_facebook_usersettingsfragment_login_button = 2130968610;
    public static final int androidMapPlaceholder = 2130968611;

}
