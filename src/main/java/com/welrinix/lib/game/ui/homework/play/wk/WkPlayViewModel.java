/*
 * Loads a homework item whose first exercise carries video data, turns playback positions into
 * question prompts, and submits a report of wrong answers. loadHomework fills the options list and
 * homeworkData. From then on, onPositionChanged (fed by the player) raises questionPending when a
 * whole second matches an option's seconds. getOptions and submit then work on the options for
 * that second. interceptStopScrubbing, called by WkVideoTimeBarView, blocks seeking past the
 * furthest position reached unless this testbank was already submitted. submitReport resets that
 * limit and records completion in SharedPreferences.
 */
package com.welrinix.lib.game.ui.homework.play.wk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.net.ApiException;
import app.net.ResponseCallback;
import com.google.gson.Gson;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.bus.RxBus;
import com.welrinix.lib.core.base.BaseApplication;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.WkOptionBean;
import com.welrinix.lib.game.bean.game.WkModel;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.ReportBean;
import com.welrinix.lib.game.repository.HomeworkRepository;
import com.welrinix.lib.game.ui.homework.report.HomeworkReportEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class WkPlayViewModel extends BaseViewModel implements WkVideoTimeBarView.StopScrubbingInterceptor, WkPlayHost {

    private final MutableLiveData<HomeworkItemBean> homeworkData = new MutableLiveData<>();

    public MutableLiveData<HomeworkItemBean> getHomeworkData() {
        return homeworkData;
    }

    private final MutableLiveData<Boolean> questionPending = new MutableLiveData<>();

    public MutableLiveData<Boolean> getQuestionPending() {
        return questionPending;
    }

    /**
     * Holds every option of the loaded exercise; it is replaced as a whole on each successful load
     * and filtered by second in getOptions.
     */
    private final List<WkOptionBean> options = new ArrayList<>();

    /**
     * Flattens the results of all options and keeps only the incorrect ones, then serializes them
     * with Gson for the report request. As a side effect, any result (correct or not) whose mine
     * is null gets an empty string, so the JSON carries an empty field rather than null.
     */
    private String collectWrongResults() {
        List<ResultBean> resultBeans = new ArrayList<>();
        for (WkOptionBean optionBean : options) {
            resultBeans.addAll(optionBean.provideResult().results);
        }

        List<ResultBean> wrongResultBeans = new ArrayList<>();
        for (ResultBean resultBean : resultBeans) {
            if (!resultBean.isCorrect()) {
                wrongResultBeans.add(resultBean);
            }
            if (resultBean.mine == null) {
                resultBean.mine = "";
            }
        }
        return new Gson().toJson(wrongResultBeans);
    }

    /**
     * Returns only the options whose seconds equals currentSecond, the second that last raised
     * questionPending. With options at 12, 12 and 40 and currentSecond 12, two options come back;
     * before any question fires, currentSecond is 0.
     */
    @NonNull
    @Override
    public List<WkOptionBean> getOptions() {
        final List<WkOptionBean> optionBeanList = new ArrayList<>();
        for (WkOptionBean optionBean : options) {
            if (optionBean.seconds == currentSecond) {
                optionBeanList.add(optionBean);
            }
        }
        return optionBeanList;
    }

    /**
     * Reads the per-testbank flag written by submitReport's success callback under the key "wkId="
     * plus the loaded testbank id, so it depends on homeworkData already holding a value.
     */
    public boolean isSubmitted() {
        HomeworkItemBean homeworkItemBean = homeworkData.getValue();
        SharedPreferences sharedPreferences = BaseApplication.getContext()
                .getSharedPreferences("wk_ids", Context.MODE_PRIVATE);
        return sharedPreferences
                .getBoolean("wkId=" + homeworkItemBean.testbank.id, false);
    }

    public int questionIndex;

    public void submitReport(String homeworkId) {

        // Cleared before the null check, so the forward-seek limit restarts from zero even when no
        // homework is loaded.
        maxPlayedPosition = 0;

        final HomeworkItemBean homeworkItemBean = homeworkData.getValue();

        if (homeworkItemBean == null) {
            return;
        }

        homeworkItemBean.homeworkInfo.endTime = System.currentTimeMillis();
        // Spend time is in milliseconds since startTime, which is set on load and reset after each
        // successful report.
        homeworkItemBean.homeworkInfo.spendTime = homeworkItemBean.homeworkInfo.endTime - homeworkItemBean.homeworkInfo.startTime;

        HomeworkRepository.getInstance()
                .saveReport(homeworkItemBean.testbank.gameInfo.id,
                        homeworkItemBean.testbank.id,
                        TimeUtils.format(homeworkItemBean.homeworkInfo.startTime),
                        TimeUtils.format(System.currentTimeMillis()),
                        TimeUtils.format(homeworkItemBean.homeworkInfo.spendTime, "HH:mm:ss"),
                        homeworkId, 0, collectWrongResults())
                .subscribe(new ResponseCallback<ReportBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(@NonNull ReportBean reportBean) {

                        SharedPreferences sharedPreferences = BaseApplication.getContext()
                                .getSharedPreferences("wk_ids", Context.MODE_PRIVATE);
                        boolean wkId = sharedPreferences
                                .getBoolean("wkId=" + homeworkItemBean.testbank.id, false);
                        // The flag is only ever set to true, never cleared, so once any report
                        // succeeds, isSubmitted stays true for this testbank.
                        if (!wkId) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean("wkId=" + homeworkItemBean.testbank.id, true);
                            editor.apply();
                        }

                        RxBus.getInstance().post(new HomeworkReportEvent());

                        // Restarts the timer so a later report measures only the time since this
                        // one succeeded.
                        homeworkItemBean.homeworkInfo.startTime = System.currentTimeMillis();
                    }
                });
    }

    public void loadHomework(String testbankId, String homeworkId) {
        HomeworkRepository.getInstance().loadHomeworkByIds(testbankId, homeworkId, false)
                .subscribe(new ResponseCallback<HomeworkItemBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                        showDefaultProgress();
                    }

                    @Override
                    public void onSuccess(@NonNull HomeworkItemBean data) {
                        showTitle(data.testbank.name);

                        // A fresh HomeworkInfo is created on every load, so timing always starts
                        // from the moment the data arrives.
                        data.homeworkInfo = new HomeworkItemBean.HomeworkInfo();
                        data.homeworkInfo.startTime = System.currentTimeMillis();

                        boolean isOk = false;
                        // Accepts the data only when there is at least one exercise, the first
                        // one's gameInfo id is 25, and it yields a WkModel with a video. Any other
                        // shape falls through to the toast and finishView below.
                        if (data.exercises.size() > 0 && data.exercises.get(0).gameInfo.id == 25) {
                            WkModel wk = data.exercises.get(0).getWk();
                            if (wk != null && wk.video != null) {
                                isOk = true;
                                options.clear();
                                options.addAll(wk.option);
                                homeworkData.setValue(data);
                                showContentStatus();
                            }
                        }

                        if (!isOk) {
                            showToast("数据出错");
                            finishView();
                        }
                    }

                    @Override
                    public void handleError(ApiException e) {
                        showStatusError(e.getDetail());
                    }
                });
    }

    /**
     * Lets playback resume only when every option for the current second reports isFinish.
     * Otherwise it shows a toast and leaves questionPending as it is. Nothing happens before
     * homework data has loaded.
     */
    @Override
    public void submit() {
        if (this.getHomeworkData().getValue() != null) {
            for (WkOptionBean optionBean : getOptions()) {
                if (!optionBean.isFinish()) {
                    showToast("答完所有题才能继续看视频哦");
                    return;
                }
            }
            questionPending.setValue(false);
        }
    }

    /**
     * Furthest playback position seen, in milliseconds, used as the upper bound for seeking in
     * interceptStopScrubbing.
     */
    private long maxPlayedPosition = 0;

    /**
     * Expects milliseconds and works in whole seconds. For example, 12750 becomes 12. If an option
     * sits at 12, questionPending turns true once; a following 12900 maps to the same second and
     * returns early, so the question is not raised again within that second.
     */
    public void onPositionChanged(long position) {
        if (maxPlayedPosition < position) {
            maxPlayedPosition = position;
        }

        final int realSecond = (int) (position / 1000);

        if (lastSecond == realSecond) {
            return;
        }

        //find out questions we should handle
        for (WkOptionBean option : options) {
            if (realSecond == option.seconds) {
                currentSecond = realSecond;
                lastSecond = realSecond;
                questionPending.setValue(true);
                return;
            }
        }

        lastSecond = realSecond;
    }

    /**
     * Returning true makes the time bar report the scrub stop as canceled. For example, with 30000
     * as the furthest position, a release at 45000 is blocked and shows a toast, while a release
     * at 20000 is allowed.
     */
    @Override
    public boolean interceptStopScrubbing(long position) {
        if (isSubmitted()) {
            return false;
        }
        boolean interceptor = position > maxPlayedPosition;
        if (interceptor) {
            showToast("请耐心学习，不要快进哦~");
        }
        return interceptor;
    }

    private int currentSecond = 0;
    /**
     * Starts at -1 rather than 0 so that a question placed at second 0 can still fire on the first
     * position update.
     */
    private int lastSecond = -1;
}
