/*
 * setRankParams must come before subscribe, which shows the loading state and loads. refresh
 * reloads under the refresh indicator, and retry starts over like subscribe.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.detail.rank;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.api.JalderaRepository;
import com.welrinix.vanthinkstudent.base.RxPresenter;
import com.welrinix.vanthinkstudent.rx.ErrorConsumer;

/**
 * Loads a class's ranking for a period (time) and a measure (type).
 */
public class RankingPresenter extends RxPresenter {

    @NonNull
    private final RankingContract.RankingView view;
    @NonNull
    private final JalderaRepository repository;
    /**
     * Zero and null until setRankParams is called, and sent to getRanking as they are.
     */
    private int classId;
    private String time;
    private String type;

    public RankingPresenter(@NonNull RankingContract.RankingView view, @NonNull JalderaRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void setRankParams(int classId, String time, String type) {
        this.classId = classId;
        this.time = time;
        this.type = type;
    }

    /**
     * doFinally hides the refresh indicator on success and on error. A null or empty list shows
     * the empty state instead of the list.
     */
    private void loadRanking() {
        addDisposable(repository.getRanking(classId, time, type)
                .doFinally(() -> view.showRefresh(false))
                .subscribe(bean -> {
                    if (bean.getList() == null || bean.getList().isEmpty()) {
                        view.showEmpty("");
                    } else {
                        view.showContent();
                        view.showList(bean.getList());
                    }
                }, new ErrorConsumer<Throwable>(view)));
    }

    @Override
    public void subscribe() {
        view.showLoading();
        loadRanking();
    }

    public void refresh() {
        loadRanking();
    }

    public void retry() {
        subscribe();
    }
}
