/*
 * Ranking row for one student: position, account, accuracy and spend time, plus a local isSelf
 * flag, all private behind getters and setters.
 */
package com.welrinix.vanthinkstudent.bean.homework;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.account.AccountBean;

public class TestbankRankingStudentBean {
    @SerializedName("index")
    private int index;
    @SerializedName("account")
    private AccountBean accountBean;
    @SerializedName("accuracy")
    private int accuracy;
    /**
     * The spend time stays a string and is not parsed here.
     */
    @SerializedName("spend_time")
    private String spendTime;

    private boolean isSelf = false;

    public AccountBean getAccountBean() {
        return accountBean;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public int getIndex() {
        return index;
    }

    public String getSpendTime() {
        return spendTime;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setAccountBean(AccountBean accountBean) {
        this.accountBean = accountBean;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setSpendTime(String spendTime) {
        this.spendTime = spendTime;
    }
}
