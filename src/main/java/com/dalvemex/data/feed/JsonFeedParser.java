/*
 * Turns a JSON feed into a RecordList using the json-path library. parse reads the array at the
 * given path and, for each item up to a maximum, re-serializes it to text and reads every path in
 * the name/path pairs from it, storing each result in a DataRecord under its name. A missing path
 * or a null value stores the noData text instead. toJsonPath rewrites each path into bracket
 * notation before it is read.
 */
package com.dalvemex.data.feed;

import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.PathNotFoundException;
import com.jayway.jsonpath.Predicate;
import com.jayway.jsonpath.ReadContext;
import com.dalvemex.data.model.NameValuePair;
import com.dalvemex.data.model.TextBlock;
import com.dalvemex.data.sync.model.DataRecord;
import com.dalvemex.data.sync.model.RecordList;
import com.dalvemex.support.logging.Logger;

import java.io.InputStream;
import java.util.List;
import java.util.regex.Pattern;

public class JsonFeedParser {

    private static final String EMPTY_STRING = "";

    public static RecordList parse(InputStream jsonData, int maxItemCount, String itemArrayPath, TextBlock itemNamesAndPaths, String noData, String errorData) throws Exception {
        RecordList recordList = new RecordList();
        ReadContext value = JsonPath.parse(jsonData);

        if (value != null) {
            // Every ".*" is removed, so "$.items.*" reads the array at "$.items" itself.
            String path = itemArrayPath.replaceAll(Pattern.quote(".*"), "");
            List<?> items = value.read(path);

            // A null result from the array path is treated as empty data and throws below.
            if (items != null) {
                // True only when the array holds more items than will be read, e.g. 12 items with
                // a maximum of 10.
                recordList.setFullyLoaded(items.size() > maxItemCount);

                int itemCount = items.size();
                // Caps the loop at the array size: a maximum of 10 with 4 items reads 4.
                if (maxItemCount > itemCount) {
                    maxItemCount = itemCount;
                }

                for (int i = 0; i < maxItemCount; i++) {

                    // Items are read back as JSON text (json-path's maps print otherwise).
                    String obj = JsonPath.parse(items.get(i)).jsonString();
                    // Stops at the first item that serializes to nothing and keeps the records
                    // read so far.
                    if (obj == null || EMPTY_STRING.equals(obj)) {
                        break;
                    }
                    DataRecord record = new DataRecord();

                    for (NameValuePair pair : itemNamesAndPaths.getPairs()) {
                        Logger.debug("Parse Item Start", pair.getName() + " obj:" + obj);

                        String value1 = null;
                        try {
                            String toJsonPath = toJsonPath(pair.getValue());
                            Object object = JsonPath.read(obj, toJsonPath, new Predicate[0]);
                            value1 = object != null ? object.toString() : null;
                        } catch (PathNotFoundException ex) {
                            ex.printStackTrace();
                            value1 = noData;
                        }

                        // Also covers a path that resolves to JSON null.
                        value1 = value1 != null ? value1 : noData;

                        Logger.debug("Parse Item End", String.format("%s - %s", pair.getName(), value1));

                        record.putValue(pair.getName(), value1);
                    }

                    recordList.addRecord(record);
                }
            } else {
                throw new Exception("Empty json data");
            }
        } else {
            throw new Exception("Empty json data");
        }

        return recordList;
    }

    /**
     * Converts a dot separated path into bracket notation, e.g. $.a.b into $['a']['b'].
     */
    private static String toJsonPath(String pretendedPath) {
        String fixedPath = EMPTY_STRING;
        char chars[] = pretendedPath.toCharArray();
        // Index 0 is copied only when it is '$'; any other first character is dropped because the
        // loop starts at 1, and an empty path throws here.
        if (chars[0] == '$') {
            fixedPath += '$';
        }

        // False while a quoted segment such as "['name" is open and still needs its closing "']".
        boolean appended = true;

        for (int i = 1; i < pretendedPath.length(); i++) {
            switch (chars[i]) {
                // After closing any open segment, the bracket part is copied as-is through its
                // ']'; e.g. $.a[0] becomes $['a'][0].
                case '[':
                    if (!appended) {
                        fixedPath += '\'';
                        fixedPath += ']';
                    }
                    while (chars[i] != ']') {
                        fixedPath += chars[i];
                        i++;
                    }
                    fixedPath += chars[i];

                    appended = true;
                    break;
                // Each dot closes the open segment, if any, and opens a new quoted one.
                case '.':
                    if (!appended) {
                        fixedPath += '\'';
                        fixedPath += ']';
                    }
                    fixedPath += '[';
                    fixedPath += '\'';
                    appended = false;
                    break;
                default:
                    fixedPath += chars[i];
            }
        }
        // Closes the last segment when the path ends in a name rather than a bracket.
        if (!appended) {
            fixedPath += '\'';
            fixedPath += ']';
        }

        return fixedPath;
    }

}
