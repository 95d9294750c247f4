package com.welrinix.vanthinkstudent.bean.exercise.game;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import b.h.b.x.c_2;

import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.IOralResult;
import com.welrinix.vanthinkstudent.bean.exercise.base.SentenceExerciseBean;

/**
 * 跟读.
 */

public class OrExerciseBean extends SentenceExerciseBean implements IOralResult {
    /**
     * origin_sentence is stored, but provideOriginSentence hands back the inherited sentence.
     */
    @c_2("origin_sentence")
    public String originSentence;
    @c_2("rec_sentence")
    public String recSentence;
    @c_2("asr_time")
    public int asrTime;
    @c_2("is_mobile")
    public int isMobile;
    @c_2("asr_tool")
    public String asrTool;
    @c_2("spoken_get_star")
    public float getStar;
    @c_2("spoken_total_star")
    public int totalStar;
    @c_2("image_url")
    public String imageUrl;

    public boolean check = true;
    public boolean mIsCommit = false;

    public StringBuilder mCheckRecord;//正确与否的debug记录.

    @NonNull
    @Override
    public IDataDeal init() {
        // A fresh builder per init keeps provideCheckRecord from seeing null or an earlier round's
        // text.
        mCheckRecord = new StringBuilder();
        return super.init();
    }

    @Override
    public boolean isRight() {
        // Always right; the star fields carry how well the answer scored.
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
        return sentence;
    }

    @Override
    public String provideQuestion() {
        return sentence;
    }

    @Override
    public String provideCheckRecord() {
        return mCheckRecord.toString();
    }

    @Override
    public int isMobile() {
        return isMobile;
    }

    public boolean isLocal() {
        // An empty or null asrTool marks the result as local.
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
        // Resets the debug record and commit flag, leaving check unchanged, then defers to the
        // parent.
        mCheckRecord = new StringBuilder();
        mIsCommit = false;
        return super.reset();
    }
}
