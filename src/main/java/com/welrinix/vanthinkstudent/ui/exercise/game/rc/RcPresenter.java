/*
 * Stores each option's chosen answer in the bean, updates progress, and enables next only when
 * every option has a non-empty answer. Completion status comes from the bean's isAllCommit.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rc;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.base.OptionExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.RcExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;

public class RcPresenter extends BaseExercisePresenter<RcExerciseBean> implements RcPresenterContract {
    
    @NonNull
    private RcView view;

    public RcPresenter(@NonNull RcView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void commit() {
        
    }

    public void onOptionSelected(int optionPosition, String mine) {
        provideExerciseBean().exercises.get(optionPosition).mine = mine;
        updateProgress();
        // Example: with 3 options and answers only in the first and third, the second is empty, so
        // next stays disabled. TextUtils.isEmpty counts null and empty strings alike.
        for (OptionExerciseBean option : provideExerciseBean().exercises) {
            if (TextUtils.isEmpty(option.mine)) {
                view.setNextEnabled(false);
                return;
            }
        }
        view.setNextEnabled(true);
    }

    @Override
    public boolean isCommited() {
        return provideExerciseBean().isAllCommit();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Next starts disabled before the exercise is shown, even if answers are already stored.
        view.setNextEnabled(false);
        view.showExercise(provideExerciseBean());
    }

}
