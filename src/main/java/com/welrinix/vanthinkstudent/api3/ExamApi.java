package com.welrinix.vanthinkstudent.api3;

import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.paper.ClassRankingBean;
import com.welrinix.vanthinkstudent.bean.paper.PaperBean;
import com.welrinix.vanthinkstudent.bean.paper.PaperExerciseBean;
import com.welrinix.vanthinkstudent.bean.paper.PaperReportBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 试卷api
 */
public interface ExamApi {

    /**
     * 试卷列表
     */
    @GET("api/exam/student/getExamList")
    Observable<BaseResponse<BasePageBean<PaperBean>>> getExamList(@Query("page") int pageNum,
                                                           @Query("page_size") int pageSize,
                                                           @Query("time_node") String timeNode);

    /**
     * 试卷报告
     */
    @GET("api/exam/student/getExamReport")
    Observable<BaseResponse<PaperReportBean>> getExamReport(@Query("exam_id") int id);

    /**
     * 试卷排行榜
     */
    @GET("api/exam/student/getExamRankList")
    Observable<BaseResponse<List<ClassRankingBean>>> getExamRankList(@Query("exam_id") int id,
                                                              @Query("jaldera_id") int jalderaId);

    /**
     * One paper with its items and exercises, to be answered.
     */
    @GET("api/exam/student/getExamDetail_v2")
    Observable<BaseResponse<PaperExerciseBean>> getExamDetail(@Query("test_id") int id);

    /**
     * Hands in a paper's answers; testbank_list is the answer sheet as JSON.
     */
    @FormUrlEncoded
    @POST("api/exam/student/saveExamScore")
    Observable<BaseResponse<Object>> saveExamScore(@Field("test_id") int id, @Field("is_transcript") int isTranscript,
                                                   @Field("start_time") String startTime, @Field("end_time") String endTime,
                                                   @Field("spend_time") String spendTime, @Field("testbank_list") String testbankList);
}
