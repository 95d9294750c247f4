package com.welrinix.lib.game.bean.ai;

import com.google.gson.annotations.SerializedName;

/**
 * Report the AI course returns after a score is saved: the route of the report page, which the AI
 * player hands on as a RouteBean, and the accuracy of the answers sent.
 */
public class AiReportBean {

    @SerializedName("route")
    public String route;

    @SerializedName("correct_rate")
    public String correctRate;
}
