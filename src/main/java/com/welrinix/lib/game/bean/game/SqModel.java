/*
 * Models a single choice question. On init the JSON fields (index, option list, answer index,
 * parse) and the inherited id and question are copied into a fresh OptionExerciseBean, and every
 * answer, result and correctness method delegates to it. optionBean is null until init runs, so
 * the delegating methods need init first. setOptionBean raises a data binding change for
 * optionBean, so bound views switch to the new bean after init or reset.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.List;

public class SqModel extends BaseGameModel {

    private OptionExerciseBean optionBean;

    @SerializedName("index")
    public int index;

    @SerializedName("question_list")
    public List<String> optionList;

    @SerializedName("answer_index")
    public int answerIndex;

    @SerializedName("parse")
    public ParseBean parse;


    private OptionExerciseBean exercise2OptionExercise(SqModel model) {
        OptionExerciseBean bean = new OptionExerciseBean();
        bean.id = model.id;
        bean.question = model.question;
        bean.index = model.index;
        bean.optionList = new ObservableArrayList<>();
        // The options are copied into a new observable list, so changes to the bean's list leave
        // optionList untouched and reset can rebuild from it.
        bean.optionList.addAll(model.optionList);
        bean.answerIndex = model.answerIndex;
        bean.parse = model.parse;
        return bean;
    }

    @Override
    public int getCompleteNum() {
        return !TextUtils.isEmpty(provideMyAnswer()) ? 1 : 0;
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    public String getMine() {
        return optionBean.getMine();
    }

    @Bindable
    public OptionExerciseBean getOptionBean() {
        return optionBean;
    }

    @Override
    public void init() {
        OptionExerciseBean bean = exercise2OptionExercise(this);
        bean.init();
        setOptionBean(bean);
        changeStateInit();
    }

    @Override
    public boolean isRight() {
        return optionBean.isRight();
    }

    @Override
    public String provideMyAnswer() {
        return optionBean.provideMyAnswer();
    }

    @Override
    public Result provideResult() {
        return new Result(optionBean.provideResult());
    }

    @Override
    public String provideRightAnswer() {
        return optionBean.provideRightAnswer();
    }

    @Override
    public void reset() {
        // Rebuilding discards the previous bean and its answer.
        init();
    }

    @Override
    public void setMyAnswer(List<ResultBean> results) {
        // Only the first result is used, since the question counts as a single item.
        ResultBean bean = results.get(0);
        optionBean.setMine(bean.isCorrect() ? optionBean.provideRightAnswer() : bean.mine);
    }

    public void setOptionBean(OptionExerciseBean optionBean) {
        this.optionBean = optionBean;
        notifyPropertyChanged(BindingVariables.optionBean);
    }
}
