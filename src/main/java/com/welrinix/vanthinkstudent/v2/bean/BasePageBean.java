/*
 * One page of a paged server list as Gson fills it: a total count, a time-node string and the page
 * items of type T.
 */
package com.welrinix.vanthinkstudent.v2.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasePageBean<T> {

    @SerializedName(value = "count")
    public int count;

    @SerializedName(value = "time_node")
    public String timeNode;

    @SerializedName(value = "list")
    public List<T> list;

}
