package com.welrinix.vanthinkstudent.library.manager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parameters of one recogniser event: the recognised texts, which kind of result they are,
 * and the error codes when the session ended with an error.
 */
public class SpeechResult {
    private String rawJson;
    private String[] results = new String[]{""};
    private String resultType = "";
    private String desc = "";
    private int error = 0;
    private int subError = 0;

    /**
     * A malformed or empty params string gives a result with one empty text and no error.
     */
    public static SpeechResult parse(String params) {
        SpeechResult result = new SpeechResult();
        result.rawJson = params;
        try {
            JSONObject json = new JSONObject(params);
            result.error = json.optInt("error", 0);
            result.subError = json.optInt("sub_error", 0);
            result.desc = json.optString("desc", "");
            result.resultType = json.optString("result_type", "");
            JSONArray texts = json.optJSONArray("results_recognition");
            if (texts != null && texts.length() > 0) {
                result.results = new String[texts.length()];
                for (int i = 0; i < texts.length(); i++) {
                    result.results[i] = texts.optString(i);
                }
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        return result;
    }

    public String[] getResults() {
        return results;
    }

    public boolean isPartialResult() {
        return "partial_result".equals(resultType);
    }

    public boolean isFinalResult() {
        return "final_result".equals(resultType);
    }

    public boolean isRawText() {
        return "nlu_result".equals(resultType);
    }

    public boolean hasError() {
        return error != 0;
    }

    public int getError() {
        return error;
    }

    public int getSubError() {
        return subError;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return rawJson;
    }
}
