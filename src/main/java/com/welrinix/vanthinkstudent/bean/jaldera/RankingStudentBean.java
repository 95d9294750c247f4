package com.welrinix.vanthinkstudent.bean.jaldera;

import b.f.b.x.c_2;

import com.welrinix.vanthinkstudent.bean.account.AccountBean;

/**
 * 班级排行榜 学生bean
 */
public class RankingStudentBean {

    /**
     * Every entry starts as not self.
     */
    public RankingStudentBean(){
        isSelf = false;
    }
    @c_2("index")
    private int index;

    @c_2("score")
    private int score;

    @c_2("star")
    private int star;

    @c_2("account")
    private AccountBean account;

    /**
     * Has no key, so it is never filled from a response. Only setSelf changes it after the
     * constructor clears it.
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
