/*
 * Retrofit declarations for audio: a multipart upload that the server checks and answers with a
 * VoiceVerificationBean, and streamed downloads of any URL given at call time.
 */
package com.welrinix.vanthinkstudent.api3;

import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.exercise.VoiceVerificationBean;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface AudioApi {

    /**
     * The recording travels as one multipart part, and each map entry becomes a query parameter on
     * that same request.
     */
    @POST("api/game/checkAudio")
    @Multipart
    Observable<BaseResponse<VoiceVerificationBean>> checkAudio(@Part MultipartBody.Part body,
                                                        @QueryMap Map<String, String> other
    );

    @GET
    @Streaming
    Observable<ResponseBody> fetchUrl(@Url String url);

    /**
     * The same download as a Call, for callers that execute or enqueue it themselves.
     */
    @GET
    @Streaming
    retrofit2.Call<ResponseBody> fetchUrlCall(@Url String url);
}
