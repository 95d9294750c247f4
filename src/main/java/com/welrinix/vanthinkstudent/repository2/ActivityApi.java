/*
 * Declares the Retrofit endpoints for routing a scanned code and for loading activity and book
 * details. Each one posts form-encoded fields and returns an RxJava Observable of the parsed bean.
 */
package com.welrinix.vanthinkstudent.repository2;

import com.welrinix.student.data.model.info.QrResultBean;
import com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean;
import com.welrinix.vanthinkstudent.bean.activitie.SelectorTopicBean;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface ActivityApi {

    /**
     * 获取二维码类型
     */
    @retrofit2.http.FormUrlEncoded
    @POST("api/code/inner/route")
    Observable<QrResultBean> routeCode(@retrofit2.http.Field("code") String code);


    @retrofit2.http.FormUrlEncoded
    @POST("api/activity/studentLibraryClock/activityDetail")
    Observable<EntryActivitieBean> getActivityDetail(@retrofit2.http.Field("jaldera_id") String jaldera_id);


    /**
     * Posts three form fields, book_id, activity_id and jaldera_id. Retrofit names each field from
     * its Field annotation, not from its position.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("api/activity/studentLibraryClock/getBookDetail")
    Observable<SelectorTopicBean> getBookDetail(@retrofit2.http.Field("book_id") String book_id,
                                         @retrofit2.http.Field("activity_id") String activity_id,
                                         @retrofit2.http.Field("jaldera_id") String jaldera_id);
}
