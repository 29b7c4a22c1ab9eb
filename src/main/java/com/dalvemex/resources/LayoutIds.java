/*
 * Maps layout names to fixed int identifiers that are compile-time constants and so are copied
 * into callers. The nineteen values run without gaps from 2130903040 to 2130903058, and here name
 * order and value order agree.
 */
package com.dalvemex.resources;

public final class LayoutIds {

    public static final int aaa = 2130903040;
    public static final int activity_main = 2130903041;
    public static final int com_facebook_friendpickerfragment = 2130903042;
    public static final int com_facebook_login_activity_layout = 2130903043;
    public static final int com_facebook_picker_activity_circle_row = 2130903044;
    /**
     * com_facebook_picker_checkbox, com_facebook_picker_image and
     * com_facebook_picker_title_bar_stub also exist in ViewIds with other values, so the class
     * name picks which kind of identifier is meant.
     */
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
    public static final int map_placeholder = 2130903057;
    public static final int table = 2130903058;

}
