/*
 * Gson-mapped exercise that holds a list of option sub-exercises plus audio, duration and times
 * values, and answers the IResults checks by asking those options. init and reset both walk every
 * option, call its own init or reset, then set recordTimes to zero, so the whole group returns to
 * a fresh state together. The exercises list must be non-null before any method here runs.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResult;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResults;
import com.welrinix.vanthinkstudent.bean.exercise.base.OptionExerciseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * game of tyxt
 */

public class TyxtExerciseBean extends BaseExerciseBean implements IResults {
    @SerializedName("option")
    public List<OptionExerciseBean> exercises;
    @SerializedName("audio")
    public String audio;
    @SerializedName("duration")
    public int duration;
    @SerializedName("times")
    public int times;

    /**
     * Not mapped from JSON; init and reset set it to 0, and nothing shown here raises it.
     */
    public int recordTimes = 0;

    @NonNull
    @Override
    public IDataDeal init() {
        for (OptionExerciseBean option : exercises) {
            option.init();
        }
        recordTimes = 0;
        return this;
    }

    @Override
    public boolean isAllCommit() {
        // With an empty option list the loop never runs and the method returns true; isAllRight
        // below behaves the same way.
        for (IResult result : provideResults()) {
            if (!result.isCommit()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isAllRight() {
        for (OptionExerciseBean option : exercises) {
            if (!option.isRight()) {
                return false;
            }
        }
        return true;
    }

    @NonNull
    @Override
    public List<IResult> provideResults() {
        // Copies the options into a fresh list on each call, so changing the returned list leaves
        // exercises untouched.
        List<IResult> iResultList = new ArrayList<>();
        iResultList.addAll(exercises);

        return iResultList;
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        for (OptionExerciseBean option : exercises) {
            option.reset();
        }
        recordTimes = 0;
        return this;
    }
}
