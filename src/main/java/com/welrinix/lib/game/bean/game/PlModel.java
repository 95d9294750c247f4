/*
 * Models a listening or playback page that has no right or wrong answer. Its bindable fields track
 * the first-view flag, the current audio index, the language shown, whether audio is playing and
 * the playback progress. init resets all of them and each option's own state. The page counts as
 * complete once isFirst is cleared, and it reports an empty result list.
 */
package com.welrinix.lib.game.bean.game;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.PlOptionBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.ArrayList;
import java.util.List;

public class PlModel extends BaseGameModel {


    @SerializedName("text_type")
    public int textType;

    @SerializedName("option")
    public ObservableArrayList<PlOptionBean> optionPl;
    /**
     * Doubles as the completion flag: clearing it makes getCompleteNum return 1.
     */
    private boolean isFirst = true;
    private int currentAudioIndex = 0;
    private boolean englishType = true;
    private boolean isPlay = false;
    private int currentProgress = 0;

    @Bindable
    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
        notifyPropertyChanged(BR.currentProgress);
    }

    @Bindable
    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
        notifyPropertyChanged(BR.play);
    }

    @Bindable
    public boolean isEnglishType() {
        return englishType;
    }

    public void setEnglishType(boolean englishType) {
        this.englishType = englishType;
        notifyPropertyChanged(BR.englishType);
    }

    @Bindable
    public int getCurrentAudioIndex() {
        return currentAudioIndex;
    }

    public void setCurrentAudioIndex(int currentAudioIndex) {
        this.currentAudioIndex = currentAudioIndex;
        notifyPropertyChanged(BR.currentAudioIndex);
    }

    @Bindable
    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
        notifyPropertyChanged(BR.first);
    }

    @Override
    public boolean isRight() {
        return true;
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    @Override
    public int getCompleteNum() {
        return !isFirst ? 1 : 0;
    }

    @Override
    public Result provideResult() {
        List<ResultBean> list = new ArrayList<>();
        // Nothing is scored, so the result list is always empty.
        return new Result(list);
    }

    @Override
    public void init() {
        // Each setter notifies the binding, so the view returns to its start state at once.
        setFirst(true);
        setCurrentAudioIndex(0);
        setEnglishType(true);
        setPlay(false);
        setCurrentProgress(0);
        // optionPl must be set, normally from the "option" field, before init runs.
        for (PlOptionBean plOptionBean : optionPl) {
            plOptionBean.init();
        }
    }

    @Override
    public void reset() {
        init();
    }

    @Override
    public void setMyAnswer(List<ResultBean> list) {

    }
}
