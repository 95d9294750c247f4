/*
 * Feeds PageListPresenter with pages of book bills from LibraryRepository. It picks the unfiltered
 * or the label-filtered query from the label id fixed at construction. requestPage passes the page
 * number and time node through unchanged. subscribe asks for a load through loadIfIdle, then
 * listens on RxBus for HomeworkReportEvent and asks again for each event.
 */
package com.welrinix.vanthinkstudent.ui.library.myread;

import androidx.annotation.NonNull;

import com.welrinix.lib.game.ui.homework.report.HomeworkReportEvent;
import com.welrinix.vanthinkstudent.repository.LibraryRepository;
import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.library.BookBillBean;
import com.welrinix.vanthinkstudent.pagelist.PageApi;
import com.welrinix.vanthinkstudent.pagelist.PageListPresenter;
import com.welrinix.vanthinkstudent.error.ErrorObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Supplies pages of book bills for one label id, while the paging itself lives in PageListPresenter.
 */
public class BookBillPresenter extends PageListPresenter<MyReadBookBillFragment> implements PageApi {
    private LibraryRepository repository;
    /**
     * Set once in the constructor; -1 picks the unfiltered query, and any other value, including
     * 0, is sent as a filter.
     */
    private int labelId;

    BookBillPresenter(@NonNull MyReadBookBillFragment view, @NonNull LibraryRepository repository, int labelId) {
        super(view);
        this.repository = repository;
        this.labelId = labelId;
    }

    @Override
    public Observable<BasePageBean<BookBillBean>> requestPage(int page, String timeNode) {
        // -1 means no label filter
        if (labelId == -1) {
            return repository.getBookBills(page, timeNode);
        }
        // For example, labelId 5 and page 2 become getBookBills(5, 2, timeNode).
        return repository.getBookBills(labelId, page, timeNode);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Asks for the first page as soon as the view subscribes, before any bus event can arrive.
        loadIfIdle();
        // Reload whenever a homework report event is posted
        com.welrinix.lib.core.bus.RxBus.getInstance().toObservable(HomeworkReportEvent.class)
                .subscribe(new ErrorObserver<HomeworkReportEvent>(view) {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Hands the bus subscription to addDisposable so the presenter holds it
                        // along with its other disposables.
                        BookBillPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(HomeworkReportEvent homeworkReportEvent) {
                        // Each event goes through the same loadIfIdle call as the first load,
                        // rather than forcing a new request.
                        BookBillPresenter.this.loadIfIdle();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
