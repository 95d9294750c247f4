/*
 * Loads homework pages for the list, picking an all-classes or single-class request by classId,
 * and reloads when a homework report event arrives. setClassAndDegree must run before the first
 * request, since requestPage reads both fields.
 */
package com.welrinix.vanthinkstudent.ui.homework.list;

import androidx.annotation.NonNull;

import com.welrinix.lib.game.ui.homework.report.HomeworkReportEvent;
import com.welrinix.vanthinkstudent.api.HomeworkRepository;
import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;
import com.welrinix.vanthinkstudent.pagelist.PageListPresenter;

public class HomeworksPresenter extends PageListPresenter<HomeworksView> implements
        HomeworksContract {


    @NonNull
    private HomeworkRepository service;
    /**
     * 0 means all classes.
     */
    private int classId;
    private String degree;

    public HomeworksPresenter(@NonNull HomeworksView mView, @NonNull HomeworkRepository repository) {
        super(mView);
        this.service = repository;
    }

    @Override
    public io.reactivex.Observable<BasePageBean<HomeworkBean>> requestPage(int pageIndex, String timeNode) {
        // classId为0时加载所有班级的作业
        if (classId == 0) {
            return service.getHomeworkPage("all", degree, pageIndex, timeNode);
        } else {
            return service.getHomeworkPageByClass(classId, "all", degree, pageIndex, timeNode);
        }
    }

    public void setClassAndDegree(int classId, String degree) {
        this.classId = classId;
        this.degree = degree;
    }

    @Override
    public void subscribe() {
        // The subscription goes through addDisposable so it is held with the presenter's other
        // subscriptions.
        addDisposable(com.welrinix.lib.core.bus.RxBus.getInstance().toObservable(HomeworkReportEvent
                .class).subscribe(new io.reactivex.functions.Consumer<HomeworkReportEvent>() {
            @Override
            public void accept(HomeworkReportEvent homeworkReportEvent) throws Exception {
                loadIfIdle();
            }
        }));
        // Also loads once right away rather than waiting for the first event.
        loadIfIdle();
    }
}
