package com.welrinix.vanthinkstudent.bean.reward;

import com.google.gson.annotations.SerializedName;

/**
 * One puzzle of the puzzle list: its picture and how many of its fragments the student holds.
 */
public class PuzzleBean {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("src")
    private String src;
    @SerializedName("num")
    private int num;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSrc() {
        return src;
    }

    public int getNum() {
        return num;
    }
}
