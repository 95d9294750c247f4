package com.welrinix.lib.game.ui.homework.report;

import androidx.databinding.Bindable;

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

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves the score of the homework just played (read back from the file cache) and holds the
 * report the server returns.
 */
public class HomeworkReportViewModel extends BaseViewModel {

    private ReportBean report;
    private long spendTime;

    @Bindable
    public ReportBean getReport() {
        return report;
    }

    /** Milliseconds the homework took, as its play stamped them. */
    public long getSpendTime() {
        return spendTime;
    }

    public void saveReport(String homeworkId, int recordId) {
        HomeworkItemBean homework = ExerciseFileCache.loadHomework();
        List<ResultBean> results = new ArrayList<>();
        for (ExerciseBean exercise : homework.exercises) {
            results.addAll(exercise.provideResult().results);
        }
        HomeworkRepository.getInstance().saveReport(homework.testbank.gameInfo.id, homework.testbank.id,
                TimeUtils.format(homework.homeworkInfo.startTime), TimeUtils.format(homework.homeworkInfo.endTime),
                TimeUtils.format(homework.homeworkInfo.spendTime, "HH:mm:ss"), homeworkId, 0,
                new Gson().toJson(results))
                .subscribe(new ResponseCallback<ReportBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        showContentStatus();
                    }

                    @Override
                    public void onSuccess(ReportBean data) {
                        report = data;
                        spendTime = homework.homeworkInfo.spendTime;
                        ExerciseFileCache.clearHomework();
                        showLoadingStatus();
                        notifyChange(com.welrinix.lib.game.BindingVariables.report);
                        RxBus.getInstance().post(new HomeworkReportEvent());
                    }

                    @Override
                    public void handleError(ApiException e) {
                        showStatusError(e.getMessage());
                    }
                });
    }
}
