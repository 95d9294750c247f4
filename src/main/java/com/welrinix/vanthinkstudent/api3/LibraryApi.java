package com.welrinix.vanthinkstudent.api3;

import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.library.BookBillBean;
import com.welrinix.vanthinkstudent.bean.library.MedalBean;
import com.welrinix.vanthinkstudent.bean.special.SpecialTestBankListBean;

import java.util.List;

import d.a.g_2;
import l.z.b_2;
import l.z.d_2;
import l.z.m_2;

/**
 * 图书馆api
 */
public interface LibraryApi {

    /**
     * 我的阅读
     *
     * @param timeNode 上拉标记
     */
    @m_2("api/library/student/myRead")
    @d_2
    g_2<BaseResponse<BasePageBean<BookBillBean>>> getMyRead(@b_2("type") String type,
                                                            @b_2("page") int pageNum,
                                                            @b_2("page_size") int pageSize,
                                                            @b_2("time_node") String timeNode);

    /**
     * 按标签分类展示
     *
     * @param timeNode 上拉标记
     */
    @m_2("api/library/student/getLabelLibraryDetail")
    @d_2
    g_2<BaseResponse<BasePageBean<BookBillBean>>> getLabelLibraryDetail(@b_2("label_id") int labelId,
                                                                        @b_2("type") String type,
                                                                        @b_2("page") int pageNum,
                                                                        @b_2("page_size") int pageSize,
                                                                        @b_2("time_node") String timeNode);

    /**
     * Sends no fields and returns a plain list of medals, not a page like the reading calls above.
     */
    @m_2("api/library/student/myMedal")
    g_2<BaseResponse<List<MedalBean>>> getMyMedal();

    /**
     * book_id is sent as a String, unlike the int ids elsewhere. The result type is shared with
     * the topic test bank call.
     */
    @m_2("api/library/student/getBookTestbank")
    @d_2
    g_2<BaseResponse<SpecialTestBankListBean>> getBookTestbank(@b_2("book_id") String id);

    /**
     * 保存分享信息
     */
    @m_2("api/common/saveShareTime")
    @d_2
    g_2<BaseResponse<Object>> saveShareTime(@b_2("type") String type,
                                        @b_2("share_content") String content);
}
