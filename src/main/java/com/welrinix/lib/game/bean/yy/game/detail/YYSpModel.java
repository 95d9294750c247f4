/*
 * Holds one picture-choice exercise: rightAnswer comes from the JSON key answer, and mine is
 * filled through setMine, which also notifies bound views; init clears only the pick, while reset
 * clears it and returns the status to INIT.
 */
package com.welrinix.lib.game.bean.yy.game.detail;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.yy.game.Status;
import com.welrinix.lib.game.bean.yy.game.YYSimpleGameModel;

import java.util.List;

/**
 * A YY picture-choice (sp) exercise: the right picture and the one the learner picked (mine).
 */
public class YYSpModel extends YYSimpleGameModel {

    @SerializedName("answer")
    private String rightAnswer;

    private String mine;

    public String getRightAnswer() {
        return rightAnswer;
    }

    @Bindable
    public String getMine() {
        return mine;
    }

    public void setMine(String mine) {
        this.mine = mine;
        // Needed because getMine is @Bindable; without it, bound views keep showing the old pick.
        notifyPropertyChanged(BR.mine);
    }

    @Override
    public void init() {
        setMine(null);
    }

    @Override
    public List<String> getAudioList() {
        return getAudioUrls();
    }

    @Override
    public boolean reset() {
        setMine(null);
        setStatus(Status.INIT);
        return true;
    }

    /**
     * Finished once a picture is picked.
     */
    @Override
    public boolean isFinish() {
        // Ignores the status: a null pick and an empty pick both count as unanswered.
        return !TextUtils.isEmpty(mine);
    }
}
