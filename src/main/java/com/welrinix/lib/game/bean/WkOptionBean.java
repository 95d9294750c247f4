/*
 * Backs one multiple-choice question shown at a point in a video. Gson fills the question,
 * DataDeal lets it be reset and scored, and TimePoint exposes its position in milliseconds. The
 * learner's choice lives in mine, and setting it notifies data binding. The bound getters then
 * pick the right or error drawable for each option and play a feedback sound once. Correctness is
 * plain string equality between mine and answer.
 */
package com.welrinix.lib.game.bean;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.core.base.BaseApplication;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.base.DataDeal;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.ui.homework.play.wk.WkVideoTimeBarView;
import com.welrinix.lib.media.audio.AudioManager;

import java.util.List;

/**
 * 选择题
 */

public class WkOptionBean extends BaseObservable implements DataDeal, WkVideoTimeBarView.TimePoint {

    @SerializedName("id")
    public long id;
    /**
     * 题干
     */
    @SerializedName("title")
    public String title;

    /**
     * 选项
     */
    @SerializedName("options")
    public List<String> options;

    /**
     * This class never fills it; callers must supply it with setShuffledOptions before
     * getAnswerStatus reads it by index.
     */
    private List<String> shuffledOptions;

    @SerializedName("answer")
    public String answer;

    /**
     * options_type
     */
    @SerializedName("options_type")
    public String optionType;

    /**
     * seconds
     * 视频进度点
     */
    @SerializedName("seconds")
    public int seconds;

    private String mine;

    /**
     * Whether the answer sound has already been played for the current mine.
     */
    private transient boolean soundPlayed;

    @Override
    public void init() {
    }

    @Override
    public void reset() {
        // An empty choice makes isFinish false and, through setMine, re-arms the feedback sound.
        setMine("");
    }

    @Override
    public Result provideResult() {
        ResultBean resultBean = new ResultBean(id, title, answer, mine, isRight());
        return new Result(resultBean);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) return true;

        if (obj instanceof WkOptionBean) {
            // Two options count as equal whenever their ids match, whatever their text or answers.
            WkOptionBean car_ = (WkOptionBean) obj;
            return car_.id == id;
        }

        return false;
    }

    public boolean isFinish() {
        return !TextUtils.isEmpty(mine);
    }

    public boolean isImgType() {
        return TextUtils.equals(optionType, "image");
    }

    public boolean isRadioType() {
        return TextUtils.equals(optionType, "radio");
    }

    public boolean isRight() {
        return TextUtils.equals(mine, answer);
    }

    /**
     * Maps a zero-based position to a capital letter, since 65 is 'A': index 2 gives "C".
     */
    public String getIndex(int index) {
        return (char) (65 + index) + "";
    }

    public String getAnswerIndex(int index) {
        return (char) (65 + index) + "";
    }

    public Drawable getAnswerStatus(int index, String mine) {
        // The index is checked against options but then read from shuffledOptions, so both lists
        // must be at least this long.
        if (index < 0 || index >= options.size()) return null;
        int status = 0;
        @DrawableRes int res = 0;
        String text = getShuffledOptions().get(index);
        // Until an answer is chosen, every option keeps status 0. After that, the correct option
        // gets 1 and a wrongly chosen one gets -1. Example: answer "cat", mine "dog", option 1 is
        // "dog", so the status is -1 and the B error drawable is used.
        if (!TextUtils.isEmpty(this.mine)) {
            if (TextUtils.equals(text, answer))
                status = 1;
            else if (TextUtils.equals(text, this.mine))
                status = -1;
        }

        // Only indices 0 to 3 are mapped, to the letter drawables A to D.
        switch (index) {
            case 0:
                res = status == 0 ? R.drawable.game_option_a : status == 1 ? R.drawable.game_option_a_right :
                        R.drawable.game_option_a_error;
                break;
            case 1:
                res = status == 0 ? R.drawable.game_option_b : status == 1 ? R.drawable.game_option_b_right :
                        R.drawable.game_option_b_error;
                break;
            case 2:
                res = status == 0 ? R.drawable.game_option_c : status == 1 ? R.drawable.game_option_c_right :
                        R.drawable.game_option_c_error;
                break;
            case 3:
                res = status == 0 ? R.drawable.game_option_d : status == 1 ? R.drawable.game_option_d_right :
                        R.drawable.game_option_d_error;
                break;
        }

        // Binding may call this getter many times. The flag, cleared only by setMine, lets the
        // sound play once, and only from the chosen option's row.
        if (status != 0 && TextUtils.equals(text, this.mine) && !soundPlayed) {
            soundPlayed = true;
            if (isRight()) {
                AudioManager.getInstance().play("https://assets.example/49b7ca53e84b3a7a6919a5d1ed98945f.mp3", null);
            } else {
                AudioManager.getInstance().play("https://assets.example/66cd38a2d382805e4def2c9d1a086799.mp3", null);
            }
        }
        return ContextCompat.getDrawable(BaseApplication.getContext(), res);
    }

    /**
     * Returns no background before an answer. Afterwards the correct item gets the right shape and
     * a wrong pick gets the error shape; the check runs in that order, so a correct pick shows as
     * right.
     */
    public Drawable getAnswerImgBackground(String item) {
        if (TextUtils.isEmpty(mine)) return null;
        if (TextUtils.equals(item, answer))
            return ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.game_shape_wk_img_right);
        if (TextUtils.equals(item, mine))
            return ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.game_shape_wk_img_error);
        return null;
    }

    @Override
    public long getTime() {
        // seconds is multiplied as an int before widening to long, e.g. 75 gives 75000.
        return seconds * 1000;
    }

    @Bindable
    public String getMine() {
        return mine;
    }

    public List<String> getShuffledOptions() {
        return shuffledOptions;
    }

    public void setShuffledOptions(List<String> shuffledOptions) {
        this.shuffledOptions = shuffledOptions;
    }

    /**
     * Clearing soundPlayed before notifying lets the redrawn chosen option play its sound again
     * for the new choice.
     */
    public void setMine(String mine) {
        this.mine = mine;
        soundPlayed = false;
        notifyPropertyChanged(BR.mine);
    }
}
