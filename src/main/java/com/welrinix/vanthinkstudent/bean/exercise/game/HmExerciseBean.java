/*
 * Plays hangman on word: mMineWord collects the guessed characters and provideMyAnswer rebuilds
 * the shown word from them, so isRight and isComplete follow from those guesses. init seeds the
 * guesses with the word's non-letter characters; reset reruns init and zeroes the error count and
 * commit flag, while errorNum is not raised anywhere here.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.WordExerciseBean;

/**
 * 刽子手.
 */

public class HmExerciseBean extends WordExerciseBean {

    //最大错误次数.
    public static final int MIS_COUNT = 6;

    private static final char BLANK = '_'; //占位符.

    public int errorNum = 0; //错误次数
    public boolean isCommit = false;
    public StringBuilder mMineWord;

    @Override
    public boolean isRight() {
        // Whitespace is removed and case ignored on both sides; provideMyAnswer needs mMineWord
        // set by init or setMyAnswer.
        return TextUtils.equals(
                provideMyAnswer().toLowerCase().replaceAll("\\s+", "").trim(),
                provideRightAnswer().toLowerCase().replaceAll("\\s+", "").trim());
    }


    @Override
    public String provideMyAnswer() {
        StringBuilder result = new StringBuilder();
        // Each character of word shows if it appears among the guesses, ignoring case, else '_'.
        // Example: word "ice-cream" with guesses "-ce" gives "_ce-c_e__".
        for (int i = 0; i < word.length(); i++) {
            String s = String.valueOf(word.charAt(i));
            if (mMineWord.toString().toLowerCase().contains(s.toLowerCase())) {
                result.append(s);
            } else {
                result.append(BLANK);
            }
        }
        return result.toString();
    }

    @Override
    public void setMyAnswer(String s) {
        // Replaces all earlier guesses rather than adding to them.
        mMineWord = new StringBuilder(s);
    }

    @Override
    public boolean isCommit() {

        return isCommit;
    }

    @Override
    public boolean isComplete() {
        return errorNum >= MIS_COUNT || isRight();
    }

    @NonNull
    @Override
    public IDataDeal init() {
        mMineWord = new StringBuilder();
        char[] chars = word.toCharArray();
        for (char aChar : chars) {
            //单词中包含的非字母直接显示,无需用户填写
            if (!isLetter(aChar) && !mMineWord.toString().contains(String.valueOf(aChar))) {
                mMineWord.append(aChar);
            }
        }

        return super.init();
    }

    @NonNull
    @Override
    public IDataDeal reset(){
        init();
        errorNum = 0;
        isCommit = false;
        return this;
    }

    private boolean isLetter(char c) {
        if (('a' <= c && 'z' >= c) || ('A' <= c && 'Z' >= c)) {
            return true;
        } else {
            return false;
        }
    }
}
