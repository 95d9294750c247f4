/*
 * Models a hangman round: the player guesses characters, and the shown answer reveals each
 * character of word that appears in mineWord, while every other position shows '_'. init pre-fills
 * mineWord with the word's non-letter characters, zeroes the error count and creates a fresh
 * key-state map. The UI records guesses through appendMine, setErrorNum and putKeyState. The round
 * is complete once errors reach MIS_COUNT or every letter is revealed.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.ui.game.play.hm.HangManKeyboard;

import java.util.HashMap;
import java.util.List;

public class HmModel extends BaseGameModel {
    /**
     * Guessed characters plus the pre-revealed non-letters; matching against word ignores case.
     */
    private StringBuilder mineWord;
    private static final char BLANK = '_';
    public static final int MIS_COUNT = 6;//错误次数
    private int errorNum = 0;
    /**
     * State of each keyboard key; it is created by init, so putKeyState before init has no map to
     * write to.
     */
    private HashMap<String, HangManKeyboard.KeyState> keyHashMap;

    @Override
    public void init() {
        changeStateInit();
        StringBuilder wordBuilder = new StringBuilder();
        // Each distinct non-letter, such as a space or hyphen, is revealed up front, e.g.
        // "ice-cream" seeds "-".
        for (Character x : word.toCharArray()) {
            if (!isLetter(x) && !wordBuilder.toString().contains(String.valueOf(x))) {
                wordBuilder.append(x);
            }
        }
        setErrorNum(0);
        setMineWord(wordBuilder);
        setKeyHashMap(new HashMap<>());
        notifyChange();
    }

    private boolean isLetter(char c) {
        return ('a' <= c && 'z' >= c) || ('A' <= c && 'Z' >= c);
    }


    @Override
    public boolean isRight() {
        // Whitespace is stripped and case lowered on both sides before comparing.
        String userAnswer = provideMyAnswer().toLowerCase().replaceAll("\\s+", "").trim();
        String rightAnswer = provideRightAnswer().toLowerCase().replaceAll("\\s+", "").trim();
        return TextUtils.equals(userAnswer, rightAnswer);
    }

    // 获取我的答案
    @Override
    public String provideMyAnswer() {
        StringBuilder myAnswer = new StringBuilder();
        for (int i = 0; i < word.length(); i++) {
            String c = String.valueOf(word.charAt(i));
            // With word "ice-cream" and mineWord "-ic", this yields "ic_-c____".
            if (mineWord.toString().toLowerCase().contains(c.toLowerCase())) {
                myAnswer.append(c);
            } else {
                myAnswer.append(BLANK);
            }
        }
        return myAnswer.toString();
    }

    // 获取正确答案
    @Override
    public String provideRightAnswer() {
        return word;
    }

    // 获取总数
    @Override
    public int getTotalNum() {
        return 1;
    }

    // 获取完成数
    @Override
    public int getCompleteNum() {
        return isComplete() ? 1 : 0;
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Override
    public void reset() {
        init();
    }

    public void appendMine(String c) {
        // Creates the builder on demand, so appending works even before init.
        if (mineWord == null) {
            mineWord = new StringBuilder();
        }
        mineWord.append(c);
        notifyPropertyChanged(BR.mineWord);
    }

    @Bindable
    public StringBuilder getMineWord() {
        return mineWord;
    }

    public void setMineWord(StringBuilder mineWord) {
        this.mineWord = mineWord;
        notifyPropertyChanged(BR.mineWord);
    }

    @Bindable
    public int getErrorNum() {
        return errorNum;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
        notifyPropertyChanged(BR.errorNum);
    }

    public void putKeyState(String key, HangManKeyboard.KeyState value) {
        keyHashMap.put(key, value);
        notifyPropertyChanged(BR.keyHashMap);
    }

    @Bindable
    public HashMap<String, HangManKeyboard.KeyState> getKeyHashMap() {
        return keyHashMap;
    }

    public boolean isComplete() {
        // A lost round (six or more misses) also counts as complete.
        return getErrorNum() >= MIS_COUNT || isRight();
    }

    public void setKeyHashMap(HashMap<String, HangManKeyboard.KeyState> keyHashMap) {
        this.keyHashMap = keyHashMap;
        notifyPropertyChanged(BR.keyHashMap);
    }

    @Override
    public String provideQuestion() {
        return question;
    }

    @Override
    public void setMyAnswer(List<ResultBean> list) {
        ResultBean resultBean = list.get(0);
        // A correct result stores the whole word, which reveals every character.
        String mine = resultBean.isCorrect() ? provideRightAnswer() : resultBean.mine;
        setMineWord(new StringBuilder(mine));
    }
}
