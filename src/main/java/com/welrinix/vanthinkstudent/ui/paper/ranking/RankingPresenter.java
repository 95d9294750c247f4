/*
 * Fetches a paper's per-class rankings from PaperRepository and drives the ranking view with them,
 * keeping the last non-empty list in classRankings. loadRanking must run before flauntShare, which
 * reads only the first class in that list. The request's disposable is added to the presenter, and
 * load errors go to ErrorConsumer with the view. openDetails starts PaperDetailActivity for the
 * given paper id.
 */
package com.welrinix.vanthinkstudent.ui.paper.ranking;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.base.RxPresenter;
import com.welrinix.vanthinkstudent.bean.listening.RankBean;
import com.welrinix.vanthinkstudent.bean.paper.ClassRankingBean;
import com.welrinix.vanthinkstudent.data.PaperRepository;
import com.welrinix.vanthinkstudent.rx.ErrorConsumer;
import com.welrinix.vanthinkstudent.ui.paper.detail.PaperDetailActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads a paper's class rankings; the class switcher shows only when there is more than one class.
 */
public class RankingPresenter extends RxPresenter {

    @NonNull
    private final PaperRankingContract.RankingView view;
    @NonNull
    private final PaperRepository repository;
    /**
     * Holds one entry per class from the last non-empty load. It is null before then, and an empty
     * reply leaves it unchanged.
     */
    private List<ClassRankingBean> classRankings;

    @Inject
    public RankingPresenter(@NonNull PaperRankingContract.RankingView view, @NonNull PaperRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Nothing loads before the paper id is known; the screen calls loadRanking.
     */
    @Override
    public void subscribe() {
    }

    public void loadRanking(int paperId) {
        view.showLoading();
        addDisposable(repository.getPaperRanking(paperId, 0)
                .subscribe(beans -> {
                    // A null or empty reply shows the empty state and returns before the switcher
                    // or the list are touched.
                    if (beans == null || beans.isEmpty()) {
                        view.showEmpty("");
                        return;
                    }
                    classRankings = beans;
                    view.showContent();
                    // Two classes show the switcher; a single class hides it.
                    if (beans.size() > 1) {
                        view.showClassSwitcher();
                    } else {
                        view.hideClassSwitcher();
                    }
                    view.showClassRankings(beans);
                }, new ErrorConsumer<Throwable>(view)));
    }

    public void openDetails(Context context, int paperId) {
        Intent intent = new Intent(context, PaperDetailActivity.class);
        // The id travels as an int extra under "paper_id".
        intent.putExtra("paper_id", paperId);
        context.startActivity(intent);
    }

    /**
     * Shares the student's own score in the first class, with the share type the server sent.
     */
    public void flauntShare() {
        if (classRankings == null || classRankings.get(0).share == null) {
            return;
        }
        ClassRankingBean first = classRankings.get(0);
        // Only the student's own row is shared, with its score text parsed to an int. A first
        // class with no such row opens nothing.
        for (RankBean.RankListBean row : first.rankList) {
            if (row.isSelf()) {
                view.openShare(first.share.type, Integer.parseInt(row.score));
                return;
            }
        }
    }
}
