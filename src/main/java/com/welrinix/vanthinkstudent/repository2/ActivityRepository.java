/*
 * Wraps the ActivityApi calls so that each request is subscribed on the RxJava io scheduler and
 * delivers its result on the Android main thread. A single instance is created on the first
 * getInstance call, with its Api built by NetManager.createPrimaryApi, and is reused after that.
 */
package com.welrinix.vanthinkstudent.repository2;

import com.welrinix.student.data.model.info.QrResultBean;
import com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean;
import com.welrinix.vanthinkstudent.bean.activitie.SelectorTopicBean;

import io.reactivex.Observable;

public class ActivityRepository {

    private static ActivityRepository instance;

    private ActivityApi api;


    /**
     * Returns the same instance on every later call, so the Api is built only once.
     */
    public static ActivityRepository getInstance() {
        if (instance == null) {
            instance = new ActivityRepository(app.net.NetManager.createPrimaryApi(ActivityApi.class));
        }
        return instance;
    }

    private ActivityRepository(ActivityApi api) {
        this.api = api;
    }

    /*
    * 扫二维码
    * */
    public Observable<QrResultBean> scanRoute(String code) {
        // subscribeOn moves the network call off the main thread, and observeOn brings its result
        // and any error back onto the main thread, so subscribers can update views directly.
        return api.routeCode(code)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<EntryActivitieBean> getActivityDetail(String jaldera_id) {
        return api.getActivityDetail(jaldera_id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * All three ids are Strings. They must be passed as book, activity, jaldera, because a
     * swapped order still compiles and sends wrong values.
     */
    public Observable<SelectorTopicBean> getBookDetail(String book_id,String activity_id,String jaldera_id) {
        return api.getBookDetail(book_id,activity_id,jaldera_id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }


}
