/*
 * Holds one training round's exercises, a break index and the time spent.
 */
package com.welrinix.lib.game.bean.wordbook;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.bean.ExerciseBean;

import java.util.List;

public class WordBookExerciseBean {


    @SerializedName("spend_time")
    public int spendTime = 1;

    // 本次训练的题目
    @SerializedName("exercises")
    public List<ExerciseBean> exercises;

    @SerializedName("break_index")
    public int breakIndex;
}
