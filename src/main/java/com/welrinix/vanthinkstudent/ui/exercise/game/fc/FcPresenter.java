/*
 * Tracks a word-ordering answer in the exercise bean. subscribe restores the completed state and
 * then shows the exercise. The view reports each finished drag through submitWord and each drag
 * start through onDragStart. commit marks the bean and reveals the answers, and setComplete keeps
 * the bean's completed flag and the Next button in step.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fc;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.game.FcExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;

public class  FcPresenter extends BaseExercisePresenter<FcExerciseBean> implements FcPresenterContract {


    private FcView view;

    public FcPresenter(@NonNull FcView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void commit() {
        provideExerciseBean().isCommit = true;
        this.view.showAnswers();
    }

    public void submitWord(String words) {
        String rightAnswer = provideExerciseBean().provideRightAnswer();
        // Collapses whitespace runs before comparing; on a match the canonical right answer is
        // stored, otherwise the raw text is kept.
        provideExerciseBean().mine = !TextUtils.equals(rightAnswer.trim(), words.replaceAll("\\s+", " ").trim()) ? words : rightAnswer;
        if (TextUtils.equals(words.trim(), provideExerciseBean().sentence.trim())) {
            setComplete(true);
            provideFlowControl().addOnExerciseListener(this);
        }
    }

    public void onDragStart() {
        setComplete(true);
    }

    private void setComplete(boolean complete) {
        provideExerciseBean().isComplete = complete;
        view.setNextEnabled(complete);
    }

    @Override
    public boolean isCommited() {
        return provideExerciseBean().isCommit;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        setComplete(provideExerciseBean().isComplete());
        // An empty right answer registers the flow listener at once; a single-item answer counts
        // as complete without any drag.
        if (provideExerciseBean().rightAnswer.size() == 0) {
            provideFlowControl().addOnExerciseListener(this);
        } else if (provideExerciseBean().rightAnswer.size() == 1) {
            setComplete(true);
        }
        view.showExercise(provideExerciseBean());
    }
}
