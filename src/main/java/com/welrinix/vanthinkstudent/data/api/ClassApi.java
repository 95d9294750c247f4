/*
 * Both static methods go through one Retrofit service that is built on first use and reused
 * afterwards. Each hands back the server's BaseResponse unmapped, so callers check its code and
 * message themselves.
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
 * Quitting a class: the code sent to the student's phone, then the quit itself. Answers arrive on
 * the main thread.
 */
public class ClassApi {

    interface Service {
        @FormUrlEncoded
        @POST("api/jaldera/student/sendQuitClassCaptcha")
        Observable<BaseResponse<String>> sendQuitClassCaptcha(@Field("phone") String phone, @Field("msg_type") int msgType);

        @FormUrlEncoded
        @POST("api/jaldera/student/quitJaldera")
        Observable<BaseResponse<String>> quitClass(@Field("jaldera_id") int classId, @Field("code") String code);
    }

    private static Service service;

    /**
     * Builds from a copy of the shared Retrofit's settings via newBuilder and adds the RxJava2
     * adapter that the Observable return types need; the shared instance itself is left unchanged.
     */
    private static Service service() {
        if (service == null) {
            service = NetConfig.Util.getRetrofit().newBuilder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Service.class);
        }
        return service;
    }

    /**
     * method 0 sends the code as a text message, 1 as a voice call.
     */
    public static Observable<BaseResponse<String>> sendVerifyCode(String phone, int method) {
        // subscribeOn(io) makes the request run off the main thread, and observeOn moves the
        // result and any error back to the main thread for the caller.
        return service().sendQuitClassCaptcha(phone, method)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResponse<String>> quitClass(int classId, String verifyCode) {
        return service().quitClass(classId, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
