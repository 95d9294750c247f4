/*
 * Gson holder for a ranking, with one entry of type T for the current student under self and the
 * ranked entries under list.
 */
package com.welrinix.vanthinkstudent.bean.jaldera;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 排行榜 bean
 */
public class BaseRankingStudentBean<T> {

    @SerializedName("self")
    private T self;

    /**
     * Stays null when the JSON leaves out list, because Gson does not supply an empty one.
     */
    @SerializedName("list")
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public T getSelf() {
        return self;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setSelf(T self) {
        this.self = self;
    }
}
