/*
 * Shows a single-choice option exercise and passes user actions to SqPresenter, which must be
 * placed in the presenter field before the view exists. After the view is created, subscribe has
 * the presenter send the exercise back through setNextEnabled and showExercise. Each selection
 * then goes to the presenter through onOptionSelected, and showResult draws the graded state after
 * commit. The next button may be absent from the layout, so every use of it is null-checked.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sq;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.vanthinkstudent.bean.exercise.base.OptionExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.vanthinkstudent.widget.OptionsView;
import com.welrinix.student.R;

public class SqFragment extends BaseExerciseFragment implements SqView {

    @BindView(R.id.optionlist)
    OptionsView mOptions;

    @BindView(R.id.fab_next)
    @Nullable
    FloatingActionButton mFabNext;

    /**
     * Set by SqFragmentInjector; it must be non-null before onViewCreated, which calls subscribe
     * on it.
     */
    SqPresenter presenter;

    @Override
    public void showExercise(OptionExerciseBean exerciseBean) {
        // mFabNext is bound optionally and is null when the layout has no fab_next view.
        if (mFabNext != null) {
            mFabNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onNextClick();
                }
            });
        }

        // Options are drawn without index labels for this exercise type.
        mOptions.setShowIndex(false);
        mOptions.setOption(exerciseBean);
        mOptions.setOnSelectedChangeListener(new OptionsView.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, String choice) {
                presenter.onOptionSelected(position, choice);
            }
        });
    }

    @Override
    public void showResult(OptionExerciseBean exerciseBean) {
        mOptions.showResult(exerciseBean);
    }

    @NonNull
    @Override
    public ExercisePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated, because subscribe immediately calls back into
        // showExercise, which uses mOptions.
        presenter.subscribe();
    }

    @Override
    public void setNextEnabled(boolean enable) {
        if (mFabNext != null) {
            mFabNext.setEnabled(enable);
        }
    }
}
