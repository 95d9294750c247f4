/*
 * Retrofit declarations for spoken homework. The two list calls use the same paths as the lists in
 * HomeworkApi and add only a mode query parameter, so one endpoint serves both interfaces and mode
 * picks the kind of homework. Paging follows the same page, page_size and time_node scheme. Detail
 * comes from a separate getNewHomeworkInfo path, which returns an OralHomeWorkBean.
 */
package com.welrinix.vanthinkstudent.api3;

import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;
import com.welrinix.vanthinkstudent.bean.oral.OralHomeWorkBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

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
    @GET("api/homework/student/getHomeworkList")
    Observable<BaseResponse<BasePageBean<HomeworkBean>>> getHomeworkList(@Query("mode") String mode,
                                                                  @Query("time") String time,
                                                                  @Query("degree") String degree,
                                                                  @Query("page") int pageNum,
                                                                  @Query("page_size") int pageSize,
                                                                  @Query("time_node") String timeNode);

    /**
     * 班级作业列表
     */
    @GET("api/jaldera/student/getHomeworkList")
    Observable<BaseResponse<BasePageBean<HomeworkBean>>> getJalderaHomeworkList(@Query("mode") String mode,
                                                                          @Query("jaldera_id") int jalderaId,
                                                                          @Query("time") String time,
                                                                          @Query("degree") String degree,
                                                                          @Query("page") int pageNum,
                                                                          @Query("page_size") int pageSize,
                                                                          @Query("time_node") String timeNode);

    /**
     * Takes the same homework_id and jaldera_id pair as HomeworkApi.getHomeworkInfo but uses a
     * different path and result type, so the two detail calls are not interchangeable. A screen
     * must call the one whose bean it parses.
     */
    @GET("api/homework/student/getNewHomeworkInfo")
    Observable<BaseResponse<OralHomeWorkBean>> getNewHomeworkInfo(@Query("homework_id") int homeworkId,
                                                           @Query("jaldera_id") int jalderaId);
}
