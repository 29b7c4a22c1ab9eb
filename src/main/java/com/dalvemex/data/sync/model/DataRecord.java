/*
 * Holds one feed item's values by name, plus an optional type and style. getNonEmptyKeys reports
 * which values were found, copy duplicates the value map, and matches compares records value by
 * value and by type.
 */
package com.dalvemex.data.sync.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Ta klasa jest kontenerem na wartosci jednego elementu feedu, przypisane do nazw.
 */
public class DataRecord implements Serializable {
    private String type;
    private String style;
    private HashMap<String, String> values;

    public DataRecord() {
        values = new HashMap<String, String>();
    }

    public String getValue(String key) {
        return values.get(key);
    }

    public void putValue(String key, String value) {
        values.put(key, value);
    }

    public Set<String> getNonEmptyKeys() {
        Set<String> result = new HashSet<String>();
        Set<String> keys = values.keySet();
        for (String key : keys) {
            // A value counts as empty only when it is exactly the text "Node not found"; a null
            // value throws NullPointerException.
            if (!values.get(key).equals("Node not found")) {
                result.add(key);
            }
        }
        return result;
    }

    public DataRecord copy() {
        DataRecord copy = new DataRecord();
        for (String key : values.keySet()) {
            // Keys and values pass through String.valueOf, so a null value becomes the text
            // "null"; type and style are not copied.
            copy.putValue(String.valueOf(key), String.valueOf(getValue(key)));
        }
        return copy;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * The match is one-directional: each key here must have an equal value under the same key in
     * the other record, while extra keys in the other are ignored; e.g. {a=1} matches {a=1, b=2}
     * but not the reverse. Types must both be null or be equal.
     */
    public boolean matches(DataRecord record) {
        Iterator<String> iterator = values.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (!values.get(key).equals(record.getValue(key))) {
                return false;
            }
        }
        if (type == null && record.getType() != null) {
            return false;
        } else if (type != null) {
            if (!type.equals(record.getType())) {
                return false;
            }
        }
        return true;
    }
}
