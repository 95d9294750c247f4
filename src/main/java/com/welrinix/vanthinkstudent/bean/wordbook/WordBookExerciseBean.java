/*
 * Word-book exercise set: break index, time spent and exercise list.
 */
package com.welrinix.vanthinkstudent.bean.wordbook;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.exercise.base.WordExerciseBean;

import java.util.List;

public class WordBookExerciseBean {
    @SerializedName("break_index")
    public int breakIndex;
    /**
     * Defaults to 1; because Gson builds the object through the implicit no-argument constructor,
     * the value stays 1 when "spend_time" is missing.
     */
    @SerializedName("spend_time")
    public int spendTime=1;
    @SerializedName("exercises")
    public List<WordExerciseBean> exercises;


}
