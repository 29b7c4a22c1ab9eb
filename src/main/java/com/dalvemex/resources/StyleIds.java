/*
 * Maps four style names to the consecutive ints 2131230720 through 2131230723, with the two
 * com_facebook styles lowest.
 */
package com.dalvemex.resources;

public final class StyleIds {

    public static final int AppTheme = 2131230722;
    public static final int DalvemexTheme = 2131230723;
    public static final int com_facebook_loginview_default_style = 2131230720;
    public static final int com_facebook_loginview_silver_style = 2131230721;

}
