package com.welrinix.vanthinkstudent.repository;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.c.Api;
import com.welrinix.vanthinkstudent.bean.listening.RankBean;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class RankRepository {
    private Api.ListeningApi rankApi;

    public RankRepository(@NonNull Retrofit appRepository) {
        rankApi = appRepository.create(Api.ListeningApi.class);
    }

    /**
     * This calls changeLevelStatus, not a ranking list, and yields an untyped Object.
     */
    public Observable<Object> getRankList(String type, int i) {
        return rankApi.changeLevelStatus(type, i)
                .map(new ResponseMapper())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the ranking list for i.
     */
    public Observable<RankBean> getRankDetail(int i) {
        return rankApi.getRankingList(i)
                .map(new ResponseMapper())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
