/*
 * Loads a homework item for the oral-reading game, keeps only checked exercises when a nonzero
 * check mode is set, and later turns each answered exercise into a JSON report that is saved
 * through HomeworkRepository. loadHomework hands the fetched item to onHomeworkLoaded, and
 * mergeExercises then overlays the fetched exercises onto the answers held in ExerciseFileCache.
 * submitReport reads that cache again and fills wrModels, and buildReportJson maps each model
 * through toResultBean. setCheckMode must be called before the load response arrives, because
 * checkMode is read only inside onSuccess.
 */
package com.welrinix.lib.game.ui.homework;

import com.google.gson.Gson;
import app.net.ResponseCallback;

import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.lib.core.bus.RxBus;
import com.welrinix.lib.core.utils.AppUtils;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.WrResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.ShareAwardBean;
import com.welrinix.lib.game.bean.game.WrModel;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.OralReportBean;
import com.welrinix.lib.game.data.ExerciseFileCache;
import com.welrinix.lib.game.repository.HomeworkRepository;
import com.welrinix.lib.game.ui.homework.report.HomeworkReportEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WrPlayViewModel extends HomeworkPlayViewModel {


    /**
     * Zero keeps every exercise; any other value keeps only exercises whose getWr().isCheck() is
     * true.
     */
    private  int checkMode;
    private HomeworkItemBean homeworkItem;
    /**
     * Cleared and refilled by each submitReport call, then read by buildReportJson.
     */
    private List<WrModel> wrModels = new ArrayList<>();
    private  List<String>  encodedIds=new ArrayList<>();

    public void setCheckMode(int checkMode) {
        this.checkMode = checkMode;
    }


    @Override
    protected void mergeExercises() {
        // The cached list keeps its order and length, and each entry whose getWr().id matches a
        // fetched exercise is replaced by that fetched exercise. With cache ids [3, 5] and a
        // fetched id 5, the result is [cached 3, fetched 5]. If several fetched exercises share an
        // id, the last one wins, and cached entries with no match stay as they are.
        List<ExerciseBean> saveAnswerExercises = ExerciseFileCache.loadHomework().exercises;
        for (int i = 0; i < saveAnswerExercises.size(); i++) {
            ExerciseBean li = saveAnswerExercises.get(i);
            for (ExerciseBean lq : getHomework().exercises) {
                if (li.getWr().id == lq.getWr().id) {
                    saveAnswerExercises.set(i, lq);
                }
            }
        }
        // Assigned before super.mergeExercises() so the base class works on the merged list.
        getHomework().exercises = saveAnswerExercises;
        super.mergeExercises();
    }


    private void setHomeworkItem(HomeworkItemBean homeworkItem) {
        this.homeworkItem = homeworkItem;
        // Notifies data binding observers of the homeworkItem property.
        notifyChange(BR.homeworkItem);
    }


    @Override
    public void loadHomework(String testbankId, String homeworkId, boolean deleteCache) {
        // Progress shows while the request runs; an error is shown through showStatusError with
        // the server message.
        showDefaultProgress();
        HomeworkRepository.getInstance()
                .loadHomeworkItem(testbankId, homeworkId, deleteCache)
                .subscribe(new ResponseCallback<HomeworkItemBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registered so the request belongs to the view model's disposables.
                        WrPlayViewModel.this.addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(HomeworkItemBean data) {
                        if (checkMode != 0) {
                            // The filtered list replaces data.exercises before onHomeworkLoaded
                            // sees it, so unchecked exercises never reach it.
                            List<ExerciseBean> exercisesBean = new ArrayList<>();
                            for (ExerciseBean bean : data.exercises) {
                                if (bean.getWr().isCheck()) {
                                    exercisesBean.add(bean);
                                }
                            }
                            data.exercises = exercisesBean;
                        }
                        WrPlayViewModel.this.onHomeworkLoaded(data);
                    }

                    @Override
                    public void handleError(app.net.ApiException e) {
                        showStatusError(e.getErrorMessage());
                    }
                });
    }




    public void submitReport(String id, int recordId, WrPlayActivity wrPlayActivity) {
        // homeworkItem comes from the cache and supplies testbank.id, while the game info and the
        // times come from getHomework().
        setHomeworkItem(ExerciseFileCache.loadHomework());
        wrModels.clear();
        for (int i = 0; i < getHomework().exercises.size(); i++) {
            BaseGameModel gameModel = getHomework().exercises.get(i).getWr();
            ((List) wrModels).add(gameModel);
            encodedIds.add(AppUtils.encode(String.valueOf(gameModel.id)));

        }
        showTitle(getHomework().testbank.gameInfo.name);
        System.out.println(buildReportJson());
        // The arguments are the game id, testbank id, start and end times, time spent as HH:mm:ss,
        // homework id, record id and the report JSON.
        HomeworkRepository.getInstance()
                .saveOralReport(getHomework().testbank.gameInfo.id, homeworkItem.testbank
                        .id, TimeUtils.format(getHomework().homeworkInfo.startTime), TimeUtils.format(getHomework().homeworkInfo.endTime),
                        TimeUtils.format(getHomework().homeworkInfo.spendTime, "HH:mm:ss"), id, recordId, buildReportJson())
                .subscribe(new ResponseCallback<OralReportBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        WrPlayViewModel.this.addDisposable(disposable);
                        // Progress starts only once the request is subscribed.
                        showDefaultProgress();
                    }

                    @Override
                    public void onSuccess(OralReportBean data) {

                        // A null body is sent to the crash reporter as a caught exception;
                        // progress hides and the screen stays open without routing.
                        if (data == null) {
                            CrashReport.postCatchedException(new Throwable("Report is return success but reportbean is null in HomeWorkItemReportActivity!!!"));
                            hideProgress();
                            return;
                        }

                        // HomeworkReportEvent goes out on RxBus before the route callback runs and
                        // before the activity is finished.
                        RxBus.getInstance().post(new HomeworkReportEvent());
                        // 关闭答题界面，进入结果页面
                        String route = (data.reportUrl+"&homework_id="+id+"&is_dino=0&record_id="+data.recordId);
                        // reportUrl is expected to already carry a query string, since parameters
                        // are appended with "&". Example: "...?a=1", id 42 and recordId 7 give
                        // "...?a=1&homework_id=42&is_dino=0&record_id=7". is_dino is always 0
                        // here.
                        WrPlayActivity.routeCallback.callback(wrPlayActivity, "ROUTE", route);
                        hideProgress();
                        // The reward dialog event carries the coins, scores and stars from the
                        // response, and the activity is finished last.
                        postEventWithData("show_coin_dialog", new ShareAwardBean(data.coins, data.scores, data.stars));
                        wrPlayActivity.finish();
                    }

                    @Override
                    public void handleError(app.net.ApiException e) {
                        // The error text joins the code and the message with two spaces, so code
                        // 500 with "fail" gives "500  fail".
                        showStatusError(e.getCode() + "  " + e.getErrorMessage());
                    }
                });
    }

    private String buildReportJson() {
        List<WrResultBean> resultBeans = new ArrayList<>();
        // Builds one WrResultBean per model, in wrModels order; an empty list serialises to "[]".
        for (WrModel model : wrModels) {
            resultBeans.add(toResultBean(model));
        }
        return new Gson().toJson(resultBeans);
    }

    private WrResultBean toResultBean(WrModel wrModel) {
        WrResultBean bean = new WrResultBean();
        bean.id = wrModel.id;
        bean.mine = wrModel.provideMyAnswer();
        bean.right = wrModel.provideRightAnswer();
        bean.question = wrModel.provideQuestion();
        bean.recSentence = wrModel.recSentence;
        bean.isMobile = wrModel.isMobile;
        // asrTool is the same fixed value for every result.
        bean.asrTool = "shengtong";
        bean.checkRecord = wrModel.getCheckRecord().toString();
        // isSelect stores isCheck() as 1 or 0.
        bean.isSelect = wrModel.isCheck() ? 1 : 0;
        bean.phonics = wrModel.getPhonics();
        bean.score = wrModel.getScore();
        //保存埋点内容 start
        bean.st_start = wrModel.isSaveAliAndStTime && wrModel.getStartTime() != null ? wrModel.getStartTime() : 0;
        // Each timing field is 0 unless isSaveAliAndStTime is set and the guarding times are
        // non-null.
        bean.st_result = wrModel.isSaveAliAndStTime && wrModel.getResultTime() != null ? wrModel.getResultTime() : 0;
        // The interval is the result time minus the start time, in the same units as the stored
        // times: a start of 1000 and a result of 1600 give 600. Wrapping each value in a Date and
        // calling getTime() returns the same long.
        bean.st_interval = wrModel.isSaveAliAndStTime && wrModel.getStartTime() != null && wrModel.getResultTime() != null ? new Date(wrModel.getResultTime()).getTime() - new Date(wrModel.getStartTime()).getTime() : 0;
        bean.ali_start = wrModel.isSaveAliAndStTime && wrModel.getAliStartTime() != null ? wrModel.getAliStartTime() : 0;
        bean.ali_result = wrModel.isSaveAliAndStTime && wrModel.getAliResultTime() != null ? wrModel.getAliResultTime() : 0;
        bean.ali_interval = wrModel.isSaveAliAndStTime && wrModel.getAliStartTime() != null && wrModel.getAliResultTime() != null ? new Date(wrModel.getAliResultTime()).getTime() - new Date(wrModel.getAliStartTime()).getTime() : 0;
        //保存埋点内容 end
        return bean;
    }
}
