/*
 * Models a speaking exercise whose answer is the recognised text stored in mine, checked against
 * sentence. It keeps recording state, a check-record text, a phonics string, a score and several
 * timestamps, which the UI sets and observes through data binding. init clears all of these for a
 * fresh attempt, while reset keeps the check record. Any non-empty recognised text counts as
 * complete, and isRight always reports true.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.List;

public class OralModel extends BaseGameModel {
    /**
     * Timing fields are only stored and read through their accessors here.
     */
    public boolean isSaveAliAndStTime;
    private Long startTime;
    private Long resultTime;
    private Long AliStartTime;
    private Long AliResultTime;
    private String mine;
    private StringBuilder checkRecord;
    private String phonics;
    private int score;
    private boolean check = true;
    private int recordState;
    private boolean isRecordStart;

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getResultTime() {
        return resultTime;
    }

    public void setResultTime(Long resultTime) {
        this.resultTime = resultTime;
    }

    public Long getAliStartTime() {
        return AliStartTime;
    }

    public void setAliStartTime(Long aliStartTime) {
        AliStartTime = aliStartTime;
    }

    public Long getAliResultTime() {
        return AliResultTime;
    }

    public void setAliResultTime(Long aliResultTime) {
        AliResultTime = aliResultTime;
    }


    public String getPhonics() {
        return phonics;
    }

    public void setPhonics(String phonics) {
        this.phonics = phonics;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);
    }

    @Bindable
    public StringBuilder getCheckRecord() {
        // Created on first read, so callers never get null from this getter.
        if (checkRecord == null) {
            checkRecord = new StringBuilder();
        }
        return checkRecord;
    }

    public void setCheckRecord(StringBuilder checkRecord) {
        this.checkRecord = checkRecord;
        notifyPropertyChanged(BR.checkRecord);

    }

    public void appendCheckRecord(String text) {
        // Uses the field directly, so init, setCheckRecord or getCheckRecord must run first.
        this.checkRecord.append(text);
        notifyPropertyChanged(BR.checkRecord);

    }

    @Bindable
    public String getMine() {
        return mine;
    }

    public void setMine(String mine) {
        this.mine = mine;
        notifyPropertyChanged(BR.mine);

    }

    public boolean isLocal() {
        // An empty asrTool marks local recognition.
        return TextUtils.isEmpty(asrTool);
    }

    @Override
    public void init() {
        setMine("");
        setCheckRecord(new StringBuilder());
        setRecordStart(false);
        // Both init and reset return the recording state to 1; unlike init, reset keeps the check
        // record.
        setRecordState(1);
        changeStateInit();
    }


    @Override
    public void reset() {
        setMine("");
        setRecordStart(false);
        setRecordState(1);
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
        // The expected text is sentence, not word.
        return sentence;
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    @Override
    public int getCompleteNum() {
        // Any recognised text, right or wrong, makes the exercise complete.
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

    @Bindable
    public boolean isRecordStart() {
        return isRecordStart;
    }

    public void setRecordStart(boolean recordStart) {
        isRecordStart = recordStart;
        notifyPropertyChanged(BR.recordStart);
    }

    @Bindable
    public int getRecordState() {
        return recordState;
    }

    public void setRecordState(int recordState) {
        this.recordState = recordState;
        notifyPropertyChanged(BR.recordState);
    }
}
