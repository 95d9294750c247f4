/*
 * Holds the state of a flashcard homework run: the loaded homework, a play list of its exercises,
 * the current card position and the finished flag, which the activity watches through
 * notifyChange. Loading fills the play list with every exercise, while start rebuilds it from all
 * exercises or only starred ones after resetting them. Each progress event from GameEvents moves
 * one card forward. Moving past the last card stamps the timing, saves the homework to the file
 * cache and raises finished.
 */
package com.welrinix.lib.game.ui.homework;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.data.CountdownTimer;
import com.welrinix.lib.game.data.ExerciseFileCache;
import com.welrinix.lib.game.data.GameEvents;
import com.welrinix.lib.game.repository.HomeworkRepository;
import com.welrinix.lib.game.ui.game.play.base.BaseProviderViewModel;
import com.welrinix.lib.game.ui.game.play.base.GameFragmentFactory;
import com.welrinix.lib.game.widget.pager.PageSelectListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FlashcardPlayViewModel extends BaseProviderViewModel implements PageSelectListener {

    private int position;
    private boolean finished;
    public final ObservableInt exerciseCount = new ObservableInt();
    public final ObservableBoolean showChinese = new ObservableBoolean(true);

    /**
     * busy is true only inside start, which lets the activity ignore the finished change that
     * start makes.
     */
    private boolean busy = false;

    private List<ExerciseBean> playList = new ArrayList<>();

    private HomeworkItemBean homeworkItem;

    public FlashcardPlayViewModel() {
        // Each progress event advances one card from the current position; addDisposable ties the
        // subscription to this view model.
        addDisposable(GameEvents.observeProgress()
                .subscribe( event -> advanceTo(getPosition() + 1)));
    }

    private void setPosition(int position) {
        this.position = position;
        notifyChange(BindingVariables.position);
    }

    /**
     * Past the last card, the timer stops, endTime and spendTime are stamped when homeworkInfo
     * exists, the cards played go to the file cache the report reads, and finished is raised.
     * position stays on the last card.
     */
    private void advanceTo(int position) {
        // Example: with 5 cards, an event at position 4 calls advanceTo(5), which ends the run
        // instead of moving.
        if (position >= playList.size()) {
            CountdownTimer.getInstance().stop();
            if (homeworkItem.homeworkInfo != null) {
                homeworkItem.homeworkInfo.endTime = System.currentTimeMillis();
                homeworkItem.homeworkInfo.spendTime = homeworkItem.homeworkInfo.endTime - homeworkItem.homeworkInfo.startTime;
            }
            ExerciseFileCache.saveHomework(homeworkItem);
            setFinished(true);
            return;
        }
        setPosition(position);
    }

    private List<ExerciseBean> getPlayList() {
        return playList;
    }

    private void addStarredExercises() {
        for (ExerciseBean exercise : homeworkItem.exercises) {
            if (exercise.getGameModel().isStar()) {
                // Star is set back to true after reset, so the exercise stays starred whatever
                // reset does. Only starred exercises are added, in homework order.
                exercise.reset();
                exercise.getGameModel().setStar(true);
                playList.add(exercise);
            }
        }
    }

    private void addAllExercises() {
        for (ExerciseBean exercise : homeworkItem.exercises) {
            boolean isStar = exercise.getGameModel().isStar();
            // The star read before reset is written back, so every exercise keeps its starred
            // state in the new list.
            exercise.reset();
            exercise.getGameModel().setStar(isStar);
            playList.add(exercise);
        }
    }

    /**
     * Does nothing when homeworkInfo is null, as advanceTo does.
     */
    private void markStartTime() {
        if (getHomeworkItem().homeworkInfo != null) {
            getHomeworkItem().homeworkInfo.startTime = System.currentTimeMillis();
        }
    }

    @Override
    public ExerciseBean findExercise(int index) {
        // The index refers to the full homework list, not the play list.
        return homeworkItem.exercises.get(index);
    }

    public Fragment createFragment(int position) {
        ExerciseBean exerciseBean = getPlayList().get(position);
        // Maps a play-list position to the exercise's index in the full homework list, falling
        // back to 0 when it is absent. For example, with only starred cards, play position 0 may
        // be homework index 3.
        int index = homeworkItem.exercises.indexOf(exerciseBean);
        index = index == -1 ? 0 : index;
        return GameFragmentFactory.create(exerciseBean.gameInfo, index);
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
        notifyChange(BindingVariables.finished);
    }

    @Override
    public void onPageSelected(int index) {
        // A page change updates position and notifies; the activity ignores it when the pager
        // already shows that page.
        setPosition(index);
    }

    @Bindable
    public int getPosition() {
        return position;
    }

    public int getPlayCount() {
        return getPlayList().size();
    }

    @Bindable
    public HomeworkItemBean getHomeworkItem() {
        return homeworkItem;
    }

    @Bindable
    public boolean isBusy() {
        return busy;
    }

    @Bindable
    public boolean isFinished() {
        return finished;
    }

    public void toggleChinese() {
        // Flips the flag and pushes the new value to every exercise in the homework, not only
        // those in the play list.
        showChinese.set(!showChinese.get());
        for (ExerciseBean exerciseBean : homeworkItem.exercises) {
            exerciseBean.getGameModel().setShowChinese(showChinese.get());
        }
    }

    public void start(boolean onlyStarred) {
        busy = true;
        markStartTime();
        showChinese.set(true);
        // The list is rebuilt before the event so the new adapter counts it, and position returns
        // to 0 before finished is cleared.
        playList.clear();
        if (onlyStarred) {
            addStarredExercises();
        } else {
            addAllExercises();
        }
        exerciseCount.set(playList.size());
        postEvent("flashcard_show_exercise");
        setPosition(0);
        setFinished(false);
        busy = false;
    }

    public void setHomeworkItem(HomeworkItemBean homeworkItem) {
        this.homeworkItem = homeworkItem;
        notifyChange(BindingVariables.homeworkItem);
    }

    public void loadHomework(String testbankId, String homeworkId) {
        showLoadingStatus();
        HomeworkRepository.getInstance().loadHomeworkItem(testbankId, homeworkId, true)
                .subscribe(new app.net.ResponseCallback<HomeworkItemBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HomeworkItemBean homeworkItemBean) {
                        setHomeworkItem(homeworkItemBean);
                        // The loaded exercises are appended without clearing playList, and
                        // position and finished keep their values.
                        playList.addAll(homeworkItemBean.exercises);
                        // Needs at least one exercise, because the title is read from
                        // exercises.get(0).
                        showTitle(homeworkItemBean.exercises.get(0).gameInfo.name);
                        markStartTime();
                        exerciseCount.set(homeworkItemBean.exercises.size());
                        postEvent("flashcard_show_exercise");
                        showContentStatus();
                    }

                    @Override
                    public void handleError(app.net.ApiException e) {
                        showStatusError(e.getErrorMessage());
                    }
                });
    }
}
