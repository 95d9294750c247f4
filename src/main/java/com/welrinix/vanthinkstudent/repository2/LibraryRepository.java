/*
 * Gives the rest of the app library requests that run on the io scheduler and report back on the
 * Android main thread. It does this through one instance, created on first use, around a
 * LibraryApi from NetManager.createPrimaryApi.
 */
package com.welrinix.vanthinkstudent.repository2;

import com.welrinix.student.data.model.homework.AntiTheftBean;
import com.welrinix.vanthinkstudent.bean.library.BookDetailBean;
import com.welrinix.vanthinkstudent.bean.library.LikeResultBean;
import com.welrinix.vanthinkstudent.bean.special.SpecialTestBankListBean;

import io.reactivex.Observable;

public class LibraryRepository {

    private static LibraryRepository instance;

    private LibraryApi api;

    /**
     * Later calls return the first instance, so every caller shares one LibraryApi.
     */
    public static LibraryRepository getInstance() {
        if (instance == null) {
            instance = new LibraryRepository(app.net.NetManager.createPrimaryApi(LibraryApi.class));
        }
        return instance;
    }

    private LibraryRepository(LibraryApi api) {
        this.api = api;
    }

    public Observable<SpecialTestBankListBean> getBookTestbank(String id) {
        return api.getBookTestbank(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Fixes page and page_size at 0 and time_node as empty, so callers pass only the book id.
     */
    public Observable<BookDetailBean> getBookDetail(String id) {
        return api.getBookDetail(id,0,0,"")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }


    /**
     * Passes book_id and type straight through, and the Api posts book_id under the form key id.
     */
    public Observable<AntiTheftBean> checkAntiTheft(String book_id, String type) {
        return api.checkAntiTheft(book_id, type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * studentId is sent as an int and bookId as a String, in that order.
     */
    public Observable<LikeResultBean> getLikeCount(int studentId, String bookId) {
        return api.getLikeCount(studentId, bookId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

}
