/*
 * Runs a timed paper screen. loadPaper fetches a PaperExerciseBean; on success it flattens the
 * items into one exercise list, indexes the result ids, starts the shared CountdownTimer and a
 * periodic autosave, and posts UI events by string key. Each timer tick updates currentIndex and
 * spendTime, and at 0 it sets timeOver and submits. The sheet and commit-button flags stay
 * consistent through the PaperSheetAnimator callbacks and page selection. submitPaper sends every
 * result, grouped per paper item, as JSON; on success it stops the autosave, clears the cached
 * copy and posts PaperSubmitEvent.
 */
package com.welrinix.lib.game.ui.paper;

import android.animation.Animator;

import androidx.databinding.Bindable;

import app.net.ApiException;
import app.net.ResponseCallback;
import com.google.gson.Gson;
import com.welrinix.lib.core.bus.RxBus;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.paper.ExamBean;
import com.welrinix.lib.game.bean.paper.PaperExerciseBean;
import com.welrinix.lib.game.data.CountdownTimer;
import com.welrinix.lib.game.data.ExerciseFileCache;
import com.welrinix.lib.game.data.GameEvents;
import com.welrinix.lib.game.repository.HomeworkRepository;
import com.welrinix.lib.game.ui.game.play.base.BaseProviderViewModel;
import com.welrinix.lib.game.widget.pager.PageSelectListener;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PaperItemViewModel extends BaseProviderViewModel implements PageSelectListener, PaperSheetAnimator.AnimationCallback {

    /**
     * Holds the last value the countdown passed to onTick, not a page index; the tick handler
     * treats 0 as time up.
     */
    private int currentIndex;
    private boolean sheetEnabled = true;
    private boolean showCommit = true;
    private boolean sheetShown = false;
    /**
     * Mirrors sheetEnabled; refreshState recomputes it on every tick and on every commit-enabled
     * event.
     */
    private boolean canSubmit = false;
    /**
     * Set when loadPaper fails, so onBackPressed finishes at once instead of posting the back
     * event.
     */
    private boolean loadFailed = false;
    /**
     * Set when the countdown reaches 0; after a successful submit it selects the time-over event,
     * and closeIfTimeOver finishes only when it is set.
     */
    private boolean timeOver;

    public PaperItemViewModel() {
    }

    /**
     * Stored by loadPaper and read again by the time-up submit in the tick handler and by
     * submitPaper's save call.
     */
    private String action = null;
    private String courseId = null;
    private String termId = null;

    private CountdownTimer.OnTickListener timerListener = new CountdownTimer.OnTickListener() {
        @Override
        public void onTick(int s) {
            setCurrentIndex(s);
            // time is up: submit automatically
            if (getCurrentIndex() == 0) {
                timeOver = true;
                // clear, not dispose, stops the autosave but leaves the container usable, so the
                // submit request added next is still tracked.
                disposables2.clear();
                submitPaper(courseId, termId);
            }
            // Counts one per tick; submitPaper multiplies it by 1000 and formats it as HH:mm:ss.
            exercise.spendTime++;
            refreshState();
        }
    };

    private void refreshState() {
        canSubmit = getSheetEnabled();
        notifyChange(BindingVariables.canSubmit);
    }

    /**
     * Holds only the autosave and submit subscriptions, apart from addDisposable, so time-up and
     * submit success can stop them without ending the load and event subscriptions.
     */
    private CompositeDisposable disposables2 = new CompositeDisposable();

    /**
     * Must run after setExercise, since every step reads exercise.
     */
    private void initExercises() {
        addDisposable(GameEvents.observeCommitEnabled().subscribe(new Consumer<GameEvents.CommitEnabledEvent>() {
            @Override
            public void accept(GameEvents.CommitEnabledEvent commitEnabledEvent) {
                setSheetEnabled(commitEnabledEvent.enabled);
                setShowCommit(commitEnabledEvent.enabled);
                refreshState();
            }
        }));

        // Items holding 3 and 2 exercises give a list of 5, indexed 0 to 4, in item order.
        exercises = new ArrayList<>();
        for (PaperExerciseBean.PaperItemBean paperItemBean : exercise.exercises) {
            exercises.addAll(paperItemBean.exercises);
        }
        // Maps each result id to its exercise's index in the flattened list; a repeated id keeps
        // the index of the last exercise that holds it.
        resultIndexMap = new HashMap<>();
        for (int i = 0; i < exercises.size(); i++) {
            ExerciseBean exerciseBean = exercises.get(i);
            for (ResultBean r : exerciseBean.provideResult().results) {
                resultIndexMap.put(r.id, i);
            }
        }
        // A nonzero startTime is kept, so only the first init stamps the start.
        if (exercise.startTime == 0) {
            exercise.startTime = System.currentTimeMillis();
        }
        // Starts from totalTime * 60 minus spendTime; for example, totalTime 30 and spendTime 100
        // give 1700.
        CountdownTimer.getInstance().startCountdown(timerListener,
                exercise.totalTime * 60 - exercise.spendTime);
    }

    /**
     * Starts the autosave, not the timer. The first save runs 10 s after the start and then every
     * 10 s after that, on the io scheduler.
     */
    private void startAutosave() {
        // periodically persist the paper progress
        disposables2.add(Observable.interval(10, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Saves the whole exercise as it is at that moment; clearPaperExercise
                        // with the same id removes it on exit or after a submit.
                        ExerciseFileCache.savePaperExercise(exercise);
                    }
                }));
    }

    @Bindable
    public boolean getShowCommit() {
        return showCommit;
    }

    @Bindable
    public boolean getSheetShown() {
        return sheetShown;
    }


    /**
     * A finished show posts the show-sheet event. A finished hide clears sheetShown before
     * setShowCommit(true), because setShowCommit ANDs with !sheetShown and would otherwise keep
     * the button hidden.
     */
    @Override
    public void onAnimationEnd(Animator a, boolean s) {
        if (s) {
            postEvent("paper_play_show_sheet");
        } else {
            setSheetShown(false);
            setShowCommit(true);
        }
    }

    @Override
    protected void onCleared() {
        // The timer is a shared singleton, so it must be stopped here or it would keep ticking
        // into this cleared model.
        CountdownTimer.getInstance().stop();
        disposables2.dispose();
        super.onCleared();
    }

    /**
     * Hides commit only when the index equals the exercise count; with 12 exercises, pages 0 to 11
     * show it and page 12 hides it.
     */
    @Override
    public void onPageSelected(int i) {
        setShowCommit(i != exercises.size());
    }

    /**
     * Shares one event key with stopSheetAnim; only the boolean payload differs.
     */
    public void startSheetAnim() {
        postEventWithData("paper_play_sheet_start_anim", true);
    }

    public void stopSheetAnim() {
        postEventWithData("paper_play_sheet_start_anim", false);
    }

    private List<ExerciseBean> exercises;
    private HashMap<Long, Integer> resultIndexMap;

    private PaperExerciseBean exercise;


    /**
     * Asks the view to confirm leaving, unless the load failed.
     */
    public void onBackPressed() {
        if (loadFailed) {
            finishView();
            return;
        }
        postEvent("paper_play_show_back");
    }

    public void exitPaper() {
        // exercise is null when the load failed or returned no items.
        if (exercise != null) {
            ExerciseFileCache.clearPaperExercise(exercise.id);
        }
        finishView();
    }

    public void closeIfTimeOver() {
        if (timeOver) {
            finishView();
        }
    }

    public void showCommitDialog() {
        postEvent("paper_play_show_commit");
    }

    public List<ExerciseBean> getExercises() {
        return exercises;
    }


    @Bindable
    public int getCurrentIndex() {
        return currentIndex;
    }

    @Bindable
    public PaperExerciseBean getExercise() {
        return exercise;
    }

    @Bindable
    public boolean getCanSubmit() {
        return canSubmit;
    }

    @Bindable
    public boolean getSheetEnabled() {
        return sheetEnabled;
    }

    private void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        notifyChange(BindingVariables.currentIndex);
    }

    private void setSheetShown(boolean sheetShown) {
        this.sheetShown = sheetShown;
        notifyChange(BindingVariables.sheetShown);
    }

    /**
     * Posts the item change first, then a request to hide the sheet.
     */
    public void changeItem(long resultId) {
        postEventWithData("paper_play_change_item", resultId);
        postEventWithData("paper_play_sheet_start_anim", false);
    }

    /**
     * resultId must be one indexed by initExercises; the Integer lookup is unboxed to int.
     */
    public int indexOfResult(long resultId) {
        return resultIndexMap.get(resultId);
    }

    private void setShowCommit(boolean show) {
        // The button is never shown while the sheet is shown, whatever show says.
        this.showCommit = show && !getSheetShown();
        notifyChange(BindingVariables.showCommit);
    }

    private void setSheetEnabled(boolean sheetEnabled) {
        this.sheetEnabled = sheetEnabled;
        notifyChange(BindingVariables.sheetEnabled);
    }

    /**
     * Keeps action, courseId and termId for the later submit, then shows loading until the
     * callback reports success, empty or error.
     */
    public void loadPaper(int id, String action, String courseId, String termId) {
        this.action = action;
        this.courseId = courseId;
        this.termId = termId;
        HomeworkRepository.getInstance().loadPaperPlay(id, action, courseId, termId)
                .subscribe(new ResponseCallback<PaperExerciseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        showLoadingStatus();
                    }

                    @Override
                    public void handleError(ApiException e) {
                        loadFailed = true;
                        showStatusError(e.getDetail());
                    }

                    @Override
                    public void onSuccess(PaperExerciseBean data) {
                        List<PaperExerciseBean.PaperItemBean> exercises = data.exercises;
                        // A null or empty item list shows the empty state and starts neither the
                        // timer nor the autosave.
                        if (exercises != null && exercises.size() != 0) {
                            // setExercise must come before initExercises, which reads exercise.
                            setExercise(data);
                            initExercises();
                            postEvent("paper_play_show_exercise");
                            startAutosave();
                            showContentStatus();
                        } else {
                            showEmptyStatus();
                        }
                    }
                });
    }

    private void setExercise(PaperExerciseBean data) {
        exercise = data;
        notifyChange(BindingVariables.exercise);
    }

    /**
     * Builds one ExamBean per paper item: the item's testbank id plus every result of all its
     * exercises, in order. It then sends the start time, the current time, spendTime and the JSON.
     */
    public void submitPaper(String courseId, String termId) {
        List<ExamBean> exams = new ArrayList<>();
        for (PaperExerciseBean.PaperItemBean item : exercise.exercises) {
            ExamBean exam = new ExamBean();
            exam.id = item.testbank.id;
            exam.sheetList = new ArrayList<>();
            for (ExerciseBean exerciseBean : item.exercises) {
                List<ResultBean> results = exerciseBean.provideResult().results;
                exam.sheetList.addAll(results);
            }
            exams.add(exam);
        }
        showProgress("正在提交...");
        HomeworkRepository.getInstance().saveGameScore(action, courseId, termId, exercise.id,
                exercise.isTranscript,
                TimeUtils.format(exercise.startTime),
                TimeUtils.format(System.currentTimeMillis()),
                TimeUtils.format(exercise.spendTime * 1000, "HH:mm:ss"),
                new Gson().toJson(exams))
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        hideProgress();
                    }
                })
                .subscribe(new ResponseCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked in disposables2, so onCleared cancels a submit still in flight.
                        disposables2.add(d);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        hideProgress();
                        // Disposing ends the autosave for good; RxJava disposes anything added
                        // afterwards at once.
                        disposables2.dispose();
                        ExerciseFileCache.clearPaperExercise(exercise.id);
                        // A time-up submit gets its own event; a manual submit shows a toast and
                        // starts the rank screen.
                        if (timeOver) {
                            postEventWithData("paper_play_show_time_over", data);
                        } else {
                            showToast("提交成功");
                            postEventWithData("paper_play_start_rank", data);
                        }
                        // Posted on the app-wide RxBus after either branch, for any subscriber
                        // outside this screen.
                        RxBus.getInstance().post(new PaperSubmitEvent());
                    }

                    @Override
                    public void handleError(ApiException e) {
                        hideProgress();
                        postEventWithData("paper_play_show_save_error", e.getMessage());
                    }
                });
    }


    @Override
    public void onAnimationStart(boolean s) {
        // Only a show reacts. sheetShown is set first, then the commit button is hidden.
        if (s) {
            setSheetShown(true);
            setShowCommit(false);
        }
    }

    @Override
    public ExerciseBean findExercise(int position) {
        // position indexes the flattened list built by initExercises.
        return exercises.get(position);
    }


}
