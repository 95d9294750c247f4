package com.welrinix.vanthinkstudent.repository2;

import com.welrinix.vanthinkstudent.bean.account.StudySettingBean;
import com.welrinix.vanthinkstudent.bean.share.SharePicBean;

import e.a.g_2;

import java.util.List;

import m.z.m_2;
import m.z.r;

public interface LearnApi {

    /**
     * Paths are relative strings with no leading slash. getLearnRule takes no arguments.
     */
    @m_2("api/user/student/getLearnRule")
    g_2<List<StudySettingBean>> getLearnRule();

    @m.z.d_2
    @m_2("api/user/student/setLearnRule")
    g_2<Object> setLearnRule(@m.z.b_2("id") int id);


    /**
     * All three values are Strings, so a swapped argument order still compiles.
     */
    @m.z.e_2("api/common/share/commonShare")
    g_2<SharePicBean> commonShare(@r("share_type") String share_type,
                                  @r("share_id") String share_id,
                                  @r("share_content") String share_content);
}
