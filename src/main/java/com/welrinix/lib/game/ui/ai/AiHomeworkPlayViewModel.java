/*
 * Collects the answers of the homework kept in the file cache and sends them to one of two save
 * calls, chosen by game id. On success the cache is cleared, a HomeworkReportEvent goes out on
 * RxBus and the report JSON becomes a UI event. On error the progress hides and the message is
 * shown.
 */
package com.welrinix.lib.game.ui.ai;

import com.google.gson.Gson;
import com.welrinix.lib.core.bus.RxBus;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.ai.AiReportBean;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.data.ExerciseFileCache;
import com.welrinix.lib.game.repository.HomeworkRepository;
import com.welrinix.lib.game.ui.homework.HomeworkPlayViewModel;
import com.welrinix.lib.game.ui.homework.report.HomeworkReportEvent;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiException;
import app.net.ResponseCallback;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Plays an AI-course exercise as a homework; its score goes to the course's segment, and the
 * report the course returns is handed on as a route ("ai_homework_report", the RouteBean json).
 */
public class AiHomeworkPlayViewModel extends HomeworkPlayViewModel {

    /**
     * Saves the exercise just played, read back from the file cache: the spoken games (19, 20, 24
     * and 26) through saveAiSpokenReport, the others through saveAiReport, with every answer.
     */
    public void saveAiReport(String segmentId) {
        // The answers come from the cached homework, not from view model state.
        HomeworkItemBean homework = ExerciseFileCache.loadHomework();
        List<ResultBean> results = new ArrayList<>();
        // Results are appended exercise by exercise, so the JSON keeps the exercises' order.
        for (ExerciseBean exercise : homework.exercises) {
            results.addAll(exercise.provideResult().results);
        }
        int gameId = homework.testbank.gameInfo.id;
        HomeworkItemBean.HomeworkInfo info = homework.homeworkInfo;
        String start = TimeUtils.format(info.startTime);
        String end = TimeUtils.format(info.endTime);
        // Start and end use the default format of TimeUtils, while the spent time is written as
        // hours, minutes and seconds.
        String spend = TimeUtils.format(info.spendTime, "HH:mm:ss");
        // For example, gameId 20 goes to saveAiSpokenReport and gameId 18 goes to saveAiReport.
        // Both calls get the same six arguments.
        Observable<AiReportBean> save = gameId == 19 || gameId == 20 || gameId == 24 || gameId == 26
                ? HomeworkRepository.getInstance().saveAiSpokenReport(segmentId, homework.testbank.id, start, end, spend, new Gson().toJson(results))
                : HomeworkRepository.getInstance().saveAiReport(segmentId, homework.testbank.id, start, end, spend, new Gson().toJson(results));
        save.subscribe(new ResponseCallback<AiReportBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                showDefaultProgress();
            }

            @Override
            public void onSuccess(AiReportBean report) {
                hideProgress();
                // The cache is cleared only on success, so after a failed save the played homework
                // can still be read again.
                ExerciseFileCache.clearHomework();
                RxBus.getInstance().post(new HomeworkReportEvent());
                // AiHomeworkPlayActivity.handleEvent hands this event type, with its JSON, to its
                // handler.
                postEventWithData("ai_homework_report", new Gson().toJson(report));
            }

            @Override
            public void handleError(ApiException e) {
                hideProgress();
                showStatusError(e.getMessage());
            }
        });
    }
}
