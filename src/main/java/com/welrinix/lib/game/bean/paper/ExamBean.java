/*
 * Maps an exam response: the exercises array goes into sheetList, and id is matched by its field
 * name.
 */
package com.welrinix.lib.game.bean.paper;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.bean.ResultBean;

import java.util.List;

public class ExamBean {

    @SerializedName("exercises")
    public List<ResultBean> sheetList;

    public String id;
}
