package com.welrinix.vanthinkstudent.bean.reward;

import b.h.b.x.c_2;

import com.welrinix.vanthinkstudent.bean.share.ShareBean;

import java.util.List;

public class RewardFragBean {
    @c_2("status")
    public String status;

    @c_2("puzzle")
    public PuzzleBean puzzle;
    @c_2("drawed_fragment")
    public PuzzleFragBean rewardFrag;

    @c_2("box")
    public CoinBean coin;

    @c_2("share")
    public ShareBean share;
    @c_2("share_text_list")
    public List<String> shareTextList;

    /**
     * Status strings are matched exactly and case-sensitively. A null or unknown status makes all
     * four checks return false.
     */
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
