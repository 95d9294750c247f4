/*
 * Wraps the topic service to fetch the item list and the test bank list for a topic id. Each call
 * is mapped through ResponseMapper, runs on the IO scheduler and delivers on the Android main
 * thread.
 */
package com.welrinix.vanthinkstudent.repository;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.c.Api;
import com.welrinix.vanthinkstudent.bean.special.SpecialItemBean;
import com.welrinix.vanthinkstudent.bean.special.SpecialTestBankListBean;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class SpecialRepository {

  @NonNull
  private Api.TopicApi specialApi;


  public SpecialRepository(@NonNull Retrofit retrofit) {
    specialApi = retrofit.create(Api.TopicApi.class);
  }

  public Observable<List<SpecialItemBean>> getSpecialItems(int id) {
    return specialApi.getTopicList(id)
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Observable<SpecialTestBankListBean> getTestBankList(int id) {
    // Yields the same SpecialTestBankListBean type that LibraryRepository.getSpecialTestBanks
    // returns for a book, here keyed by an int topic id.
    return specialApi.getTopicTestbankList(id)
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }
}
