/*
 * Extends the v2 PaperBean with answer sheets, one PaperSheetBean per testbank_list entry.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaperReportBean extends PaperBean {

    @SerializedName(value = "testbank_list")
    public List<PaperSheetBean> sheetList;
}
