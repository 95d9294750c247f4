/*
 * Declares the Retrofit endpoints for reading and setting the learning rule and for fetching share
 * data. The two rule calls are POSTs, and the share call is a GET with query parameters.
 */
package com.welrinix.vanthinkstudent.repository2;

import com.welrinix.vanthinkstudent.bean.account.StudySettingBean;
import com.welrinix.vanthinkstudent.bean.share.SharePicBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LearnApi {

    @POST("api/user/student/getLearnRule")
    Observable<List<StudySettingBean>> getLearnRule();

    /**
     * The rule is chosen by its int id, which is sent as the form field id.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("api/user/student/setLearnRule")
    Observable<Object> setLearnRule(@retrofit2.http.Field("id") int id);


    @retrofit2.http.GET("api/common/share/commonShare")
    Observable<SharePicBean> commonShare(@Query("share_type") String share_type,
                                  @Query("share_id") String share_id,
                                  @Query("share_content") String share_content);
}
