/*
 * An ImageWidget whose constructor sets the wrap listener to WrapMode.VALUE_0.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.enums.WrapMode;

public class DefaultDesc extends ImageWidget
{
    public DefaultDesc(String attr) {
        super(attr);
        setListener(WrapMode.VALUE_0);
    }
}
