package com.welrinix.vanthinkstudent.bean.exercise;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 是否正确,正确答案bean
 */

public class ResultBean{
    //题目id
    @SerializedName("id")
    public int id;

    //题目内容
    @SerializedName("question")
    public String question;
    //正确答案
    @SerializedName("right_answer")
    public String right;
    //用户答案
    @SerializedName("wrong_answer")
    public String mine;

    /**
     * Equality and hash use only id. Two results for the same question match even when their
     * answers differ, and a set keeps just one per id.
     */
    @Override
    public boolean equals(Object bean) {
        if (this == bean) return true;
        if (!(bean instanceof ResultBean)) return false;
        ResultBean resultBean = (ResultBean) bean;
        return id == resultBean.id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    //答案是否正确
    public boolean isCorrect() {
        // An empty or null answer is never correct, even when right is also empty. Otherwise the
        // check is a null-safe exact match: right B with mine B gives true, and mine b gives
        // false.
        return !TextUtils.isEmpty(mine) && TextUtils.equals(right, mine);
    }

    @Override
    public String toString() {
        return "ResultBean{" +
                "id=" + id +
                ", question='" + question + '\'' +
                ", right='" + right + '\'' +
                ", mine='" + mine + '\'' +
                '}';
    }
}
