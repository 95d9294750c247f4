/*
 * Models an audio-based exercise with several option questions. JSON supplies the audio string,
 * the questions, the original text and a times value, while recordTimes and currentProgress are
 * counters that init and reset set back to zero. Progress, correctness and results are gathered
 * from the questions in list order. reset keeps only the questions not yet answered correctly and
 * resets them, so each retry round works on a shorter list.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.ArrayList;
import java.util.List;

public class SpModel extends BaseGameModel {

    @SerializedName("audio")
    public String audio_fs;

    @SerializedName("option")
    public List<OptionExerciseBean> exercises;

    @SerializedName("original_text")
    public String original_text;
    @SerializedName("times")
    public int times;

    public int recordTimes = 0;
    public int currentProgress = 0;


    @Override
    public int getCompleteNum() {
        int complete = 0;
        for (OptionExerciseBean bean : exercises) {
            if (!TextUtils.isEmpty(bean.provideMyAnswer())) {
                complete++;
            }
        }
        return complete;
    }

    @Override
    public int getTotalNum() {
        return exercises.size();
    }

    @Override
    public void init() {

        for (OptionExerciseBean bean : exercises) {
            bean.init();
        }

        recordTimes = 0;
        currentProgress = 0;

        changeStateInit();

        // Only init hides the commit control; reset leaves that setting as it is.
        setShowCommit(false);
    }

    @Override
    public boolean isRight() {
        return provideResult().isRight();
    }

    @Override
    public Result provideResult() {
        List<ResultBean> results = new ArrayList<>();
        for (OptionExerciseBean bean : exercises) {
            results.add(bean.provideResult());
        }
        return new Result (results);
    }

    @Override
    public void reset() {
        recordTimes = 0;
        currentProgress = 0;
        List<OptionExerciseBean> tmp = new ArrayList<>();
        for (OptionExerciseBean bean : exercises) {
            // After reset, setMyAnswer pairs results with the remaining questions by index, so
            // saved results must match the shortened list.
            if (!bean.isRight()) {
                bean.reset();
                tmp.add(bean);
            }
        }
        exercises = tmp;
        changeStateInit();
    }

    @Override
    public void setMyAnswer(List<ResultBean> results) {
        for (int i = 0; i < results.size(); i++) {
            ResultBean bean = results.get(i);
            OptionExerciseBean optionBean = exercises.get(i);
            // A correct result restores the question's own right answer instead of the saved text.
            optionBean.setMine(bean.isCorrect() ? optionBean.provideRightAnswer() : bean.mine);
        }
    }
}
