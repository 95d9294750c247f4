/*
 * Gson model of puzzle progress: the current puzzle index, the number of finished puzzles,
 * fragments taken and fragments remaining, kept in private fields behind plain getters and
 * setters.
 */
package com.welrinix.vanthinkstudent.bean.reward;

import com.google.gson.annotations.SerializedName;

public class PuzzleReportBean {
    @SerializedName("current_puzzle_index")
    private String currentPuzzleIndex;
    @SerializedName("finish_puzzle_num")
    private int finishPuzzleNum;
    @SerializedName("remain_fragment_num")
    private String remainFragmentNum;
    @SerializedName("take_fragment_num")
    private int takeFragmentNum;

    /**
     * Explicit no-argument constructor, which Gson uses to create the instance before it sets the
     * fields from JSON.
     */
    public PuzzleReportBean() {
    }

    public String getCurrentPuzzleIndex() {
        return this.currentPuzzleIndex;
    }

    public int getFinishPuzzleNum() {
        return this.finishPuzzleNum;
    }

    public String getRemainFragmentNum() {
        return this.remainFragmentNum;
    }

    public int getTakeFragmentNum() {
        return this.takeFragmentNum;
    }

    public void setCurrentPuzzleIndex(String currentPuzzleIndex) {
        this.currentPuzzleIndex = currentPuzzleIndex;
    }

    public void setFinishPuzzleNum(int finishPuzzleNum) {
        this.finishPuzzleNum = finishPuzzleNum;
    }

    public void setRemainFragmentNum(String remainFragmentNum) {
        this.remainFragmentNum = remainFragmentNum;
    }

    public void setTakeFragmentNum(int takeFragmentNum) {
        this.takeFragmentNum = takeFragmentNum;
    }
}
