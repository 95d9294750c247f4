/*
 * Loads pages of oral homework for the fragment, reading across all classes or from one class,
 * filtered by degree. It also loads again when a homework report event arrives on the bus.
 */
package com.welrinix.vanthinkstudent.ui.oral.list;

import androidx.annotation.NonNull;

import com.welrinix.lib.core.bus.RxBus;
import com.welrinix.lib.game.ui.homework.report.HomeworkReportEvent;
import com.welrinix.vanthinkstudent.api.OralRepository;
import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;
import com.welrinix.vanthinkstudent.pagelist.PageListPresenter;

public class OralListPresenter extends PageListPresenter<OralView> implements OralPresenter {

    @NonNull
    private OralRepository service;
    private int classId;
    private String degree;

    public OralListPresenter(@NonNull OralView view, @NonNull OralRepository service) {
        super(view);
        this.service = service;
    }

    /**
     * Must be called before subscribe, as requestPage reads both values; classId 0 means no class.
     */
    public void init(int classId, String degree) {
        this.classId = classId;
        this.degree = degree;
    }

    @Override
    public void subscribe() {
        // Each homework report reloads, but only when no load is running. The subscription is
        // handed to addDisposable together with the presenter's other subscriptions.
        addDisposable(RxBus.getInstance().toObservable(HomeworkReportEvent.class)
                .subscribe(event -> loadIfIdle()));
        // The first load runs right after the listener is registered, so a report that comes
        // during this load is dropped by the idle check.
        loadIfIdle();
    }

    @Override
    public io.reactivex.Observable<BasePageBean<HomeworkBean>> requestPage(int page, String timeNode) {
        // without a class id the homework is queried across all classes
        if (classId == 0) {
            return service.getOralHomework("all", degree, page, timeNode);
        }
        // Both branches pass the same "all" argument, so only classId picks the endpoint.
        return service.getOralHomeworkByClass(classId, "all", degree, page, timeNode);
    }
}
