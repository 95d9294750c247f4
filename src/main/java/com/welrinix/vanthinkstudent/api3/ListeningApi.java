package com.welrinix.vanthinkstudent.api3;

import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.listening.HistoryBean;
import com.welrinix.vanthinkstudent.bean.listening.ListeningInfoBean;
import com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean;
import com.welrinix.vanthinkstudent.bean.listening.RankBean;

import java.util.List;

import d.a.g_2;
import l.z.b_2;
import l.z.d_2;
import l.z.m_2;

/**
 * The three get calls send no fields. setLevel, changeLevelStatus and getRankingList send named
 * fields.
 */
public interface ListeningApi {

    @m_2("api/listening/student/getListeningInfo")
    g_2<BaseResponse<ListeningInfoBean>> getListeningInfo();

    @m_2("api/listening/student/getListeningLevelList")
    g_2<BaseResponse<List<ListeningLevelBean>>> getListeningLevelList();

    @m_2("api/listening/student/getHistoryList")
    g_2<BaseResponse<List<HistoryBean>>> getHistoryList();

    @m_2("api/listening/student/setLevel")
    @d_2
    g_2<BaseResponse<Object>> setLevel(@b_2("id") int id);

    /**
     * action is passed as a raw string along with the level id.
     */
    @m_2("api/listening/student/changeLevelStatus")
    @d_2
    g_2<BaseResponse<Object>> changeLevelStatus(@b_2("action") String action, @b_2("id") int id);

    /**
     * The ranking is chosen per class through jaldera_id.
     */
    @m_2("api/listening/student/getRankingList")
    @d_2
    g_2<BaseResponse<RankBean>> getRankingList(@b_2("jaldera_id") int jalderaId);
}
