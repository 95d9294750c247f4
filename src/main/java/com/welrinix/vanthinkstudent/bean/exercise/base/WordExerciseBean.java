/*
 * Base for word questions. Gson fills the word with its audio, phonetic, explanation, example
 * sentences and study counters, and init tidies the word's spacing. The learner's answer in mine
 * is checked against the word without regard to case, while commit state and reset are left to the
 * subclasses.
 */
package com.welrinix.vanthinkstudent.bean.exercise.base;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 单词活动
 */
public abstract class WordExerciseBean extends BaseExerciseBean implements IResult {
    //单词的读音链接
    @SerializedName("audio_url")
    public String audio;

    //例句
    @SerializedName("example")
    public List<ExampleSentenceBean> exampleSentence;

    //英文单词
    @SerializedName("word")
    public String word;

    //音标
    @SerializedName("phonetic")
    public String phonetic;

    //单词源
    @SerializedName("vocabulary")
    public String vocabulary;

    //单词缩写
    @SerializedName("initial")
    public String initial;

    //中文解释
    @SerializedName("explain")
    public String explain;

    @SerializedName("is_familiar")//1:熟悉
    public int isFamiliar;

    // 重复次数
    @SerializedName("repeat_count")
    public int repeatCount;

    @SerializedName("translation_id")
    public int translationId;

    @SerializedName("is_star")
    public int isStar;

    //熟练等级
    @SerializedName("fluency_level")
    public int fluencyLevel;

    public String mine = "";

    @NonNull
    @Override
    public IDataDeal init() {
        if (!TextUtils.isEmpty(word)) {
            word = word.replaceAll("\\s+", " ").trim();
        }
        return this;
    }

    @Override
    public boolean isComplete() {
        return !TextUtils.isEmpty(mine);
    }

    @Override
    public void setMyAnswer(String opt) {
        this.mine = opt;
    }

    @Override
    public String provideMyAnswer() {
        return mine;
    }

    /**
     * There is no separate question text; the word itself is the answer.
     */
    @Override
    public String provideQuestion() {
        return "";
    }

    @Override
    public String provideRightAnswer() {
        return word;
    }

    /**
     * Both sides are lowercased, so "Apple" and "apple" match; word and mine must be non-null
     * here.
     */
    @Override
    public boolean isRight() {
        return TextUtils.equals(this.provideRightAnswer().toLowerCase(), this.provideMyAnswer().toLowerCase());
    }

    /**
     * Any value other than 1, including the default 0, reads as not familiar.
     */
    public boolean isFamiliar() {
        return isFamiliar == 1;
    }

}
