/*
 * Models a listening passage with option exercises, plus an audio path and a times count read from
 * JSON. The bindable recordTimes, start, finish and showHint values each notify their bound views
 * on change, and both init and reset put them back to 0, false, false and true. init also trims
 * the article and inits every exercise, while reset resets every exercise and keeps them all.
 * Totals, completion, results and rightness are derived by walking the exercises in order.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.ArrayList;
import java.util.List;

public class FsModel extends BaseGameModel {

    @SerializedName("option")
    public List<OptionExerciseBean> exercises;

    @SerializedName("audio")
    public String audio_fs;

    @SerializedName("times")
    public int times;

    /**
     * Session state kept apart from the serialized fields; these starting values match what init
     * and reset set.
     */
    private int recordTimes = 0;
    private boolean showHint = true;
    private boolean isStart = false;
    private boolean isFinish = false;

    @Override
    public void init() {
        if (!TextUtils.isEmpty(article)) {
            article = article.replaceAll("\\s+", " ").trim();
        }

        for (OptionExerciseBean exercise : exercises) {
            exercise.init();
        }

        setRecordTimes(0);
        setFinish(false);
        setStart(false);
        setShowHint(true);

        changeStateInit();
    }

    @Override
    public void reset() {
        // Every exercise is kept, so getTotalNum does not change on a retry.
        for (OptionExerciseBean exercise : exercises) {
            exercise.reset();
        }
        setRecordTimes(0);
        setFinish(false);
        setStart(false);
        setShowHint(true);

        changeStateInit();
    }

    @Override
    public int getTotalNum() {
        return exercises.size();
    }

    @Override
    public int getCompleteNum() {
        int completed = 0;
        for (OptionExerciseBean exercise : exercises) {
            if (!TextUtils.isEmpty(exercise.provideMyAnswer())) {
                completed++;
            }
        }
        return completed;
    }

    @Override
    public Result provideResult() {
        List<ResultBean> results = new ArrayList<>();
        for (OptionExerciseBean exercise : exercises) {
            results.add(exercise.provideResult());
        }
        return new Result(results);
    }

    @Override
    public boolean isRight() {
        // Stops at the first wrong exercise; an empty list counts as right.
        for (OptionExerciseBean exercise : exercises) {
            if (!exercise.isRight()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void setMyAnswer(List<ResultBean> results) {
        // Results map to exercises by index; a correct result stores the exercise's right answer,
        // and more results than exercises throws IndexOutOfBoundsException.
        for (int i = 0; i < results.size(); i++) {
            ResultBean resultBean = results.get(i);
            exercises.get(i).setMine(resultBean.isCorrect() ? exercises.get(i).provideRightAnswer() : resultBean.mine);
        }
    }

    @Bindable
    public boolean isShowHint() {
        return showHint;
    }

    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
        notifyPropertyChanged(BR.showHint);
    }

    @Bindable
    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
        notifyPropertyChanged(BR.start);
    }

    @Bindable
    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
        notifyPropertyChanged(BR.finish);
    }

    @Bindable
    public int getRecordTimes() {
        return recordTimes;
    }

    public void setRecordTimes(int recordTimes) {
        this.recordTimes = recordTimes;
        notifyPropertyChanged(BR.recordTimes);
    }
}
