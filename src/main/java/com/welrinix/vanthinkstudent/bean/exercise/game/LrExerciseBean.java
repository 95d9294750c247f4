/*
 * Holds one oral sentence exercise with keyword hints, read from JSON by the Gson field names:
 * original and recognized sentences, speech-recognition details and star scores, returned by the
 * IOralResult accessors, provideOriginSentence falling back to the sentence. init and reset each
 * replace the check record and then delegate to the superclass, so provideCheckRecord is usable
 * only after one of them; reset also clears the commit flag. isRight is true for every attempt.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.IOralResult;
import com.welrinix.vanthinkstudent.bean.exercise.base.SentenceExerciseBean;

/**
 * 带有提示关键字的.
 */

public class LrExerciseBean extends SentenceExerciseBean implements IOralResult {
    /**
     * The origin_sentence value is kept here, and provideOriginSentence returns it, or the
     * inherited sentence when it is absent.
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
     * Starts true and is changed only by setCheck.
     */
    public boolean check = true;
    public boolean mIsCommit = false;


    public StringBuilder mCheckRecord;//正确与否的debug记录.

    @NonNull
    @Override
    public IDataDeal init() {
        // Replacing the builder discards the record of any earlier attempt before the superclass
        // init runs.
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
        return originSentence == null ? sentence : originSentence;
    }

    @Override
    public String provideQuestion() {
        return sentence;
    }

    @Override
    public String provideCheckRecord() {
        // Throws NullPointerException if called before init or reset has created mCheckRecord.
        return mCheckRecord.toString();
    }

    @Override
    public int isMobile() {
        return isMobile;
    }

    public boolean isLocal() {
        // True when asr_tool was missing, null or empty.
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
        // Clearing mIsCommit allows a fresh submission; the superclass reset runs last and its
        // result is returned.
        mIsCommit = false;
        return super.reset();
    }
}
