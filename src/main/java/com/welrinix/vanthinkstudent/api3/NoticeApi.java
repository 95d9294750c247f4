package com.welrinix.vanthinkstudent.api3;

import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.info.InfoBean;

import d.a.g_2;
import l.z.b_2;
import l.z.d_2;
import l.z.m_2;

/**
 * markNoticeRead and deleteNotice both send their id as one String under notice_id_array. The list
 * call pages with page, page_size and time_node together.
 */
public interface NoticeApi {

    /**
     * 通知列表
     */
    @m_2("api/notice/student/getNoticeList")
    @d_2
    g_2<BaseResponse<BasePageBean<InfoBean>>> getNoticeList(@b_2("type") String type,
                                                            @b_2("page") int pageNum,
                                                            @b_2("page_size") int pageSize,
                                                            @b_2("time_node") String timeNode);

    /**
     * 标记已读
     */
    @m_2("api/notice/student/doReadNotice")
    @d_2
    g_2<BaseResponse<String>> markNoticeRead(@b_2("notice_id_array") String id);

    /**
     * 删除通知
     */
    @m_2("api/notice/student/deleteNotice")
    @d_2
    g_2<BaseResponse<String>> deleteNotice(@b_2("notice_id_array") String id);
}
