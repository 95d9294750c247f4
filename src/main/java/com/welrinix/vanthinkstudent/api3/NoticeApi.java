/*
 * Retrofit declarations for notices: a paged list filtered by type, plus marking notices read and
 * deleting them, all sent as form-encoded POSTs.
 */
package com.welrinix.vanthinkstudent.api3;

import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.info.InfoBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Both changing calls send one string in notice_id_array, so any set of ids travels as the single
 * value the caller builds. The reply is read as a plain String.
 */
public interface NoticeApi {

    /**
     * 通知列表
     */
    @POST("api/notice/student/getNoticeList")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageBean<InfoBean>>> getNoticeList(@Field("type") String type,
                                                            @Field("page") int pageNum,
                                                            @Field("page_size") int pageSize,
                                                            @Field("time_node") String timeNode);

    /**
     * 标记已读
     */
    @POST("api/notice/student/doReadNotice")
    @FormUrlEncoded
    Observable<BaseResponse<String>> markNoticeRead(@Field("notice_id_array") String id);

    /**
     * 删除通知
     */
    @POST("api/notice/student/deleteNotice")
    @FormUrlEncoded
    Observable<BaseResponse<String>> deleteNotice(@Field("notice_id_array") String id);
}
