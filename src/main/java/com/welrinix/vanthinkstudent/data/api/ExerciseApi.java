/*
 * Wraps two endpoints of one lazily built Retrofit service in static methods. getSubjectDetail
 * fetches a testbank's content and converts successful payloads in place before the subscriber
 * sees them; getReport posts a finished play and returns the server's report. Both return the
 * BaseResponse itself, so callers check its code, and both deliver on the main thread.
 */
package com.welrinix.vanthinkstudent.data.api;

import app.network.NetConfig;

import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.exercise.ReportBean;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The exercise screens: one testbank's items to play, and the played result sent for a report.
 * Answers arrive on the main thread.
 */
public class ExerciseApi {

    interface Service {
        /**
         * homeworkId is sent as resource_id, the same name saveScore uses for it.
         */
        @GET("api/game/getTestbankDetail_mobileV2")
        Observable<BaseResponse<SubjectDetailBean>> getSubjectDetail(@Query("testbank_id") String testbankId,
                                                                     @Query("resource_id") int homeworkId);

        @FormUrlEncoded
        @POST("api/common/saveScore")
        Observable<BaseResponse<ReportBean>> saveScore(@Field("game_id") int gameId, @Field("testbank_id") String testbankId,
                                                       @Field("start_time") String startTime, @Field("end_time") String endTime,
                                                       @Field("spend_time") String spendTime, @Field("resource_id") int homeworkId,
                                                       @Field("record_id") int recordId, @Field("wrong_exercises") String wrongExercises);
    }

    private static Service service;

    /**
     * Created on the first call and kept in the static field; newBuilder copies the shared
     * Retrofit's settings and adds the RxJava2 adapter the Observable return types need.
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
     * A loaded subject is converted (header fields from its testbank, items sorted) before it is
     * handed on.
     */
    public static Observable<BaseResponse<SubjectDetailBean>> getSubjectDetail(String testbankId, int homeworkId) {
        return service().getSubjectDetail(testbankId, homeworkId)
                .doOnNext(new Consumer<BaseResponse<SubjectDetailBean>>() {
                    @Override
                    public void accept(BaseResponse<SubjectDetailBean> response) {
                        // Only a success response (code 0) that carries data is converted; any
                        // other response passes through untouched and reaches the subscriber as
                        // is.
                        if (response.code == 0 && response.data != null) {
                            // This runs on the IO thread, because the synchronous RxJava2 adapter
                            // emits on the subscribing thread, so main-thread subscribers already
                            // see the converted bean.
                            response.data.convert();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Times are "yyyy-MM-dd HH:mm:ss", the spent time "HH:mm:ss", the wrong answers JSON.
     */
    public static Observable<BaseResponse<ReportBean>> getReport(int gameId, String testbankId, String startTime,
                                                                 String endTime, String spendTime, int homeworkId,
                                                                 int recordId, String wrongExercises) {
        // Arguments must follow saveScore's order exactly: three Strings sit side by side, and so
        // do homeworkId and recordId, so a swap would still compile.
        return service().saveScore(gameId, testbankId, startTime, endTime, spendTime, homeworkId, recordId, wrongExercises)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
