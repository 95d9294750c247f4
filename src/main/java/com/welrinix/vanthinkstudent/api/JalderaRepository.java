/*
 * Puts each class-related endpoint of JalderaApi behind one public method that passes through the
 * unwrap helper. The helper strips the BaseResponse, moves the work to the io scheduler and
 * delivers on the main thread. Quitting takes two steps: sendQuitCode asks for a code to be sent
 * for a phone, and quitClass submits a code together with the class id. The class number used for
 * look-up and applying is a string, while ranking and quitting take the int class id.
 */
package com.welrinix.vanthinkstudent.api;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.jaldera.BaseRankingStudentBean;
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;
import com.welrinix.vanthinkstudent.bean.jaldera.RankingStudentBean;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The student's classes: list, look-up by class number, applying, class ranking and quitting,
 * answered on the main thread.
 */
public class JalderaRepository {

    /**
     * Retrofit implements this interface at construction. Each method returns the raw
     * BaseResponse, which unwrap opens.
     */
    interface JalderaApi {
        @GET("api/jaldera/student/getJalderaList")
        Observable<BaseResponse<List<ClassDetailBean>>> getJalderaList();

        /**
         * Looking up a class and applying both send the class number in the same jaldera_code form
         * field.
         */
        @POST("api/jaldera/student/getJalderaInfoByCode")
        @FormUrlEncoded
        Observable<BaseResponse<ClassDetailBean>> getClassInfoByCode(@Field("jaldera_code") String classNum);

        @POST("api/jaldera/student/applyJaldera")
        @FormUrlEncoded
        Observable<BaseResponse<ClassDetailBean>> applyClass(@Field("jaldera_code") String classNum, @Field("remark") String remark);

        /**
         * time and type go out as query strings, unchanged from getRanking.
         */
        @GET("api/jaldera/student/getRankingList")
        Observable<BaseResponse<BaseRankingStudentBean<RankingStudentBean>>> getRankingList(@Query("jaldera_id") int classId,
                                                                                          @Query("time") String time,
                                                                                          @Query("type") String type);

        /**
         * The reply payload is a String. msg_type is sent as given by the caller.
         */
        @POST("api/jaldera/student/sendQuitClassCaptcha")
        @FormUrlEncoded
        Observable<BaseResponse<String>> sendQuitClassCaptcha(@Field("phone") String phone, @Field("msg_type") int msgType);

        @POST("api/jaldera/student/quitJaldera")
        @FormUrlEncoded
        Observable<BaseResponse<String>> quitClass(@Field("jaldera_id") int classId, @Field("code") String code);
    }

    private JalderaApi api;

    public JalderaRepository(@NonNull Retrofit retrofit) {
        api = retrofit.create(JalderaApi.class);
    }

    /**
     * One helper keeps the threading the same for every call. For example, getJalderaList's
     * BaseResponse<List<ClassDetailBean>> becomes Observable<List<ClassDetailBean>>, observed on
     * the main thread.
     */
    private static <T> Observable<T> unwrap(Observable<BaseResponse<T>> response) {
        return response.map(new ResponseMapper<T>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<List<ClassDetailBean>> getClassList() {
        return unwrap(api.getJalderaList());
    }

    public Observable<ClassDetailBean> getClassDetail(String classNum) {
        return unwrap(api.getClassInfoByCode(classNum));
    }

    public Observable<ClassDetailBean> applyClass(String classNum, String remark) {
        return unwrap(api.applyClass(classNum, remark));
    }

    public Observable<BaseRankingStudentBean<RankingStudentBean>> getRanking(int classId, String time, String type) {
        return unwrap(api.getRankingList(classId, time, type));
    }

    public Observable<String> sendQuitCode(String phone, int msgType) {
        return unwrap(api.sendQuitClassCaptcha(phone, msgType));
    }

    /**
     * The code goes out as the form field "code", next to the class id.
     */
    public Observable<String> quitClass(int classId, String code) {
        return unwrap(api.quitClass(classId, code));
    }
}
