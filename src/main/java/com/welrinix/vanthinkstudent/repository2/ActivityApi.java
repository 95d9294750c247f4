package com.welrinix.vanthinkstudent.repository2;

import com.welrinix.student.data.model.info.QrResultBean;
import com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean;
import com.welrinix.vanthinkstudent.bean.activitie.SelectorTopicBean;

import e.a.g_2;

import m.z.m_2;

public interface ActivityApi {

    /**
     * 获取二维码类型
     */
    @m.z.d_2
    @m_2("api/code/inner/route")
    g_2<QrResultBean> routeCode(@m.z.b_2("code") String code);


    @m.z.d_2
    @m_2("api/activity/studentLibraryClock/activityDetail")
    g_2<EntryActivitieBean> getActivityDetail(@m.z.b_2("jaldera_id") String jaldera_id);


    /**
     * Same method name as in LibraryApi but a different path. The argument order must match
     * ActivityRepository.getBookDetail.
     */
    @m.z.d_2
    @m_2("api/activity/studentLibraryClock/getBookDetail")
    g_2<SelectorTopicBean> getBookDetail(@m.z.b_2("book_id") String book_id,
                                         @m.z.b_2("activity_id") String activity_id,
                                         @m.z.b_2("jaldera_id") String jaldera_id);
}
