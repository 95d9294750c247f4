/*
 * Holds an exam id and its list of paper results, which are read from the JSON key exercises.
 */
package com.welrinix.vanthinkstudent.bean.exercise;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.paper.PaperResultBean;

import java.util.List;

public class ExamBean {

    /**
     * Has no annotation, so Gson maps it from the key id by its field name.
     */
    public String id;
    @SerializedName("exercises")
    public List<PaperResultBean> sheetList;

}
