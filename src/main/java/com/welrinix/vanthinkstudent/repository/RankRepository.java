/*
 * Combines two services built from the same Retrofit instance. Api.ListeningApi handles level
 * status and ranking, and the separate ListeningApi from the api3 package handles listening info,
 * the level list, history and setting a level. Every method maps its response through
 * ResponseMapper, subscribes on the IO scheduler and observes on the Android main thread. The api3
 * calls give ResponseMapper an explicit type argument, while the others use it raw.
 */
package com.welrinix.vanthinkstudent.repository;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.api3.ListeningApi;
import com.welrinix.vanthinkstudent.c.Api;
import com.welrinix.vanthinkstudent.bean.listening.HistoryBean;
import com.welrinix.vanthinkstudent.bean.listening.ListeningInfoBean;
import com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean;
import com.welrinix.vanthinkstudent.bean.listening.RankBean;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class RankRepository {
    /**
     * Two interfaces share the name ListeningApi. This field holds the one nested in Api, and the
     * next field holds the top-level one from the api3 package.
     */
    private Api.ListeningApi rankApi;
    private ListeningApi listeningApi;

    public RankRepository(@NonNull Retrofit retrofit) {
        rankApi = retrofit.create(Api.ListeningApi.class);
        listeningApi = retrofit.create(ListeningApi.class);
    }

    /**
     * Yields an untyped Object.
     */
    public Observable<Object> changeLevelStatus(String type, int i) {
        // type and i are passed through unchanged, in that order.
        return rankApi.changeLevelStatus(type, i)
                .map(new ResponseMapper())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<RankBean> getRankDetail(int i) {
        // i is forwarded unchanged as the only argument to getRankingList.
        return rankApi.getRankingList(i)
                .map(new ResponseMapper())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<ListeningInfoBean> getListeningInfo() {
        return listeningApi.getListeningInfo()
                .map(new ResponseMapper<ListeningInfoBean>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<List<ListeningLevelBean>> getListeningLevelList() {
        return listeningApi.getListeningLevelList()
                .map(new ResponseMapper<List<ListeningLevelBean>>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<List<HistoryBean>> getHistoryList() {
        return listeningApi.getHistoryList()
                .map(new ResponseMapper<List<HistoryBean>>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<Object> setLevel(int id) {
        // Goes through the api3 service, while changeLevelStatus above uses Api.ListeningApi, so
        // the two calls reach different service methods.
        return listeningApi.setLevel(id)
                .map(new ResponseMapper<Object>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
