/*
 * Keeps a static list of regex rules parsed from JSON and rewrites text using each rule whose key
 * appears in the caller's field key. Rules must be loaded with loadRules before applyRules or
 * stripHtml change anything, since the list starts empty. Each rule runs in list order on the
 * previous rule's output, and stripHtml then passes the result to StringHelper.cleanUp.
 */
package com.dalvemex.helpers.html;

import com.dalvemex.data.loader.ResourceLoader;
import com.dalvemex.data.loader.ResourceType;
import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.helpers.loading.ConfigLoadCallback;
import com.dalvemex.helpers.strings.StringHelper;
import com.dalvemex.support.logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HtmlStripper {
    private static List<StripRule> rules = new ArrayList<>();
    private static final String configPath = "assets://stripHtmlTagsConfig.json";
    private static final String emptyString = "";
    private static final String controlPrefix = "control";

    public static void loadRules(String content) {
        // Each load replaces the whole list; a JSON error stops parsing but keeps the rules added
        // before it.
        rules = new ArrayList<>();
        try {
            JSONObject firstLevelJson = new JSONObject(content);
            String firstLevelKey;
            Iterator firstLevelIter = firstLevelJson.keys();
            while (firstLevelIter.hasNext()) {
                firstLevelKey = firstLevelIter.next().toString();
                // Each top-level value is read as an array of rule objects that share that key.
                JSONArray listOfRules = (JSONArray) firstLevelJson.get(firstLevelKey);
                for (int countRule = 0; countRule < listOfRules.length(); countRule++) {
                    JSONObject singleRuleJson = listOfRules.getJSONObject(countRule);
                    String singleRuleString = singleRuleJson.toString();
                    StripRule parsedRule = parseRule(firstLevelKey, singleRuleString);
                    if (parsedRule != null) {
                        rules.add(parsedRule);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static StripRule parseRule(String key, String ruleString) {
        StripRule stripRule = new StripRule();
        // Every "control" in the key is removed, so "controlbody" gives the rule key "body".
        stripRule.key = key.replace(controlPrefix, emptyString);
        JSONObject ruleJsonObject;
        try {
            ruleJsonObject = new JSONObject(ruleString);
            stripRule.pattern = ruleJsonObject.getString("tag");
            stripRule.replacement = ruleJsonObject.getString("replaceWith");
            if (ruleJsonObject.has("returnMatch")) {
                stripRule.returnMatch = ruleJsonObject.getBoolean("returnMatch");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A rule missing "tag" or "replaceWith" becomes null and loadRules skips it;
            // returnMatch stays false when it is absent.
            stripRule = null;
        }

        return stripRule;
    }

    public static String applyRules(String key, String value){
        String outputString = value;
        String currentKey;
        if(key != null){

            for(StripRule stripRule : rules){
                currentKey = stripRule.key;
                // Only the input key is lowercased, so the rule key "body" matches "MainBody",
                // while a rule key containing capitals cannot match.
                if(key.toLowerCase().contains(currentKey)){
                    try{
                        Pattern pattern = Pattern.compile(stripRule.pattern, Pattern.CASE_INSENSITIVE);
                        Matcher match = pattern.matcher(outputString);
                        match.find();
                        if(!stripRule.returnMatch){
                            // replaceAll resets the matcher, so the earlier find does not affect
                            // which matches are replaced.
                            outputString = match.replaceAll(stripRule.replacement);
                        }else{
                            // keep only the replacement of the first match
                            StringBuffer buff = new StringBuffer();
                            match.appendReplacement(buff, stripRule.replacement);
                            // appendReplacement writes the text before the match plus the
                            // replacement, and cutting at match.start keeps only the replacement.
                            // When there is no match it throws, the exception is reported and the
                            // text stays unchanged.
                            outputString = buff.substring(match.start());
                            Logger.log("RegexpRes",outputString);
                        }
                    }catch(Exception e){
                        ExceptionManager.getInstance().reportException("",e, false);
                    }
                }
            }
            // A null key skips all rules and the trimming, returning the value as given.
            outputString = outputString.trim();
        }
        return outputString;
    }

    public static void loadConfig(String configFolderLocation){
        ResourceLoader.getInstance().load(configFolderLocation, configPath, new ConfigLoadCallback(), ResourceType.JSON);
    }

    public static String stripHtml(String key, String value){
        String outputTrimed = StringHelper.cleanUp(HtmlStripper.applyRules(key, value));
        return outputTrimed;
    }
}
