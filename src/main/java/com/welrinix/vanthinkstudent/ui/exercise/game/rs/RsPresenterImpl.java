/*
 * Drives the reordering exercise over an RsExerciseBean. subscribe restores completion and hands
 * the words to the view, drags and checks update completion, and a correct order schedules the
 * move to the next exercise. setComplete writes completion to the bean and mirrors it in the
 * view's Next button.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rs;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.game.RsExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RsPresenterImpl extends BaseExercisePresenter<RsExerciseBean> implements RsPresenter {

    @NonNull
    private RsView view;

    public RsPresenterImpl(@NonNull RsView view) {
        super(view);
        this.view = view;
    }


    private void goToNext() {
        unSubscribe();
        provideFlowControl().addOnExerciseListener(this);
    }

    @Override
    public void commit() {
        provideExerciseBean().isCommit = true;
        // Marks the bean committed, then switches the view to answer mode.
        view.showAnswer();
    }

    @Override
    public boolean isNeedFirstPlay() {
        // Reports true unconditionally for this exercise.
        return true;
    }

    public void onDragStarted() {
        setComplete(true);
    }


    @Override
    public boolean isCommited() {
        return provideExerciseBean().isCommit();
    }


    @Override
    public void onNextClick() {
        goToNext();
    }

    @Override
    public void playAudio() {
        super.playAudio(provideExerciseBean().audio);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        setComplete(provideExerciseBean().isComplete());
        List<String> wordList = provideExerciseBean().wordList;
        // With no words there is nothing to reorder, so the presenter registers with the flow
        // control at once; a single word is already in order, so it counts as complete.
        if (wordList.size() == 0) {
            provideFlowControl().addOnExerciseListener(this);
        } else if (wordList.size() == 1) {
            setComplete(true);
        }
        view.showExercise(provideExerciseBean(), wordList);
    }

    private void setComplete(boolean yes) {
        provideExerciseBean().isComplete = yes;
        view.setNextEnabled(yes);
    }

    public void checkAnswer(String string) {
        // The joined pieces are stored trimmed in mine and compared with the trimmed target word;
        // for example "ro"+"ll"+"ing" matches "rolling". A wrong order leaves completion as it
        // was.
        provideExerciseBean().mine = string.trim();
        if (TextUtils.equals(provideExerciseBean().mine, provideExerciseBean().word.trim())) {
            setComplete(true);
            provideFlowControl().addOnExerciseListener(this);
            // Moves on after 3 seconds on the main thread; the subscription goes through
            // addDisposable.
            addDisposable(io.reactivex.Observable.timer(3L, TimeUnit.SECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    goToNext();
                }
            }, new io.reactivex.functions.Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            }));
        }
    }
}
