/*
 * Gson model of one student's row in a class ranking: position, score, stars and account, plus a
 * flag set on the client to mark the current student's own row.
 */
package com.welrinix.vanthinkstudent.bean.jaldera;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.account.AccountBean;

/**
 * 班级排行榜 学生bean
 */
public class RankingStudentBean {

    /**
     * Gson uses this no-argument constructor, so isSelf starts false on every parsed row.
     */
    public RankingStudentBean(){
        isSelf = false;
    }
    @SerializedName("index")
    private int index;

    @SerializedName("score")
    private int score;

    @SerializedName("star")
    private int star;

    @SerializedName("account")
    private AccountBean account;

    /**
     * Has no annotation and does not come from the JSON, so it stays false until setSelf marks a
     * row.
     */
    private boolean isSelf;

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public int getIndex() {
        return index;
    }

    public int getScore() {
        return score;
    }

    public int getStar() {
        return star;
    }

    public AccountBean getAccount() {
        return account;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public void setStar(int star) {
        this.star = star;
    }
}
