/*
 * Single-choice question. Gson fills the question text, the options and the index of the right
 * option. init strips blank options and extra whitespace while keeping answerIndex on the same
 * option, then reorders the options through ExerciseTextUtils. The learner's choice is stored in
 * mine as option text, and the checks compare that text with optionList at answerIndex.
 */
package com.welrinix.vanthinkstudent.bean.exercise.base;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.exercise.IndexBean;
import com.welrinix.vanthinkstudent.utils.ExerciseTextUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 单项选择
 */
public class OptionExerciseBean extends BaseExerciseBean implements IResult, Comparable<IndexBean> {
    @SerializedName("index")
    public int index;//判断该题目属于哪个单元的哪道单项选择

    @SerializedName("question")//问题
    public String question;

    @SerializedName("answer_index")//正确答案对应在选项中的位置
    public int answerIndex;

    @SerializedName("question_list")//选项
    public List<String> optionList;

    public String mine = "";

    @NonNull
    @Override
    public IDataDeal init() {
        // Collapses every run of whitespace to one space and trims the ends, so "  What   is\n it
        // " becomes "What is it".
        if (!TextUtils.isEmpty(question)) {
            question = question.replaceAll("\\s+", " ").trim();
        }
        if (optionList != null && optionList.size() > 0) {
            // kept counts the options already kept before the current one, and only a removed
            // option that sits before the answer moves answerIndex down. Example: ["A", " ", "B"]
            // with answerIndex 2 loses " " while kept is 1, so answerIndex becomes 1 and still
            // names "B".
            int kept = 0;
            for (Iterator<String> iterator = optionList.iterator(); iterator.hasNext(); ) {
                //去掉空白选项
                String option = iterator.next();
                if (TextUtils.isEmpty(option) || option.matches("\\s+")) {
                    iterator.remove();
                    if (kept < answerIndex) {
                        answerIndex--;
                    }
                } else {
                    kept++;
                }
            }
            for (int i = 0; i < optionList.size(); i++) {
                optionList.set(i, optionList.get(i).replaceAll("\\s+", " ").trim());
            }
        }
        mine = "";
        ExerciseTextUtils.shuffleOptionsKeepingAnswer(this);
        return this;
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        mine = "";
        ExerciseTextUtils.shuffleOptionsKeepingAnswer(this);
        return this;
    }

    @Override
    public void setMyAnswer(String opt) {
        mine = opt;
    }

    @Override
    public String provideMyAnswer() {
        return mine;
    }

    @Override
    public String provideQuestion() {
        return question;
    }

    @Override
    public String provideRightAnswer() {
        return optionList.get(answerIndex);
    }

    @Override
    public boolean isCommit() {
        return !TextUtils.isEmpty(mine);
    }

    @Override
    public boolean isComplete() {
        return !TextUtils.isEmpty(mine);
    }

    @Override
    public boolean isRight() {
        // mine must hold the chosen option's text, not its position, for this to match.
        return TextUtils.equals(mine, optionList.get(answerIndex));
    }

    @Override
    public int compareTo(@NonNull IndexBean indexBean) {
        return this.index - indexBean.index;
    }
}
