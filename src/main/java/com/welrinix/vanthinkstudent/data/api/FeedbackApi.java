/*
 * One static method posts the feedback form through a Retrofit service created on its first call
 * and reused afterwards, returning the unmapped BaseResponse. FeedbackPresenter.postFeedback
 * reaches the same path but unwraps the data.
 */
package com.welrinix.vanthinkstudent.data.api;

import app.network.NetConfig;

import com.welrinix.vanthinkstudent.bean.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Sends the user's feedback; the answer, on the main thread, is the message to show.
 */
public class FeedbackApi {

    interface Service {
        @FormUrlEncoded
        @POST("api/user/feedback")
        Observable<BaseResponse<String>> postFeedback(@Field("content") String content);
    }

    private static Service service;

    public static Observable<BaseResponse<String>> postFeedback(String content) {
        // The shared Retrofit is copied through newBuilder and given the RxJava2 adapter, since
        // the Service method returns an Observable.
        if (service == null) {
            service = NetConfig.Util.getRetrofit().newBuilder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Service.class);
        }
        return service.postFeedback(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
