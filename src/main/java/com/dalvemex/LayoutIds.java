/*
 * Int constants whose values run from 2130903040 to 2130903058, rising by one in the listed name
 * order with no gaps. Most are compile-time constants, but aaa, activity_main and map_placeholder
 * are blank finals set in the static block.
 */
package com.dalvemex;

public final class LayoutIds {
    /**
     * It is set in the static block, so it is not a constant expression. Readers fetch it at run
     * time, which first initializes this class, and it cannot be used as a switch case label.
     */
    public static final int aaa;
    public static final int activity_main;
    public static final int com_facebook_friendpickerfragment = 2130903042;
    public static final int com_facebook_login_activity_layout = 2130903043;
    public static final int com_facebook_picker_activity_circle_row = 2130903044;
    public static final int com_facebook_picker_checkbox = 2130903045;
    public static final int com_facebook_picker_image = 2130903046;
    public static final int com_facebook_picker_list_row = 2130903047;
    public static final int com_facebook_picker_list_section_header = 2130903048;
    public static final int com_facebook_picker_search_box = 2130903049;
    public static final int com_facebook_picker_title_bar = 2130903050;
    public static final int com_facebook_picker_title_bar_stub = 2130903051;
    public static final int com_facebook_placepickerfragment = 2130903052;
    public static final int com_facebook_placepickerfragment_list_row = 2130903053;
    public static final int com_facebook_search_bar_layout = 2130903054;
    public static final int com_facebook_usersettingsfragment = 2130903055;
    public static final int grid = 2130903056;
    public static final int map_placeholder;
    public static final int table = 2130903058;

    static {
        aaa = 2130903040;
        activity_main = 2130903041;
        map_placeholder = 2130903057;
    }
}
