/*
 * Presenter for an error-practice item that has nothing to grade: it reports itself committed,
 * commit does nothing, and subscribe asks the view to show the item's image.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.partition;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.game.ErrorPracticeBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;

/**
 * 错题训练
 */

public class ErrorPracticePresenter extends BaseExercisePresenter<ErrorPracticeBean>
        implements ErrorPracticeContract {

    private ErrorPracticeView view;

    public ErrorPracticePresenter(@NonNull ErrorPracticeView view) {
        super(view);
        this.view = view;
    }

    @Override
    public boolean isCommited() {
        // Always true, so the item counts as done without any answer.
        return true;
    }

    @Override
    public void commit() {

    }

    public void cancelPractice() {
        // The flag is set before onNextClick so that it is already on the bean when the base
        // presenter moves on.
        provideExerciseBean().isCancel = true;
        onNextClick();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.showPracticeImage(provideExerciseBean());
    }
}
