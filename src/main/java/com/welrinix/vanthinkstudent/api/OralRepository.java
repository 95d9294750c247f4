/*
 * Wraps the OralHomeworkApi Retrofit interface for oral homework. Both list calls send the fixed
 * mode "oral" with a page size of 30, either for all homework or for one class. The detail call
 * sends no mode. Every call unwraps its payload with ResponseMapper, runs on io and is observed on
 * the main thread.
 */
package com.welrinix.vanthinkstudent.api;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.api3.OralHomeworkApi;
import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;
import com.welrinix.vanthinkstudent.bean.oral.OralHomeWorkBean;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Oral homework lists and one oral homework's testbank blocks, answered on the main thread.
 */
public class OralRepository {
    private static final int PAGE_SIZE = 30;
    /**
     * Always sent as the first argument of both list requests. The detail request does not send
     * it.
     */
    private static final String MODE_ORAL = "oral";

    private OralHomeworkApi oralHomeworkApi;

    public OralRepository(@NonNull Retrofit retrofit) {
        oralHomeworkApi = retrofit.create(OralHomeworkApi.class);
    }

    public Observable<BasePageBean<HomeworkBean>> getOralHomework(String time, String degree, int page, String timeNode) {
        // Only the page number changes between pages; the row count is always PAGE_SIZE, 30.
        return oralHomeworkApi.getHomeworkList(MODE_ORAL, time, degree, page, PAGE_SIZE, timeNode)
                .map(new ResponseMapper<BasePageBean<HomeworkBean>>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<BasePageBean<HomeworkBean>> getOralHomeworkByClass(int classId, String time, String degree, int page, String timeNode) {
        // The class id goes between the mode and the filters, the order OralHomeworkApi's method
        // takes them.
        return oralHomeworkApi.getJalderaHomeworkList(MODE_ORAL, classId, time, degree, page, PAGE_SIZE, timeNode)
                .map(new ResponseMapper<BasePageBean<HomeworkBean>>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<OralHomeWorkBean> getOralHomeWork(int homeworkId, int classId) {
        // This uses getNewHomeworkInfo, and its payload is read as an OralHomeWorkBean.
        return oralHomeworkApi.getNewHomeworkInfo(homeworkId, classId)
                .map(new ResponseMapper<OralHomeWorkBean>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
