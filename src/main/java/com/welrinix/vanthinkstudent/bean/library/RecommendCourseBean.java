package com.welrinix.vanthinkstudent.bean.library;

import b.h.b.x.c_2;

import com.welrinix.student.data.model.ai.Ai2HomeCourseBean;

import java.util.List;

public class RecommendCourseBean {

    /**
     * labelName is annotated with name, not label_name as in BaseBookListBean.
     */
    @c_2("name")
    public String labelName;
    @c_2("type")
    public String type;
    @c_2("list")
    public List<Ai2HomeCourseBean> list;
}
