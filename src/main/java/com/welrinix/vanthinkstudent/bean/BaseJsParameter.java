/*
 * Holds a JS call message: an action name, a callback name and a raw Gson JsonObject payload that
 * is left unparsed for each action to read.
 */
package com.welrinix.vanthinkstudent.bean;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class BaseJsParameter {
    @SerializedName("action")
    public String action;
    @SerializedName("callback")
    public String callback;

    /**
     * Carries no annotation, so Gson matches it to the key data by its field name.
     */
    public JsonObject data;

    @Override
    public String toString() {
        return "BaseJsParameter{" +
                "action='" + action + '\'' +
                ", callback='" + callback + '\'' +
                ", data=" + data +
                '}';
    }
}
