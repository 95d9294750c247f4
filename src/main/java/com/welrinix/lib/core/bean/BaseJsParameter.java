/*
 * Holds a message parsed by Gson that names an action and a callback and carries a free-form JSON
 * data object. toString prints all three for logging.
 */
package com.welrinix.lib.core.bean;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class BaseJsParameter {


    @SerializedName("action")
    public String action;

    @SerializedName("callback")
    public String callback;

    /**
     * There is no SerializedName here, so Gson matches the JSON key "data" by the field name
     * itself.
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
