/*
 * Variant of the speaking exercise scored against a single word instead of a sentence. It declares
 * its own phonics, score, check, mine and checkRecord fields and overrides their accessors, so
 * these calls read and write this class's fields rather than the parent's. Its init and reset
 * clear only the answer and check record, leaving the inherited recording flags untouched.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.Result;

import java.util.List;

public class OralStModel extends OralModel {
    private String phonics;
    private int score;
    private boolean check = true;
    private String mine;
    private StringBuilder checkRecord;

    @Override
    public String getPhonics() {
        return phonics;
    }

    @Override
    public void setPhonics(String phonics) {
        this.phonics = phonics;
    }

    @Override
    public int getScore() {
        return score;
    }

    @Override
    public void setScore(int score) {
        this.score = score;
    }

    @Override
    @Bindable
    public boolean isCheck() {
        return check;
    }

    @Override
    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);
    }

    @Override
    public StringBuilder getCheckRecord() {
        // Not created on demand: this is null until init or setCheckRecord sets it.
        return checkRecord;
    }

    @Override
    public void setCheckRecord(StringBuilder checkRecord) {
        // No change notification is sent here, unlike the parent.
        this.checkRecord = checkRecord;
    }

    @Override
    public void appendCheckRecord(String text) {
        this.checkRecord.append(text);
        notifyPropertyChanged(BR.checkRecord);

    }

    @Bindable
    @Override
    public String getMine() {
        return mine;
    }

    @Override
    public void setMine(String mine) {
        this.mine = mine;
        notifyPropertyChanged(BR.mine);
    }

    @Override
    public void init() {
        setMine("");
        changeStateInit();
        // Creates the check record after resetting state, so appendCheckRecord works once init has
        // run.
        setCheckRecord(new StringBuilder());
    }


    @Override
    public void reset() {
        setMine("");
        changeStateInit();
    }

    @Override
    public boolean isRight() {
        return true;
    }

    @Override
    public String provideMyAnswer() {
        return mine;
    }

    @Override
    public String provideRightAnswer() {
        // The expected text is word.
        return word;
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
    public void setMyAnswer(List<ResultBean> list) {
        setMine(list.get(0).mine);
    }
}
