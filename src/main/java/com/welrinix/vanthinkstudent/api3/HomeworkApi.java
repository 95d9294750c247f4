/*
 * Retrofit declarations for a student's homework: paged lists for all of a student's homework or
 * for one class, one homework's info, a class ranking for one test bank, and topic content. List
 * calls send page, page_size and a time_node marker, which the existing Javadoc ties to pull-up
 * loading, so a caller passes the marker for the next page along with the page number. The reads
 * go as GET query strings. The two topic calls post form fields instead, so they carry
 * @FormUrlEncoded, because Retrofit accepts @Field only under that annotation.
 */
package com.welrinix.vanthinkstudent.api3;

import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.homework.HomeInfoBean;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;
import com.welrinix.vanthinkstudent.bean.homework.RankingClassBean;
import com.welrinix.vanthinkstudent.bean.special.SpecialItemBean;
import com.welrinix.vanthinkstudent.bean.special.SpecialTestBankListBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 作业api
 */
public interface HomeworkApi {

    /**
     * 作业列表
     *
     * @param timeNode 上拉标记
     */
    @GET("api/homework/student/getHomeworkList")
    Observable<BaseResponse<BasePageBean<HomeworkBean>>> getHomeworkList(@Query("time") String time,
                                                                  @Query("degree") String degree,
                                                                  @Query("page") int pageNum,
                                                                  @Query("page_size") int pageSize,
                                                                  @Query("time_node") String timeNode);

    /**
     * 班级作业列表
     */
    @GET("api/jaldera/student/getHomeworkList")
    Observable<BaseResponse<BasePageBean<HomeworkBean>>> getJalderaHomeworkList(@Query("jaldera_id") int jalderaId,
                                                                          @Query("time") String time,
                                                                          @Query("degree") String degree,
                                                                          @Query("page") int pageNum,
                                                                          @Query("page_size") int pageSize,
                                                                          @Query("time_node") String timeNode);

    /**
     * 获取作业信息
     */
    @GET("api/homework/student/getHomeworkInfo")
    Observable<BaseResponse<HomeInfoBean>> getHomeworkInfo(@Query("homework_id") int homeworkId,
                                                    @Query("jaldera_id") int jalderaId);

    /**
     * 获取班级排名
     */
    @GET("api/homework/student/getTestbankRankList")
    Observable<BaseResponse<BasePageBean<RankingClassBean>>> getTestbankRankList(@Query("homework_id") int homeworkId,
                                                                          @Query("testbank_id") String testbankId,
                                                                          @Query("jaldera_id") int jalderaId);

    /**
     * 获取专题试题列表
     */
    @POST("api/topic/getTopicList")
    @FormUrlEncoded
    Observable<BaseResponse<List<SpecialItemBean>>> getTopicList(@Field("topic_id") int topicId);

    /**
     * Posts the same topic_id field as getTopicList but to its own path, and parses the reply as a
     * single SpecialTestBankListBean rather than a list. LibraryApi.getBookTestbank returns that
     * same type, so a topic's test bank and a book's test bank share one model.
     */
    @POST("api/topic/getTopicTestbankList")
    @FormUrlEncoded
    Observable<BaseResponse<SpecialTestBankListBean>> getTopicTestbankList(@Field("topic_id") int topicId);
}
