/*
 * Models one choice question pinned to a moment in a video lesson. Gson fills the id, title,
 * answer, seconds, option type and option texts from JSON, and the learner's pick is kept in the
 * private field mine. The per-option getters compare an option against both answer and mine, so
 * they show nothing before a pick is made. setMine and reset notify BR.mine so that bound views
 * recompute after each pick, and getTime gives the time bar the question's position in
 * milliseconds.
 */
package com.welrinix.lib.game.bean.yy.game.detail;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameDrawables;
import com.welrinix.lib.game.ui.homework.play.wk.WkVideoTimeBarView;
import com.welrinix.lib.game.utils.yy.YYChoiceItemView;
import com.welrinix.lib.media.MediaUrls;

import java.util.List;

public class YYWkOptionBean extends BaseObservable implements WkVideoTimeBarView.TimePoint {

    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("answer")
    public String answer;

    @SerializedName("seconds")
    public int seconds;

    @SerializedName("options_type")
    public String optionType;

    @SerializedName("options")
    public List<String> options;

    /**
     * The learner's chosen option text; null or empty means unanswered for isFinish and for the
     * three per-option getters.
     */
    private String mine;

    @Override
    public long getTime() {
        // The multiplication runs in int before widening to long, so 90 seconds gives 90000.
        return seconds * 1000;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof YYWkOptionBean) {
            return ((YYWkOptionBean) obj).id == id;
        }
        return false;
    }

    public boolean isFinish() {
        return !TextUtils.isEmpty(mine);
    }

    public String getIndex(int index) {
        // The letter comes from char arithmetic: index 0 gives A and 2 gives C, with no bound on
        // index.
        return String.valueOf((char) ('A' + index));
    }

    public boolean isImgType() {
        return TextUtils.equals(optionType, "image");
    }

    public boolean isRight() {
        return TextUtils.equals(mine, answer);
    }

    /**
     * Once the question is answered, the correct option is marked right even if it was not picked,
     * and only a wrong pick is marked as error. With answer B and mine C, B gets the right shape,
     * C gets the error shape and A gets null.
     */
    public Drawable getAnswerImgBackground(String option) {
        if (TextUtils.isEmpty(mine)) {
            return null;
        } else if (TextUtils.equals(option, answer)) {
            return ContextCompat.getDrawable(MediaUrls.getContext(), GameDrawables.game_shape_wk_img_right);
        } else if (TextUtils.equals(option, mine)) {
            return ContextCompat.getDrawable(MediaUrls.getContext(), GameDrawables.game_shape_wk_img_error);
        }
        return null;
    }

    public Drawable getAnswerImgHint(String option) {
        if (TextUtils.isEmpty(mine)) {
            return null;
        } else if (TextUtils.equals(option, answer)) {
            return ContextCompat.getDrawable(MediaUrls.getContext(), GameDrawables.game_ic_wk_img_hint_right);
        } else if (TextUtils.equals(option, mine)) {
            return ContextCompat.getDrawable(MediaUrls.getContext(), GameDrawables.game_ic_wk_img_hint_error);
        }
        return null;
    }

    public YYChoiceItemView.ChoiceState getAnswerState(String option) {
        if (TextUtils.isEmpty(mine)) {
            return YYChoiceItemView.ChoiceState.UNCLICK;
        } else if (TextUtils.equals(option, answer)) {
            return YYChoiceItemView.ChoiceState.CLICK;
        } else if (TextUtils.equals(option, mine)) {
            return YYChoiceItemView.ChoiceState.ERROR;
        }
        return YYChoiceItemView.ChoiceState.UNCLICK;
    }

    /**
     * Resetting goes through setMine with an empty string, so isFinish turns false and bound views
     * are notified.
     */
    public void reset() {
        setMine("");
    }

    @Bindable
    public String getMine() {
        return mine;
    }

    public void setMine(String mine) {
        this.mine = mine;
        notifyPropertyChanged(BR.mine);
    }
}
