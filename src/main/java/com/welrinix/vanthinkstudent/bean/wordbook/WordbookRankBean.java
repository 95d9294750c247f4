/*
 * Maps a wordbook ranking response from JSON through Gson: a list of ranked students plus share
 * details and top-level index and count.
 */
package com.welrinix.vanthinkstudent.bean.wordbook;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;

import java.util.List;

public class WordbookRankBean {
    @SerializedName("rank_list")
    public List<RankListBean> rankList;
    @SerializedName("share_id")
    public int shareId;
    @SerializedName("share_type")
    public String shareType;
    @SerializedName("index")
    public int index;
    @SerializedName("count")
    public int count;

    /**
     * One row of rank_list; it is a static nested class, so Gson can build it without an outer
     * instance.
     */
    public static class RankListBean {
        @SerializedName("student_id")
        public int studentId;
        @SerializedName("account")
        public AccountBean account;
        @SerializedName("count")
        public int count;
        @SerializedName("index")
        public int index;
        @SerializedName("is_self")
        public boolean isSelf;
    }
}
