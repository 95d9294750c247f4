/*
 * Builds one result bean per exercise of the homework held by the base view model, saves them with
 * the homework's times through the repository, and on success routes the host to the report. The
 * player calls submitReport once play reaches the report step. The subscription is handed to
 * addDisposable, and the base progress dialog covers the wait. On success it posts on RxBus,
 * passes the route string to the callback, sends the coin dialog event and finishes the player, in
 * that order.
 */
package com.welrinix.lib.game.ui.homework;

import com.google.gson.Gson;

import app.net.ApiException;
import app.net.ResponseCallback;

import com.welrinix.lib.core.bus.RxBus;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.JsCallback;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.OralResultBean;
import com.welrinix.lib.game.bean.base.ShareAwardBean;
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.OralReportBean;
import com.welrinix.lib.game.repository.HomeworkRepository;
import com.welrinix.lib.game.ui.homework.report.HomeworkReportEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of the oral homework player: after the last exercise it saves the spoken score, one
 * OralResultBean a sentence read, and hands the report route to the player's callback (is_dino 1 from the
 * dino-scene player, so the report page's "again" reopens that player).
 */
public class OralPlayViewModel extends HomeworkPlayViewModel {

    /**
     * isDino is copied into the route as is_dino, the record id comes from the activity, and
     * routeCallback must be set before the success arrives because it is called directly.
     */
    public void submitReport(String homeworkId, int isDino, HomeworkPlayActivity<?> activity, JsCallback routeCallback) {
        HomeworkItemBean homework = getHomework();
        // The list holds one bean per exercise, in exercise order, and is sent as a single JSON
        // array string.
        List<OralResultBean> results = new ArrayList<>();
        for (ExerciseBean exercise : homework.exercises) {
            results.add(toResultBean(exercise.getOral()));
        }
        // Start and end use TimeUtils' default format, while the spend time is formatted with the
        // HH:mm:ss pattern.
        HomeworkRepository.getInstance()
                .saveOralReport(homework.testbank.gameInfo.id, homework.testbank.id,
                        TimeUtils.format(homework.homeworkInfo.startTime), TimeUtils.format(homework.homeworkInfo.endTime),
                        TimeUtils.format(homework.homeworkInfo.spendTime, "HH:mm:ss"), homeworkId, activity.getRecordId(), new Gson().toJson(results))
                .subscribe(new ResponseCallback<OralReportBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        showDefaultProgress();
                    }

                    @Override
                    public void onSuccess(OralReportBean data) {
                        // The bus event goes out first, then the route. For example, a reportUrl
                        // of r?id=5 with homework h1, isDino 0 and recordId 7 gives
                        // r?id=5&homework_id=h1&is_dino=0&record_id=7, so the parameters are
                        // appended with & to a URL that already carries a query.
                        RxBus.getInstance().post(new HomeworkReportEvent());
                        // 关闭答题界面，进入结果页面
                        routeCallback.callback(activity, "ROUTE",
                                data.reportUrl + "&homework_id=" + homeworkId + "&is_dino=" + isDino + "&record_id=" + data.recordId);
                        hideProgress();
                        // The response's coins, scores and stars reach the page as one
                        // ShareAwardBean on the show_coin_dialog event.
                        postEventWithData("show_coin_dialog", new ShareAwardBean(data.coins, data.scores, data.stars));
                        // The player is finished last, after the route and the dialog event have
                        // been dispatched.
                        activity.finish();
                    }

                    @Override
                    public void handleError(ApiException e) {
                        // On failure the player stays open and shows the error code and message,
                        // two spaces apart, in the error status.
                        showStatusError(e.getCode() + "  " + e.getErrorMessage());
                    }
                });
    }

    /**
     * Copies the oral model's question, answers, recognition data and score into the bean sent to
     * the server. isSelect becomes 1 when the model is checked and 0 otherwise, and checkRecord is
     * sent as text.
     */
    private OralResultBean toResultBean(OralModel oral) {
        OralResultBean bean = new OralResultBean();
        bean.id = oral.id;
        bean.question = oral.provideQuestion();
        bean.right = oral.provideRightAnswer();
        bean.mine = oral.provideMyAnswer();
        bean.recSentence = oral.recSentence;
        bean.asrTool = oral.getNextAsrTool();
        bean.isMobile = oral.isMobile;
        bean.isSelect = oral.isCheck() ? 1 : 0;
        bean.checkRecord = String.valueOf(oral.getCheckRecord());
        bean.phonics = oral.getPhonics();
        bean.score = oral.getScore();
        // The st and ali timing fields are filled only when the model's flag asks for them;
        // otherwise they keep the bean's defaults.
        if (oral.isSaveAliAndStTime) {
            bean.st_start = oral.getStartTime();
            bean.st_result = oral.getResultTime();
            bean.ali_start = oral.getAliStartTime();
            bean.ali_result = oral.getAliResultTime();
        }
        return bean;
    }
}
