package com.welrinix.lib.game.bean.ai;

import com.google.gson.annotations.SerializedName;

/**
 * Report the AI course returns after a score is saved: the route of the report page, which the AI
 * player hands on as a RouteBean.
 */
public class AiReportBean {

    @SerializedName("route")
    public String route;
}
