/*
 * Gson model for a listening ranking: a JaldeRa holder, counts, the viewer's picture, nickname and
 * hint texts, the viewer's own entry, a list of entries and share data. Each entry pairs an
 * account with its item count, scores and time.
 */
package com.welrinix.vanthinkstudent.bean.listening;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.bean.share.ShareBean;

import java.util.List;

public class RankBean {

    @SerializedName("jaldera")
    public JaldeRa jaldeRa;
    @SerializedName("count")
    public int count;
    @SerializedName("pic_url")
    public String picUrl;
    @SerializedName("index")
    public int index;
    @SerializedName("head_url")
    public String headUrl;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("hint_text")
    public String hintText;
    @SerializedName("not_rank")
    public String notRank;
    @SerializedName("my_self")
    public RankListBean mySelf;
    @SerializedName("rank_list")
    public List<RankListBean> rankList;
    @SerializedName("share")
    public ShareBean share;

    public static class JaldeRa {
        public int id = 0;
    }

    public static class RankListBean {

        @SerializedName("index")
        public int index;
        @SerializedName("account")
        public AccountBean account;
        @SerializedName("item_num")
        public int itemNum;
        @SerializedName("total_score")
        public int totalScore;
        @SerializedName("score")
        public String score;
        @SerializedName("spend_time")
        public String spendTime;
        /**
         * Package-private, so outside code reads it through isSelf, which is true only for 1.
         */
        @SerializedName("is_self")
        int isSelf;
        @SerializedName("count")
        public int count;
        /**
         * Not annotated, so it stays false unless the JSON has an isHistory key; code can set it
         * after parsing.
         */
        public boolean isHistory;

        public boolean isSelf() {
            return isSelf == 1;
        }
    }
}
