/*
 * Gson model of a reward draw: a status string plus the puzzle, the drawn fragment, a coin box and
 * share data. Each status method compares status to one literal, so at most one is true, and a
 * null or unknown status makes all four false.
 */
package com.welrinix.vanthinkstudent.bean.reward;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.share.ShareBean;

import java.util.List;

public class RewardFragBean {
    @SerializedName("status")
    public String status;

    @SerializedName("puzzle")
    public PuzzleBean puzzle;
    /**
     * rewardFrag reads "drawed_fragment" and coin reads "box".
     */
    @SerializedName("drawed_fragment")
    public PuzzleFragBean rewardFrag;

    @SerializedName("box")
    public CoinBean coin;

    @SerializedName("share")
    public ShareBean share;
    @SerializedName("share_text_list")
    public List<String> shareTextList;

    public boolean hasDraw() {
        return "hasDraw".equals(status);
    }
    public boolean drawOne() {
        return "drawOne".equals(status);
    }
    public boolean finished() {
        return "finished".equals(status);
    }
    public boolean noPuzzle() {
        return "noPuzzle".equals(status);
    }
}
