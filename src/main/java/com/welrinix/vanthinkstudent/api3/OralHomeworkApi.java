package com.welrinix.vanthinkstudent.api3;

import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;
import com.welrinix.vanthinkstudent.bean.oral.OralHomeWorkBean;

import d.a.g_2;
import l.z.e_2;
import l.z.r;

/**
 * 口语作业api
 */
public interface OralHomeworkApi {

    /**
     * 作业列表
     *
     * @param mode     作业类型
     * @param timeNode 上拉标记
     */
    @e_2("api/homework/student/getHomeworkList")
    g_2<BaseResponse<BasePageBean<HomeworkBean>>> getHomeworkList(@r("mode") String mode,
                                                                  @r("time") String time,
                                                                  @r("degree") String degree,
                                                                  @r("page") int pageNum,
                                                                  @r("page_size") int pageSize,
                                                                  @r("time_node") String timeNode);

    /**
     * 班级作业列表
     */
    @e_2("api/jaldera/student/getHomeworkList")
    g_2<BaseResponse<BasePageBean<HomeworkBean>>> getJalderaHomeworkList(@r("mode") String mode,
                                                                          @r("jaldera_id") int jalderaId,
                                                                          @r("time") String time,
                                                                          @r("degree") String degree,
                                                                          @r("page") int pageNum,
                                                                          @r("page_size") int pageSize,
                                                                          @r("time_node") String timeNode);

    /**
     * Uses getNewHomeworkInfo rather than getHomeworkInfo and returns OralHomeWorkBean. The list
     * calls above share paths with HomeworkApi and add only the mode field.
     */
    @e_2("api/homework/student/getNewHomeworkInfo")
    g_2<BaseResponse<OralHomeWorkBean>> getNewHomeworkInfo(@r("homework_id") int homeworkId,
                                                           @r("jaldera_id") int jalderaId);
}
