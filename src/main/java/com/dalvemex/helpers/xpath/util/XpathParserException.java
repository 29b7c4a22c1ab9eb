/*
 * Checked exception for expression errors, with a fixed message prefix.
 */
package com.dalvemex.helpers.xpath.util;

public class XpathParserException extends Exception
{

    public XpathParserException(String msg)
    {
        super("XpathParserException decription:" + msg);

    }

}
