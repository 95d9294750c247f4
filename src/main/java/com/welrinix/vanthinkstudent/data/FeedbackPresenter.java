/*
 * Builds a service for two endpoints from the Retrofit passed in. Each call is exposed as an
 * Observable that unwraps the server's BaseResponse, runs the request on the IO scheduler and
 * delivers on the main thread. Nothing is sent until a caller subscribes, and each subscription
 * sends its own request.
 */
package com.welrinix.vanthinkstudent.data;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.home.HomePageBean;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;

import io.reactivex.Observable;

import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The home page's banners and icons, and the user's feedback, answered on the main thread.
 */
public class FeedbackPresenter {

    /**
     * Retrofit turns these annotated methods into HTTP calls; the Observable return types need an
     * RxJava2 call adapter registered on the Retrofit given to the constructor.
     */
    interface HomePageApi {
        @GET("api/user/getCustomizationAppStudentPage")
        Observable<BaseResponse<HomePageBean>> getHomePage();

        @FormUrlEncoded
        @POST("api/user/feedback")
        Observable<BaseResponse<String>> postFeedback(@Field("content") String content);
    }

    private HomePageApi api;

    public FeedbackPresenter(@NonNull Retrofit retrofit) {
        api = retrofit.create(HomePageApi.class);
    }

    public Observable<HomePageBean> getHomePage() {
        // ResponseMapper turns the BaseResponse into its data, so subscribers receive the
        // HomePageBean itself rather than the wrapper.
        return api.getHomePage()
                .map(new ResponseMapper<HomePageBean>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Sends the user's feedback text; the answer is the message to show.
     */
    public Observable<String> postFeedback(String content) {
        return api.postFeedback(content)
                .map(new ResponseMapper<String>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
