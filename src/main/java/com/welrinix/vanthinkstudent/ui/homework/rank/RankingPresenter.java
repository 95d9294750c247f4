/*
 * Loads class rankings for one homework, testbank and class from the repository and flattens them
 * into one mixed list for the view. For each class the list gets a name header, then either a
 * no-data marker or the rank rows, with the student's own entry highlighted or added on top.
 * subscribe and retry show the loading state first, while refresh relies on the pull-to-refresh
 * spinner; every load ends by stopping that spinner.
 */
package com.welrinix.vanthinkstudent.ui.homework.rank;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.api.HomeworkRepository;
import com.welrinix.vanthinkstudent.base.BasePresenter2;
import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.homework.RankingClassBean;
import com.welrinix.vanthinkstudent.bean.homework.RankingNoDataBean;
import com.welrinix.vanthinkstudent.bean.homework.TestbankRankingStudentBean;
import com.welrinix.vanthinkstudent.rx.ErrorConsumer;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class RankingPresenter extends BasePresenter2 implements IRankingPresenter {

    /**
     * Reused across loads: buildItems clears and refills this one instance, and that same instance
     * is what the view receives each time.
     */
    private final List<Object> items = new ArrayList<>();
    private int homeworkId;
    private int classId;
    @NonNull
    private String testbankId;
    @NonNull
    private RankingView view;
    @NonNull
    private HomeworkRepository model;

    public RankingPresenter(
            @NonNull RankingView view,
            @NonNull HomeworkRepository model,
            int homeworkId,
            @NonNull String testbankId,
            int classId) {
        this.view = view;
        this.model = model;
        this.homeworkId = homeworkId;
        this.testbankId = testbankId;
        this.classId = classId;
    }

    private void loadRankings() {
        addDisposable(model.getRankingClasses(
                homeworkId,
                testbankId,
                classId
        ).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                view.setRefreshing(false);
            }
        }).subscribe(new Consumer<BasePageBean<RankingClassBean>>() {
            @Override
            public void accept(BasePageBean<RankingClassBean> rankingClassBeen) throws Exception {
                // An empty class list shows the empty state and skips buildItems, so the
                // previously built rows stay as they were.
                if (rankingClassBeen.list.size() == 0) {
                    view.showEmpty("");
                } else {
                    view.showContent();
                    buildItems(rankingClassBeen.list);
                    view.showRankings(items);
                }
            }
        }, new ErrorConsumer(view)));
    }

    /**
     * Example: class "A" with own entry Bob (time 03:10) and ranks [Ann, Bob] gives ["A", Bob
     * marked self, Ann, Bob]; with ranks [Bob, Ann] it gives ["A", Bob marked self, Ann].
     */
    private void buildItems(List<RankingClassBean> list) {
        items.clear();
        for (RankingClassBean classBean : list) {
            items.add(classBean.getName());
            TestbankRankingStudentBean ownerBean = classBean.getSelf();
            // A missing own entry or rank list stops the whole loop, not just this class: this
            // class's name header is already added and every later class is left out.
            if (ownerBean == null || classBean.getRankList() == null) {
                break;
            }

            if (classBean.getRankList().size() == 0) {
                items.add(new RankingNoDataBean());
                // An empty rank list adds a single no-data row and the build moves on to the
                // next class.
                continue;
            }

            // The own entry is marked in place when it leads the list, otherwise listed above it if it has a time
            if (classBean.getRankList().get(0).getAccountBean().id == ownerBean.getAccountBean().id) {
                classBean.getRankList().get(0).setSelf(true);
            } else {
                // An own time of "--:--" keeps the own entry off the list; the time is trimmed
                // before the comparison.
                if (!TextUtils.equals(ownerBean.getSpendTime().trim(), "--:--")) {
                    ownerBean.setSelf(true);
                    items.add(ownerBean);
                }
            }
            items.addAll(classBean.getRankList());
        }
    }

    /**
     * Reloads without showLoading; the swipe spinner is turned off again by doFinally.
     */
    public void refresh() {
        loadRankings();
    }

    /**
     * Goes through subscribe, so the loading state is shown before reloading.
     */
    public void retry() {
        subscribe();
    }

    @Override
    public void subscribe() {
        view.showLoading();
        loadRankings();
    }
}
