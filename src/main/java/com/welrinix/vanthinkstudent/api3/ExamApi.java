package com.welrinix.vanthinkstudent.api3;

import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.paper.ClassRankingBean;
import com.welrinix.vanthinkstudent.bean.paper.PaperBean;

import java.util.List;

import d.a.g_2;
import l.z.e_2;
import l.z.r;

/**
 * 试卷api
 */
public interface ExamApi {

    /**
     * 试卷列表
     */
    @e_2("api/exam/student/getExamList")
    g_2<BaseResponse<BasePageBean<PaperBean>>> getExamList(@r("page") int pageNum,
                                                           @r("page_size") int pageSize,
                                                           @r("time_node") String timeNode);

    /**
     * 试卷排行榜
     */
    @e_2("api/exam/student/getExamRankList")
    g_2<BaseResponse<List<ClassRankingBean>>> getExamRankList(@r("exam_id") int id,
                                                              @r("jaldera_id") int jalderaId);
}
