/*
 * Supplies pages of book bills to MyReadBookBillFragment through the shared page-list presenter,
 * choosing the repository query by label. On subscribe it starts a load. It also listens on RxBus
 * for HomeworkReportEvent and loads again each time one arrives. That event subscription is
 * registered with the presenter's disposables.
 */
package com.welrinix.vanthinkstudent.ui.library.myread;

import androidx.annotation.NonNull;

import com.welrinix.lib.core.bus.RxBus;
import com.welrinix.lib.game.ui.homework.report.HomeworkReportEvent;
import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.library.BookBillBean;
import com.welrinix.vanthinkstudent.pagelist.PageApi;
import com.welrinix.vanthinkstudent.pagelist.PageListPresenter;
import com.welrinix.vanthinkstudent.rx.BaseErrorObserver;
import com.welrinix.vanthinkstudent.repository.LibraryRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class MyReadBookBillPresenter extends PageListPresenter<MyReadBookBillFragment>
        implements PageApi {

    private int labelId;
    private LibraryRepository repository;

    MyReadBookBillPresenter(@NonNull MyReadBookBillFragment view, @NonNull LibraryRepository repository,
                            int labelId) {
        super(view);
        this.repository = repository;
        this.labelId = labelId;
    }

    @Override
    public Observable<BasePageBean<BookBillBean>> requestPage(int pageNum, String timeNode) {
        // labelId -1 asks for bills with no label filter. Any other value, including 0 from a
        // missing argument, is passed on as the label.
        if (labelId == -1)
            return repository.getBookBills(pageNum, timeNode);
        else
            return repository.getBookBills(labelId, pageNum, timeNode);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        loadIfIdle();
        RxBus.getInstance().toObservable(HomeworkReportEvent.class)
                .subscribe(new BaseErrorObserver<HomeworkReportEvent>(view) {

                    // Left empty, so an error on the event stream has no effect on the list.
                    @Override
                    public void onError(Throwable e) {
                        //errors are ignored
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(HomeworkReportEvent bean) {
                        loadIfIdle();
                    }
                });
    }
}
