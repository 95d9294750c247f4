/*
 * Describes a sentence-ordering exercise: an option list of sentences, each with audio, image and
 * an index, plus a text type and duration. The exercise-level methods carry no logic: init and
 * reset return this, isAllCommit and isAllRight return true, and provideResults returns null
 * rather than a list. OptionBean likewise reports every attempt complete, right and committed,
 * gives its sentence as both right and given answer, and compares with an IndexBean by index.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.exercise.IndexBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResult;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResults;

import java.util.List;

/**
 * 填充正确顺序的句子.
 */

public class PlExerciseBean extends BaseExerciseBean implements IResults {
    /**
     * isFirst and currentAudioIndex are plain state starting at true and 0; nothing here reads or
     * changes them.
     */
    public boolean isFirst = true;
    public int currentAudioIndex = 0;

    @SerializedName("text_type")
    public int textType;
    @SerializedName("duration")
    public int duration;

    @SerializedName("option")
    public List<OptionBean> option;

    @NonNull
    @Override
    public IDataDeal init() {
        return this;
    }

    @Override
    public boolean isAllCommit() {
        return true;
    }

    @Override
    public boolean isAllRight() {
        return true;
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        return this;
    }

    @NonNull
    @Override
    public List<IResult> provideResults() {
        return null;
    }


    public static class OptionBean extends BaseExerciseBean implements IResult, Comparable<IndexBean> {
        @SerializedName("asr_time")
        public int asrTime;
        @SerializedName("asr_tool")
        public String asrTool;
        @SerializedName("sentence")
        public String sentence = "";
        @SerializedName("origin_sentence")
        public String originSentence;
        @SerializedName("index")
        public int index;
        @SerializedName("audio_url")
        public String audio;
        @SerializedName("audio_name")
        public String audioName;
        @SerializedName("image_url")
        public String imageUrl;
        @SerializedName("image_name")
        public String imageName;
        /**
         * Declared Object, so Gson stores whatever JSON type arrives, for example a number as a
         * Double.
         */
        @SerializedName("image_index")
        public Object imageIndex;

        @SerializedName("explain")
        public String explain = "";

        /**
         * Starts false; nothing in this class sets it.
         */
        public boolean isPlayed = false;


        @Override
        public boolean isComplete() {
            return true;
        }


        @Override
        public boolean isRight() {
            return true;
        }

        @Override
        public boolean isCommit() {
            return true;
        }

        @Override
        public String provideRightAnswer() {
            return sentence;
        }

        @Override
        public String provideMyAnswer() {
            return sentence;
        }

        /**
         * Ignores its input, so provideMyAnswer stays equal to sentence.
         */
        @Override
        public void setMyAnswer(String s) {

        }

        @Override
        public int compareTo(@NonNull IndexBean indexBean) {
            // Difference of the indexes: index 2 against 5 gives -3, ordering this option first.
            return this.index - indexBean.index;
        }

        @NonNull
        @Override
        public IDataDeal init() {
            return this;
        }

        @NonNull
        @Override
        public IDataDeal reset() {
            return this;
        }

        @Override
        public String provideQuestion() {
            // Empty question text; the sentence is reached through the answer methods.
            return "";
        }
    }

}
