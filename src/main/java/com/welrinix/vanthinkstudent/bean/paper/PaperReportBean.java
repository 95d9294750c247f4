/*
 * Adds to PaperBean the per-section sheets from "testbank_list" and the module score, which
 * arrives as a string.
 */
package com.welrinix.vanthinkstudent.bean.paper;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaperReportBean extends PaperBean {

    @SerializedName("testbank_list")
    public List<PaperSheetBean> sheetList; //考试试题

    @SerializedName("module_score")
    public String moduleScore; //考试分类总分
}
