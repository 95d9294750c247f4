/*
 * Saves a finished homework's results and shows the report the server returns. saveReport reads
 * the homework back from ExerciseFileCache, gathers every exercise's results into one JSON list
 * and sends them with the homework's times. On success it keeps the report and spend time, clears
 * the cache, fills ranks for the first class and notifies the report property. onPageSelected can
 * then switch ranks to any class of the report.
 */
package com.welrinix.lib.game.ui.homework.report;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import app.net.ApiException;
import app.net.ResponseCallback;

import com.google.gson.Gson;
import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.bus.RxBus;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.ReportBean;
import com.welrinix.lib.game.data.ExerciseFileCache;
import com.welrinix.lib.game.repository.HomeworkRepository;
import com.welrinix.lib.game.widget.pager.PageSelectListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves the score of the homework just played (read back from the file cache) and holds the
 * report the server returns, with the ranking of the class picked in its class spinner (the
 * first class once the report arrives).
 */
public class HomeworkReportViewModel extends BaseViewModel implements PageSelectListener {

    /**
     * report is null until the save succeeds, and onPageSelected treats null as having no classes.
     */
    private ReportBean report;
    /**
     * spendTime is copied from the cached homework only on success, so it reads 0 before that.
     */
    private long spendTime;

    /** The ranking rows of the class picked, the account's own marked. */
    public final ObservableArrayList<ReportBean.ClassBean.RankBean> ranks = new ObservableArrayList<>();

    @Bindable
    public ReportBean getReport() {
        return report;
    }

    /** Milliseconds the homework took, as its play stamped them. */
    public long getSpendTime() {
        return spendTime;
    }

    /**
     * Shows the ranking of the report's class at that index.
     */
    @Override
    public void onPageSelected(int index) {
        // A missing report or an index outside the class list selects nothing. With 3 classes, for
        // example, index 3 or -1 leaves ranks empty.
        ReportBean.ClassBean selectedClass = report != null && report.classList != null && index >= 0 && index < report.classList.size()
                ? report.classList.get(index) : null;
        // The list is cleared before refilling so that rows of the previous class do not remain.
        ranks.clear();
        if (selectedClass != null && selectedClass.rankList != null) {
            for (ReportBean.ClassBean.RankBean rank : selectedClass.rankList) {
                // A row is marked as the account's own when its index equals the self entry's
                // index, and with no self entry no row is marked. The flag is written into the
                // report's own RankBean objects.
                rank.isSelf = selectedClass.self != null && selectedClass.self.index == rank.index;
            }
            ranks.addAll(selectedClass.rankList);
        }
    }

    public void saveReport(String homeworkId, int recordId) {
        // saveReport expects the file cache to hold the homework the player stored.
        HomeworkItemBean homework = ExerciseFileCache.loadHomework();
        List<ResultBean> results = new ArrayList<>();
        for (ExerciseBean exercise : homework.exercises) {
            // Each exercise adds all of its results, so 3 exercises with 2 results each give 6
            // entries.
            results.addAll(exercise.provideResult().results);
        }
        // Start and end use the default format, while the spend time uses HH:mm:ss.
        HomeworkRepository.getInstance().saveReport(homework.testbank.gameInfo.id, homework.testbank.id,
                TimeUtils.format(homework.homeworkInfo.startTime), TimeUtils.format(homework.homeworkInfo.endTime),
                TimeUtils.format(homework.homeworkInfo.spendTime, "HH:mm:ss"), homeworkId, recordId,
                new Gson().toJson(results))
                .subscribe(new ResponseCallback<ReportBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        showLoadingStatus();
                    }

                    @Override
                    public void onSuccess(ReportBean data) {
                        report = data;
                        // The cache is cleared only after the server has accepted the report, so a
                        // failed save leaves the homework in it.
                        spendTime = homework.homeworkInfo.spendTime;
                        ExerciseFileCache.clearHomework();
                        // Ranks are filled before the report property is notified, so the first
                        // class's rows are ready when the fragment builds the spinner.
                        onPageSelected(0);
                        showContentStatus();
                        notifyChange(com.welrinix.lib.game.BindingVariables.report);
                        // The bus event goes out last, after this screen's own state has been
                        // updated.
                        RxBus.getInstance().post(new HomeworkReportEvent());
                    }

                    @Override
                    public void handleError(ApiException e) {
                        showStatusError(e.getMessage());
                    }
                });
    }
}
