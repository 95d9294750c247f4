/*
 * Drives the single-choice exercise. subscribe sets the next button from isComplete and then shows
 * the bean. Each selection writes the choice into the bean's mine field and rechecks completeness.
 * commit marks the bean committed and asks the view to show the result.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sq;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.game.SqExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;

public class SqPresenter extends BaseExercisePresenter<SqExerciseBean> implements
        SqPresenterContract {

    @NonNull
    private SqView view;

    public SqPresenter(@NonNull SqView view) {
        super(view);
        this.view = view;
    }

    private void notifyFlowControl() {
        // Registers this presenter as an exercise listener with the flow control each time an
        // option is chosen.
        provideFlowControl().addOnExerciseListener(SqPresenter.this);
    }

    @Override
    public void subscribe() {
        view.setNextEnabled(provideExerciseBean().isComplete());
        view.showExercise(provideExerciseBean());
    }

    public void onOptionSelected(int index, String choice) {
        // The choice is stored before the completeness check, so isComplete sees the new value.
        provideExerciseBean().mine = choice;
        notifyFlowControl();
        view.setNextEnabled(provideExerciseBean().isComplete());
    }

    @Override
    public void commit() {
        provideExerciseBean().isCommit = true;
        view.showResult(provideExerciseBean());
    }

    @Override
    public boolean isCommited() {
        return provideExerciseBean().isCommit();
    }
}
