/*
 * Models dictating one word that is typed piece by piece. init trims the word and splits it into
 * rightWords, one entry per letter and one per run of other characters. The typed pieces live in
 * mineWords, which addMine and removeMine grow and shrink and provideMyAnswer joins into the
 * answer. Rightness ignores case and every non-letter character.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DtModel extends BaseGameModel {

    /**
     * Each match is a single ASCII letter or a whole run of non-letters, so "ice cream" splits
     * into i, c, e, space, c, r, e, a, m.
     */
    private static Pattern mPattern = Pattern.compile("([a-zA-Z])|([^a-zA-Z]+)");

    @Override
    public void init() {
        changeStateInit();

        if (!TextUtils.isEmpty(word)) {
            word = word.replaceAll("\\s+", " ").trim();
        }
        setMineWords(new ArrayList<String>());
        rightWords = new ArrayList<>();

        // word must be non-null here, since Pattern.matcher throws on null.
        Matcher matcher = mPattern.matcher(word);
        while (matcher.find()) {
            rightWords.add(matcher.group());
        }

        setCommitEnabled(false);
    }

    public ArrayList<String> rightWords = new ArrayList<>();

    private ArrayList<String> mineWords = new ArrayList<>();

    @Bindable
    public ArrayList<String> getMineWords() {
        return mineWords;
    }

    public void setMineWords(ArrayList<String> mineWords) {
        this.mineWords = mineWords;
        notifyPropertyChanged(BR.mineWords);
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Override
    public boolean isRight() {
        // Both sides drop case and non-letters before comparing, so typed "Ice-Cream" matches "ice
        // cream" as "icecream".
        return TextUtils.equals(provideMyAnswer().toLowerCase().replaceAll("[^a-zA-Z]+", "").trim(),
                word.toLowerCase().replaceAll("[^a-zA-Z]+", "").trim());
    }

    @Override
    public void reset() {
        init();
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    @Override
    public int getCompleteNum() {
        return TextUtils.isEmpty(provideMyAnswer()) ? 0 : 1;
    }

    @Override
    public String provideMyAnswer() {
        StringBuilder builder = new StringBuilder();
        for (String s : mineWords) {
            builder.append(s);
        }
        return builder.toString();
    }

    @Override
    public void setMyAnswer(List<ResultBean> results) {
        ResultBean result = results.get(0);
        // A correct result has its mine field overwritten with the word before it is split.
        if (result.isCorrect()) {
            result.mine = provideRightAnswer();
        }

        ArrayList<String> lls = new ArrayList<>();
        // Splits per character, so a stored answer becomes one entry per letter or space, unlike
        // the grouped rightWords.
        for (int i = 0; i < result.mine.length(); ++i) {
            char ch = result.mine.charAt(i);
            lls.add(String.valueOf(ch));
        }

        setMineWords(lls);
    }

    @Override
    public String provideRightAnswer() {
        return word;
    }

    public void addMine(String character) {
        getMineWords().add(character);
        notifyPropertyChanged(BR.mineWords);
    }

    public void removeMine() {
        // The list must be non-empty; removing from an empty list throws
        // IndexOutOfBoundsException.
        getMineWords().remove(getMineWords().size() - 1);
        notifyPropertyChanged(BR.mineWords);
    }
}
