package com.welrinix.vanthinkstudent.js;

/**
 * The string is JSON, so a JS string result arrives with its quotes.
 */
public interface JsResultCallback {
    /**
     * @param json json数据
     */
    void onResult(String json);
}
