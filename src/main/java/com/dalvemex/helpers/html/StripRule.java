/*
 * Holds one parsed rule: the key to match, the regex, the replacement and the returnMatch flag.
 */
package com.dalvemex.helpers.html;

public class StripRule {
    public String key;
    public String pattern;
    public String replacement;
    public boolean returnMatch;
    public StripRule(){
        returnMatch = false;
    }
}
