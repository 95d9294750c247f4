package com.welrinix.vanthinkstudent.bean.reward;

import com.google.gson.annotations.SerializedName;

/**
 * One fragment of a puzzle. index is its 1-based cell; width and height are set by the screen
 * that lays the cells out.
 */
public class PuzzleFragBean {
    @SerializedName("puzzle_id")
    private int puzzleId;
    @SerializedName("index")
    private int index;
    @SerializedName("src")
    private String src;
    @SerializedName("num")
    private int num;

    private int width;
    private int height;

    public int getPuzzleId() {
        return puzzleId;
    }

    public int getIndex() {
        return index;
    }

    public String getSrc() {
        return src;
    }

    public int getNum() {
        return num;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
