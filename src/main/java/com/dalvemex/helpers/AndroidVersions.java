/*
 * Looks up Android API levels by release code name, using reflection on Build.VERSION_CODES. The
 * string constants match field names of that class and can be passed to getVersionCodeByName.
 */
package com.dalvemex.helpers;

import android.os.Build;

import java.lang.reflect.Field;

public class AndroidVersions
{
    public static final String cupcake = "CUPCAKE";
    public static final String donut = "DONUT";
    public static final String eclair = "ECLAIR";
    public static final String eclair01 = "ECLAIR_0_1";
    public static final String eclairMr1 = "ECLAIR_MR1";
    public static final String froyo = "FROYO";
    public static final String gingerbread = "GINGERBREAD";
    public static final String gingerbreadMr1 = "GINGERBREAD_MR1";
    public static final String honeycomb = "HONEYCOMB";
    public static final String honeycombMr1 = "HONEYCOMB_MR1";
    public static final String honeycombMr2 = "HONEYCOMB_MR2";
    public static final String iceCreamSandwich = "ICE_CREAM_SANDWICH";
    public static final String iceCreamSandwichMr1 = "ICE_CREAM_SANDWICH_MR1";
    public static final String jellyBean = "JELLY_BEAN";
    public static final String jellyBeanMr1 = "JELLY_BEAN_MR1";
    public static final String jellyBeanMr2 = "JELLY_BEAN_MR2";

    /**
     * Returns 0 when the name is not a field of Build.VERSION_CODES, for example a code name newer
     * than the running platform, or when the field cannot be read as an int; the exception is only
     * printed.
     */
    public static int getVersionCodeByName(String name)
    {
        int ret = 0;
        Field f;
        try
        {
            f = Build.VERSION_CODES.class.getField(name);
            // The field is static, so the object argument to getInt is ignored.
            ret = f.getInt(Integer.class);
        } catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        } catch (IllegalAccessException e)
        {
            e.printStackTrace();
        } catch (NoSuchFieldException e)
        {
            e.printStackTrace();
        }
        return ret;
    }
}
