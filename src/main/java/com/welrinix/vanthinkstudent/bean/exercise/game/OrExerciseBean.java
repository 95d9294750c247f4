/*
 * Stores one read-aloud sentence exercise parsed from JSON with the Gson field names: original and
 * recognized sentences, speech-recognition details and star scores, handed out by the IOralResult
 * accessors, with provideOriginSentence falling back to the sentence. init and reset both swap in
 * a new check record before calling the superclass, so provideCheckRecord needs one of them first;
 * reset also clears the commit flag. isRight returns true for every attempt.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.IOralResult;
import com.welrinix.vanthinkstudent.bean.exercise.base.SentenceExerciseBean;

/**
 * 跟读.
 */

public class OrExerciseBean extends SentenceExerciseBean implements IOralResult {
    /**
     * origin_sentence is stored, and provideOriginSentence hands it back, or the inherited
     * sentence when it is absent.
     */
    @SerializedName("origin_sentence")
    public String originSentence;
    @SerializedName("rec_sentence")
    public String recSentence;
    @SerializedName("asr_time")
    public int asrTime;
    @SerializedName("is_mobile")
    public int isMobile;
    @SerializedName("asr_tool")
    public String asrTool;
    @SerializedName("spoken_get_star")
    public float getStar;
    @SerializedName("spoken_total_star")
    public int totalStar;
    @SerializedName("image_url")
    public String imageUrl;

    /**
     * True at start and altered only through setCheck.
     */
    public boolean check = true;
    public boolean mIsCommit = false;

    public StringBuilder mCheckRecord;//正确与否的debug记录.

    @NonNull
    @Override
    public IDataDeal init() {
        // A new builder clears any record from a previous attempt before the superclass
        // initialisation runs.
        mCheckRecord = new StringBuilder();
        return super.init();
    }

    @Override
    public boolean isRight() {
        return true;
    }

    @Override
    public boolean isCommit() {
        return mIsCommit;
    }

    @Override
    public boolean getCheck() {
        return check;
    }

    @Override
    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public String provideAudio() {
        return audio;
    }

    @Override
    public String provideOriginSentence() {
        // Only a null originSentence falls back; an empty one is returned unchanged. Example: null
        // with sentence "See you." yields "See you.".
        return originSentence == null ? sentence : originSentence;
    }

    @Override
    public String provideQuestion() {
        return sentence;
    }

    @Override
    public String provideCheckRecord() {
        // Throws NullPointerException if mCheckRecord has not yet been created by init or reset.
        return mCheckRecord.toString();
    }

    @Override
    public int isMobile() {
        return isMobile;
    }

    public boolean isLocal() {
        // True when asr_tool was absent, null or empty.
        return TextUtils.isEmpty(asrTool);
    }

    @Override
    public String provideRecSentence() {
        return recSentence;
    }

    @Override
    public String provideAsrTool() {
        return asrTool;
    }

    @Override
    public float provideCurrentStar() {
        return getStar;
    }

    @Override
    public int provideTotalStar() {
        return totalStar;
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        mCheckRecord = new StringBuilder();
        // Clearing mIsCommit lets the exercise be submitted again; the superclass reset is called
        // last and returned.
        mIsCommit = false;
        return super.reset();
    }
}
