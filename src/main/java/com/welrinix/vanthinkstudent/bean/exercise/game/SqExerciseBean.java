/*
 * Option exercise whose commit state is a public flag set from outside; reset clears that flag and
 * then hands the rest of the reset to OptionExerciseBean.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.OptionExerciseBean;

public class SqExerciseBean extends OptionExerciseBean {

    public boolean isCommit = false;

    @Override
    public boolean isCommit() {
        return isCommit;
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        isCommit = false;
        return super.reset();
    }
}
