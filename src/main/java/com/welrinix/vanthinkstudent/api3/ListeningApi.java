/*
 * Retrofit declarations for listening practice: reading the student's listening info, the level
 * list and the history, picking a level or changing its status, and reading a class ranking. Every
 * call is a POST. The three readers send no body, so they carry no @FormUrlEncoded.
 */
package com.welrinix.vanthinkstudent.api3;

import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.listening.HistoryBean;
import com.welrinix.vanthinkstudent.bean.listening.ListeningInfoBean;
import com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean;
import com.welrinix.vanthinkstudent.bean.listening.RankBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ListeningApi {

    @POST("api/listening/student/getListeningInfo")
    Observable<BaseResponse<ListeningInfoBean>> getListeningInfo();

    @POST("api/listening/student/getListeningLevelList")
    Observable<BaseResponse<List<ListeningLevelBean>>> getListeningLevelList();

    @POST("api/listening/student/getHistoryList")
    Observable<BaseResponse<List<HistoryBean>>> getHistoryList();

    /**
     * Selects a level by its id, and the reply body is ignored because it is typed as Object.
     */
    @POST("api/listening/student/setLevel")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> setLevel(@Field("id") int id);

    /**
     * The action string is sent as given, together with the level id.
     */
    @POST("api/listening/student/changeLevelStatus")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> changeLevelStatus(@Field("action") String action, @Field("id") int id);

    /**
     * The ranking is chosen per class through jaldera_id.
     */
    @POST("api/listening/student/getRankingList")
    @FormUrlEncoded
    Observable<BaseResponse<RankBean>> getRankingList(@Field("jaldera_id") int jalderaId);
}
