/*
 * Word exercise entry for a personal word list, adding a maximum fluency level to
 * WordExerciseBean.
 */
package com.welrinix.vanthinkstudent.bean.wordbook;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.WordExerciseBean;

public class MyWordBean extends WordExerciseBean {
    @SerializedName("max_fluency_level")
    public int maxFluencyLevel;

    @NonNull
    @Override
    public IDataDeal reset() {
        return this;
    }

    @Override
    public boolean isCommit() {
        return false;
    }
}
