/*
 * Wraps the api3.HomeworkApi Retrofit interface, which shares a simple name with the class in this
 * package. Each method makes one request, unwraps the payload with ResponseMapper, runs on io and
 * delivers on the main thread. Nothing is cached here, so every subscription makes a new request.
 */
package com.welrinix.vanthinkstudent.api;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.api3.HomeworkApi;
import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.homework.HomeInfoBean;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;
import com.welrinix.vanthinkstudent.bean.homework.RankingClassBean;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Homework lists, one homework's testbanks and a testbank's class rankings, answered on the main
 * thread.
 */
public class HomeworkRepository {
    /**
     * Each list request asks the server for 30 rows per page. The page argument picks which block
     * of 30 comes back.
     */
    private static final int PAGE_SIZE = 30;

    private HomeworkApi homeworkApi;

    public HomeworkRepository(@NonNull Retrofit retrofit) {
        homeworkApi = retrofit.create(HomeworkApi.class);
    }

    /**
     * time, degree and timeNode are passed through unchanged as the list filters.
     */
    public Observable<BasePageBean<HomeworkBean>> getHomeworkPage(String time, String degree, int page, String timeNode) {
        return homeworkApi.getHomeworkList(time, degree, page, PAGE_SIZE, timeNode)
                .map(new ResponseMapper<BasePageBean<HomeworkBean>>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The same paging as getHomeworkPage, limited to the homework of one class through the class
     * list endpoint.
     */
    public Observable<BasePageBean<HomeworkBean>> getHomeworkPageByClass(int classId, String time, String degree, int page, String timeNode) {
        return homeworkApi.getJalderaHomeworkList(classId, time, degree, page, PAGE_SIZE, timeNode)
                .map(new ResponseMapper<BasePageBean<HomeworkBean>>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The reply is unwrapped to the HomeInfoBean for this homework and class.
     */
    public Observable<HomeInfoBean> getHomeInfo(int homeworkId, int classId) {
        return homeworkApi.getHomeworkInfo(homeworkId, classId)
                .map(new ResponseMapper<HomeInfoBean>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Ranking results come back as a page bean even though no page number or size is sent.
     */
    public Observable<BasePageBean<RankingClassBean>> getRankingClasses(int homeworkId, String testbankId, int classId) {
        return homeworkApi.getTestbankRankList(homeworkId, testbankId, classId)
                .map(new ResponseMapper<BasePageBean<RankingClassBean>>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
