/*
 * Holds a word test: its record id and its word list, which is read into ExerciseBean objects
 * under the name exercises.
 */
package com.welrinix.lib.game.bean.wordbook;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.bean.ExerciseBean;

import java.util.List;

public class WordbookTestBean {

    @SerializedName("test_and_test_record_id")
    public String testRecordId;

    @SerializedName("word_list")
    public List<ExerciseBean> exercises;
}
