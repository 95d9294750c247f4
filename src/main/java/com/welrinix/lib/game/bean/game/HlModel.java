package com.welrinix.lib.game.bean.game;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Practice data of a book's listening lesson: its testbank and the sentences played in turn.
 */
public class HlModel {

    @SerializedName("name")
    public String name;

    @SerializedName("testbank_id")
    public String testbankId;

    @SerializedName("exercise_list")
    public List<ExerciseListBean> exerciseList;

    public static class ExerciseListBean {

        @SerializedName("sentence")
        public String sentence;

        @SerializedName("audio_url")
        public String audio;
    }
}
