/*
 * Holds one Gson-parsed page of results with counts, a time node and a report.
 */
package com.welrinix.vanthinkstudent.bean;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkstudent.bean.home.RouteBean;

import java.util.List;

public class BasePageBean<T> {

    @SerializedName("count")
    public int count;
    @SerializedName("real_count")
    public int realCount;
    @SerializedName("time_node")
    public String timeNode;
    /**
     * Gson fills T only when given the full parameterized type.
     */
    @SerializedName("list")
    public List<T> list;
    @SerializedName("report")
    public RouteBean report;
}
