package com.welrinix.vanthinkstudent.api3;

import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.homework.HomeInfoBean;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;
import com.welrinix.vanthinkstudent.bean.homework.RankingClassBean;
import com.welrinix.vanthinkstudent.bean.special.SpecialItemBean;
import com.welrinix.vanthinkstudent.bean.special.SpecialTestBankListBean;

import java.util.List;

import d.a.g_2;
import l.z.b_2;
import l.z.d_2;
import l.z.e_2;
import l.z.m_2;
import l.z.r;

/**
 * 作业api
 */
public interface HomeworkApi {

    /**
     * 作业列表
     *
     * @param timeNode 上拉标记
     */
    @e_2("api/homework/student/getHomeworkList")
    g_2<BaseResponse<BasePageBean<HomeworkBean>>> getHomeworkList(@r("time") String time,
                                                                  @r("degree") String degree,
                                                                  @r("page") int pageNum,
                                                                  @r("page_size") int pageSize,
                                                                  @r("time_node") String timeNode);

    /**
     * 班级作业列表
     */
    @e_2("api/jaldera/student/getHomeworkList")
    g_2<BaseResponse<BasePageBean<HomeworkBean>>> getJalderaHomeworkList(@r("jaldera_id") int jalderaId,
                                                                          @r("time") String time,
                                                                          @r("degree") String degree,
                                                                          @r("page") int pageNum,
                                                                          @r("page_size") int pageSize,
                                                                          @r("time_node") String timeNode);

    /**
     * 获取作业信息
     */
    @e_2("api/homework/student/getHomeworkInfo")
    g_2<BaseResponse<HomeInfoBean>> getHomeworkInfo(@r("homework_id") int homeworkId,
                                                    @r("jaldera_id") int jalderaId);

    /**
     * 获取班级排名
     */
    @e_2("api/homework/student/getTestbankRankList")
    g_2<BaseResponse<BasePageBean<RankingClassBean>>> getTestbankRankList(@r("homework_id") int homeworkId,
                                                                          @r("testbank_id") String testbankId,
                                                                          @r("jaldera_id") int jalderaId);

    /**
     * 获取专题试题列表
     */
    @m_2("api/topic/getTopicList")
    @d_2
    g_2<BaseResponse<List<SpecialItemBean>>> getTopicList(@b_2("topic_id") int topicId);

    /**
     * Sends topic_id the same way as getTopicList, but returns one SpecialTestBankListBean rather
     * than a list of SpecialItemBean. The same result type also comes back from getBookTestbank in
     * the library api.
     */
    @m_2("api/topic/getTopicTestbankList")
    @d_2
    g_2<BaseResponse<SpecialTestBankListBean>> getTopicTestbankList(@b_2("topic_id") int topicId);
}
