package com.welrinix.lib.game.ui.homework;

import androidx.fragment.app.Fragment;

import app.net.ApiException;
import app.net.ResponseCallback;

import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.data.ExerciseFileCache;
import com.welrinix.lib.game.data.GameEvents;
import com.welrinix.lib.game.repository.HomeworkRepository;
import com.welrinix.lib.game.ui.game.play.base.GameFragmentFactory;
import com.welrinix.lib.game.ui.game.play.base.BaseProviderViewModel;

import io.reactivex.disposables.Disposable;

/**
 * Loads one homework, keeps it in the file cache and hands out its exercises one fragment at a
 * time ("homework_play_next").
 */
public class HomeworkPlayViewModel extends BaseProviderViewModel {

    private HomeworkItemBean homework;
    private int index;

    /**
     * A game posts progress with its exercise id when it starts its timer and when it ends; only
     * the end of the exercise on screen (its model committed, or all of it done) moves on.
     */
    public HomeworkPlayViewModel() {
        addDisposable(GameEvents.observeProgress().subscribe(event -> onProgress(event.position)));
    }

    /**
     * The answers so far go to the file cache after each exercise; after the last one the times
     * are stamped there too, and the report reads them back.
     */
    private void onProgress(long exerciseId) {
        if (homework == null || index >= homework.exercises.size()) {
            return;
        }
        BaseGameModel model = homework.exercises.get(index).getGameModel();
        if (model.id != exerciseId || model.getState() != GameConstant.GAME_STATE_SUBMITTED && model.getCompleteNum() < model.getTotalNum()) {
            return;
        }
        index++;
        boolean last = index == homework.exercises.size();
        if (last) {
            homework.homeworkInfo.endTime = System.currentTimeMillis();
            homework.homeworkInfo.spendTime = homework.homeworkInfo.endTime - homework.homeworkInfo.startTime;
        }
        ExerciseFileCache.saveHomework(homework);
        postEvent(last ? "homework_to_report" : "homework_play_next");
    }

    public HomeworkItemBean getHomework() {
        return homework;
    }

    public void loadHomework(String testbankId, String homeworkId, boolean deleteCache) {
        if (deleteCache) {
            ExerciseFileCache.clearHomework();
        }
        HomeworkRepository.getInstance().loadHomeworkItem(testbankId, homeworkId, !deleteCache)
                .subscribe(new ResponseCallback<HomeworkItemBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        showLoadingStatus();
                    }

                    @Override
                    public void onSuccess(HomeworkItemBean data) {
                        onHomeworkLoaded(data);
                    }

                    @Override
                    public void handleError(ApiException e) {
                        showStatusError(e.getMessage());
                    }
                });
    }

    protected void onHomeworkLoaded(HomeworkItemBean data) {
        homework = data;
        if (data.exercises == null || data.exercises.isEmpty()) {
            showEmptyStatus();
            return;
        }
        if (ExerciseFileCache.hasHomework()) {
            mergeExercises();
        }
        ExerciseFileCache.saveHomework(homework);
        showContentStatus();
        index = 0;
        homework.homeworkInfo.startTime = System.currentTimeMillis();
        postEvent("homework_play_next");
    }

    /**
     * Keeps the homework as it is; subclasses swap in the cached answers first.
     */
    protected void mergeExercises() {
        ExerciseFileCache.saveHomework(homework);
    }

    public Fragment getCurrentFragment() {
        ExerciseBean exercise = homework.exercises.get(index);
        return GameFragmentFactory.create(exercise.gameInfo != null ? exercise.gameInfo : homework.testbank.gameInfo,
                exercise.getGameModel().id);
    }

    @Override
    public ExerciseBean findExercise(int exerciseId) {
        if (homework == null || homework.exercises == null) {
            return null;
        }
        for (ExerciseBean exercise : homework.exercises) {
            if (exercise.getGameModel().id == exerciseId) {
                return exercise;
            }
        }
        return null;
    }
}
