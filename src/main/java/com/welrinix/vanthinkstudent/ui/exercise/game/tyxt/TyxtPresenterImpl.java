/*
 * Drives a TYXT exercise. subscribe draws the exercise and listens on the bus for
 * OptionSelectedEvent. Each choice is stored as the question's mine and decides again whether Next
 * may be enabled. commit freezes choices and redraws with results, and playAudio counts plays
 * against the exercise's limit.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.tyxt;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.base.OptionExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.TyxtExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;

import io.reactivex.functions.Consumer;

/**
 * Records the picture chosen on each page (posted by TyxtItemFragment on the event bus) and plays
 * the audio at most {@code times} times when the exercise limits it.
 */
public class TyxtPresenterImpl extends BaseExercisePresenter<TyxtExerciseBean> {

    @NonNull
    private final TyxtView view;
    /**
     * Once true, further choices are ignored and every redraw shows results.
     */
    private boolean committed;

    public TyxtPresenterImpl(@NonNull TyxtView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.showExercise(provideExerciseBean(), committed);
        view.setNextEnabled(provideExerciseBean().isAllCommit());
        addDisposable(mRxBus.toObservable(TyxtItemFragment.OptionSelectedEvent.class)
                .subscribe(new Consumer<TyxtItemFragment.OptionSelectedEvent>() {
                    @Override
                    public void accept(TyxtItemFragment.OptionSelectedEvent event) {
                        onOptionSelected(event);
                    }
                }));
    }

    private void onOptionSelected(TyxtItemFragment.OptionSelectedEvent event) {
        TyxtExerciseBean exercise = provideExerciseBean();
        // Events for a question outside exercises are dropped. An option index out of range keeps
        // the old answer but still refreshes progress and the Next button.
        if (committed || event.question < 0 || event.question >= exercise.exercises.size()) {
            return;
        }
        OptionExerciseBean option = exercise.exercises.get(event.question);
        if (event.option >= 0 && event.option < option.optionList.size()) {
            option.mine = option.optionList.get(event.option);
        }
        updateProgress();
        view.setNextEnabled(exercise.isAllCommit());
    }

    @Override
    public void playAudio() {
        TyxtExerciseBean exercise = provideExerciseBean();
        // A times of 0 or less means no limit. With times 2, plays at recordTimes 0 and 1 go
        // through and the third attempt shows the toast.
        if (exercise.times > 0 && exercise.recordTimes >= exercise.times) {
            view.showToast("播放次数已用完");
            return;
        }
        exercise.recordTimes++;
        playAudio(exercise.audio);
    }

    @Override
    public void commit() {
        committed = true;
        view.showExercise(provideExerciseBean(), true);
    }

    @Override
    public boolean isCommited() {
        return committed;
    }
}
