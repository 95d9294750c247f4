/*
 * Wraps the library service for medals, paged book bills (across all books or for one label) and a
 * book's test banks. Each call is mapped by ResponseMapper, runs on the IO scheduler and delivers
 * on the Android main thread. Both getBookBills overloads send the fixed list type "book_bill" and
 * a page size of 30.
 */
package com.welrinix.vanthinkstudent.repository;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.c.Api;
import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.library.BookBillBean;
import com.welrinix.vanthinkstudent.bean.library.MedalBean;
import com.welrinix.vanthinkstudent.bean.special.SpecialTestBankListBean;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class LibraryRepository {
  @NonNull
  private Api.LibraryApi libraryApi;

  public LibraryRepository(@NonNull Retrofit retrofit) {
    libraryApi = retrofit.create(Api.LibraryApi.class);
  }

  public Observable<List<MedalBean>> getMedals() {
    return libraryApi.getMyMedals()
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Observable<BasePageBean<BookBillBean>> getBookBills(int page, String timeNode) {
    // The list type "book_bill" and page size 30 are fixed; page and timeNode pass through
    // unchanged.
    return libraryApi.getMyReadBooks("book_bill", page, 30, timeNode)
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Differs from the two-argument overload only in calling getLabelBooks with labelId first. For
   * labelId 7 and page 2, the service gets 7, "book_bill", 2, 30 and timeNode.
   */
  public Observable<BasePageBean<BookBillBean>> getBookBills(int labelId, int page, String timeNode) {
    return libraryApi.getLabelBooks(labelId, "book_bill", page, 30, timeNode)
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Observable<SpecialTestBankListBean> getSpecialTestBanks(String bookId) {
    // bookId is a String here and is forwarded unchanged.
    return libraryApi.getBookTestbank(bookId)
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }
}
