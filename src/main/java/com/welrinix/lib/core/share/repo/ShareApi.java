/*
 * Retrofit declarations for the share requests: a GET that returns share-picture data, a streaming
 * GET to a caller-given URL, and a form POST that records a share. Each returns an RxJava
 * Observable, and ShareRepository adds the thread scheduling.
 */
package com.welrinix.lib.core.share.repo;

import com.welrinix.lib.core.bean.share.SharePicBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

interface ShareApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null shareContent drops
     * share_content from the URL.
     */
    @GET("api/common/share/commonShare")
    Observable<SharePicBean> commonShare(@Query("share_type") String type,
                                         @Query("share_id") String shareId,
                                         @Query("share_content") String shareContent);


    /**
     * Streaming stops Retrofit from buffering the whole body first, so the subscriber reads and
     * closes the ResponseBody itself.
     */
    @GET
    @Streaming
    Observable<ResponseBody> fetchShareInfo(@Url String url);

    @FormUrlEncoded
    @POST("api/common/saveShareTime")
    Observable<Object> saveShareTime(@Field("type") String type,
                                     @Field("share_content") String shareContent,
                                     @Field("share_url") String url);
}
