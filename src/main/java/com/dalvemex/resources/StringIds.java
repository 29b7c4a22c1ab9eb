/*
 * Maps string names to fixed int identifiers; each field holds only a number, never the text it
 * names. The 83 values fill 2131165184 to 2131165266 with no gaps or repeats. Entries are listed
 * by name except the final two, while value order groups related names: com_facebook names take
 * the lowest values, common_google_play_services and sign-in names follow, and the version and
 * date names take the top. As compile-time constants, the numbers are copied into every caller, so
 * a value change needs those callers recompiled.
 */
package com.dalvemex.resources;

public final class StringIds {

    /**
     * app_name takes 2131165231, between ga_trackingId at 2131165230 and push_project_id at
     * 2131165232, because values follow groups while the lines follow names.
     */
    public static final int app_name = 2131165231;
    public static final int auth_client_needs_enabling_title = 2131165225;
    public static final int auth_client_needs_installation_title = 2131165226;
    public static final int auth_client_needs_update_title = 2131165227;
    public static final int auth_client_play_services_err_notification_msg = 2131165228;
    public static final int auth_client_requested_by_msg = 2131165229;
    /**
     * Holds the lowest value of the six auth_client names, 2131165224, though it is listed last of
     * them; the group runs to 2131165229.
     */
    public static final int auth_client_using_bad_version_title = 2131165224;
    public static final int blowjobber_date = 2131165264;
    public static final int blowjobber_version = 2131165258;
    public static final int code_date = 2131165265;
    public static final int com_facebook_choose_friends = 2131165199;
    /**
     * Has 2131165184, the smallest value in the class.
     */
    public static final int com_facebook_dialogloginactivity_ok_button = 2131165184;
    public static final int com_facebook_internet_permission_error_message = 2131165203;
    public static final int com_facebook_internet_permission_error_title = 2131165202;
    public static final int com_facebook_loading = 2131165201;
    public static final int com_facebook_loginview_cancel_action = 2131165190;
    public static final int com_facebook_loginview_log_in_button = 2131165186;
    public static final int com_facebook_loginview_log_out_action = 2131165189;
    public static final int com_facebook_loginview_log_out_button = 2131165185;
    public static final int com_facebook_loginview_logged_in_as = 2131165187;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131165188;
    public static final int com_facebook_logo_content_description = 2131165191;
    public static final int com_facebook_nearby = 2131165200;
    public static final int com_facebook_picker_done_button_text = 2131165198;
    public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131165196;
    public static final int com_facebook_placepicker_subtitle_format = 2131165195;
    public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131165197;
    public static final int com_facebook_requesterror_password_changed = 2131165206;
    public static final int com_facebook_requesterror_permissions = 2131165208;
    public static final int com_facebook_requesterror_reconnect = 2131165207;
    public static final int com_facebook_requesterror_relogin = 2131165205;
    public static final int com_facebook_requesterror_web_login = 2131165204;
    public static final int com_facebook_usersettingsfragment_log_in_button = 2131165192;
    public static final int com_facebook_usersettingsfragment_logged_in = 2131165193;
    public static final int com_facebook_usersettingsfragment_not_logged_in = 2131165194;
    /**
     * The common_google_play_services names span 2131165209 to 2131165221. The two
     * common_signin_button texts follow directly at 2131165222 and 2131165223.
     */
    public static final int common_google_play_services_enable_button = 2131165215;
    public static final int common_google_play_services_enable_text = 2131165214;
    public static final int common_google_play_services_enable_title = 2131165213;
    public static final int common_google_play_services_install_button = 2131165212;
    public static final int common_google_play_services_install_text_phone = 2131165210;
    public static final int common_google_play_services_install_text_tablet = 2131165211;
    public static final int common_google_play_services_install_title = 2131165209;
    public static final int common_google_play_services_unknown_issue = 2131165218;
    public static final int common_google_play_services_unsupported_text = 2131165220;
    public static final int common_google_play_services_unsupported_title = 2131165219;
    public static final int common_google_play_services_update_button = 2131165221;
    public static final int common_google_play_services_update_text = 2131165217;
    public static final int common_google_play_services_update_title = 2131165216;
    public static final int common_signin_button_text = 2131165222;
    public static final int common_signin_button_text_long = 2131165223;
    /**
     * compilation, at 2131165257, sits just below two adjacent blocks at the top of the range: the
     * version names take 2131165258 to 2131165261 and the date names take 2131165262 to
     * 2131165266.
     */
    public static final int compilation = 2131165257;
    public static final int compilation_date = 2131165262;
    public static final int compilator_version = 2131165261;
    public static final int curtain_image = 2131165250;
    /**
     * descriptor_compiler_date holds 2131165266, the largest value in the class.
     */
    public static final int descriptor_compiler_date = 2131165266;
    public static final int descriptor_compiler_version = 2131165259;
    public static final int developer_assets_prefix = 2131165251;
    public static final int facebookApplicationId = 2131165256;
    public static final int fb_auth_url = 2131165239;
    /**
     * Each fb_ key name is followed in value by its value partner, for example fb_client_id_key at
     * 2131165240 and fb_client_id_value at 2131165241, after fb_auth_url at 2131165239.
     */
    public static final int fb_client_id_key = 2131165240;
    public static final int fb_client_id_value = 2131165241;
    public static final int fb_client_secret_key = 2131165242;
    public static final int fb_client_secret_value = 2131165243;
    public static final int file_projectXML = 2131165246;
    public static final int ga_trackingId = 2131165230;
    public static final int hello_world = 2131165236;
    public static final int image_placeholderError = 2131165247;
    public static final int image_placeholderLoading = 2131165248;
    public static final int image_placeholderMap = 2131165249;
    public static final int map_key = 2131165235;
    public static final int menu_settings = 2131165237;
    public static final int permission_manager_version = 2131165260;
    public static final int pull_to_refresh = 2131165252;
    public static final int push_google_project_number = 2131165233;
    public static final int push_project_id = 2131165232;
    public static final int push_registration_url = 2131165234;
    public static final int release_to_refresh = 2131165253;
    public static final int title_activity_main = 2131165238;
    /**
     * twitter_key and twitter_secret take 2131165244 and 2131165245, right after the fb_ block
     * ends at 2131165243.
     */
    public static final int twitter_key = 2131165244;
    public static final int twitter_secret = 2131165245;
    public static final int xml_date = 2131165263;
    /**
     * acraUrl and app_email_host break the name order by coming last. By value they are 2131165255
     * and 2131165254, next to facebookApplicationId at 2131165256.
     */
    public static final int acraUrl = 2131165255;
    public static final int app_email_host = 2131165254;

}
