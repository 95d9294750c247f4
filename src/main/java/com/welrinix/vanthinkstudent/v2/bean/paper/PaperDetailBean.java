/*
 * Adds to the PaperBean of the bean.paper package (the imported one, not the v2 class beside it)
 * the subject details read from testbank_list.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.bean.paper.PaperBean;

import java.util.List;

public class PaperDetailBean extends PaperBean {

    @SerializedName(value = "testbank_list")
    public List<SubjectDetailBean> subjects;
}
