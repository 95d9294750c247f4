/*
 * Models a word flash card where letters are appended to and deleted from the mine list. init
 * splits the word into right, with one entry per letter and runs of other characters grouped, then
 * clears mine and the expert flag and shows the Chinese side. Unless gameInfo.mode is 1, rightness
 * compares mine with the word, ignoring case and non-letters.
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

public class FCWordModel extends BaseGameModel {

    private boolean isExpert = false;

    private static Pattern mPattern = Pattern.compile("([a-zA-Z])|([^a-zA-Z]+)");

    public ArrayList<String> mine;
    public ArrayList<String> right;

    @Override
    public void init() {
        right = new ArrayList<>();
        // The word is not whitespace-normalized here and must be non-null for the matcher.
        Matcher matcher = mPattern.matcher(word);
        while (matcher.find()) {
            right.add(matcher.group());
        }

        setMine(new ArrayList<String>());
        setExpert(false);
        setShowChinese(true);
        setStar(false);
        changeStateInit();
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
    public Result provideResult() {
        return getDefaultResult();
    }

    @Override
    public String provideMyAnswer() {
        StringBuilder aa = new StringBuilder();
        for (String m : mine) {
            aa.append(m);
        }
        return aa.toString();
    }

    @Override
    public void setMyAnswer(List<ResultBean> results) {
        // The stored results are ignored; mine becomes the same list object as right, so a later
        // appendMine or deleteMine also changes right.
        setMine(right);
    }

    @Override
    public boolean isRight() {
        if (gameInfo.mode == 1) {
            return true;
        } else {
            // mine.toString() gives list text such as "[c, a, t]", and stripping the brackets,
            // commas and spaces leaves "cat" to compare with the word.
            return TextUtils.equals(mine.toString().toLowerCase().replaceAll("[^a-zA-Z]+", "").trim(),
                    provideRightAnswer().toLowerCase().replaceAll("[^a-zA-Z]+", "").trim());
        }
    }

    @Override
    public String provideRightAnswer() {
        return word;
    }

    @Bindable
    public boolean isExpert() {
        return isExpert;
    }

    public void setExpert(boolean expert) {
        isExpert = expert;
        notifyPropertyChanged(BR.expert);
    }

    public void appendMine(String ch) {
        // Changes the list in place, so the explicit notify is what tells bound views about it.
        mine.add(ch);
        notifyPropertyChanged(BR.mine);
    }

    public void deleteMine() {
        // Does nothing on an empty list but still notifies listeners.
        if (mine.size() >= 1) {
            mine.remove(mine.size() - 1);
        }
        notifyPropertyChanged(BR.mine);
    }

    public ArrayList<String> getRightList() {
        return right;
    }

    @Bindable
    public ArrayList<String> getMine() {
        return mine;
    }

    public void setMine(ArrayList<String> mine) {
        this.mine = mine;
        notifyPropertyChanged(BR.mine);
    }
}
