/*
 * Gson model that wraps a list of PuzzleBean entries together with one PuzzleReportBean, read from
 * the "list" and "report" keys.
 */
package com.welrinix.vanthinkstudent.bean.reward;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PuzzleListBean {
    @SerializedName("list")
    List<PuzzleBean> list;
    @SerializedName("report")
    PuzzleReportBean reportBean;

    /**
     * Returns the list field itself, not a copy, so changes the caller makes show up here; it is
     * null when the "list" key was missing.
     */
    public List<PuzzleBean> getList() {
        return list;
    }

    public PuzzleReportBean getReportBean() {
        return reportBean;
    }
    public void setList(List<PuzzleBean> list) {
        this.list = list;
    }
    public void setReportBean(PuzzleReportBean reportBean) {
        this.reportBean = reportBean;
    }
}
