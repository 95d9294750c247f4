/*
 * Holds the state of one word-reading item: the user's mine text, a bound check flag, a score,
 * several timestamps and a check record that grows by appends. Both init and reset clear mine and
 * return to the initial state, but only init replaces the record. The item counts as complete once
 * mine is not empty, and isRight reports true.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.List;

public class WrModel extends BaseGameModel {

    private String phonics;

    private String mine;
    /**
     * Starts as true; setCheck notifies BR.check for bound views.
     */
    private boolean check = true;


    @Bindable
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean start) {
        this.check = start;
        notifyPropertyChanged(BR.check);
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    /**
     * Plain holders for timing and score; nothing in this class uses them apart from their getters
     * and setters.
     */
    private Long startTime;



    public StringBuilder getCheckRecord() {
        // Created lazily, as OralModel's: exercises handed in by a report's "again" were never initialised.
        if (checkRecord == null) {
            checkRecord = new StringBuilder();
        }
        return checkRecord;
    }

    public void setCheckRecord(StringBuilder checkRecord) {
        this.checkRecord = checkRecord;
    }

    /*
     * 逐次追加的检测记录
     */
    private StringBuilder checkRecord;

    @Override
    public int getCompleteNum() {
        // TextUtils.isEmpty treats a null mine as empty, so the count is 0 before init sets mine
        // to "".
        return TextUtils.isEmpty(provideMyAnswer()) ? 0 : 1;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    private int score;

    public Long getResultTime() {
        return resultTime;
    }

    public void setResultTime(Long resultTime) {
        this.resultTime = resultTime;
    }

    private Long resultTime;

    @Override
    public void init() {
        setMine("");
        changeStateInit();
        // A fresh record; reset keeps the old record.
        setCheckRecord(new StringBuilder());
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Bindable
    public String getMine() {
        return mine;
    }

    @Override
    public void reset() {
        setMine("");
        changeStateInit();
    }

    public String getPhonics() {
        return phonics;
    }

    public void setPhonics(String phonics) {
        this.phonics = phonics;
    }

    public Long getAliResultTime() {
        return AliResultTime;
    }

    public void setAliResultTime(Long aliResultTime) {
        AliResultTime = aliResultTime;
    }

    public Long getAliStartTime() {
        return AliStartTime;
    }

    public void setAliStartTime(Long aliStartTime) {
        AliStartTime = aliStartTime;
    }

    private Long AliResultTime;
    private Long AliStartTime;

    /**
     * Public flag that this class never reads.
     */
    public boolean isSaveAliAndStTime;





    /**
     * Goes through getCheckRecord, so a record that was never set is created first, and then
     * notifies BR.checkRecord.
     */
    public void appendCheckRecord(String str){
        getCheckRecord().append(str);
        notifyPropertyChanged(BR.checkRecord);
    }

    public void setMine(String mine) {
        this.mine = mine;
        notifyPropertyChanged(BR.mine);
    }

    @Override
    public boolean isRight() {
        // Always true, whatever mine holds.
        return true;
    }

    @Override
    public void setMyAnswer(List<ResultBean> resultBeans) {
        // Takes the first result's mine as given, even when the result is correct.
        setMine(resultBeans.get(0).mine);
    }

    @Override
    public String provideRightAnswer() {
        // The word itself is the right answer.
        return word;
    }

    @Override
    public String provideMyAnswer() {
        return mine;
    }
}
