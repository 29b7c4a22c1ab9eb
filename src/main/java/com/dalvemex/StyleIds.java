/*
 * Four compile-time int constants, 2131230720 to 2131230723, listed by name, not value.
 */
package com.dalvemex;

public final class StyleIds {
    public static final int AppTheme = 2131230722;
    public static final int DalvemexTheme = 2131230723;
    public static final int com_facebook_loginview_default_style = 2131230720;
    public static final int com_facebook_loginview_silver_style = 2131230721;
}
