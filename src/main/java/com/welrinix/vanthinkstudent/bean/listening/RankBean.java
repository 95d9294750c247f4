package com.welrinix.vanthinkstudent.bean.listening;

import b.h.b.x.c_2;

import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.bean.share.ShareBean;

import java.util.List;

public class RankBean {

    @c_2("jaldera")
    public JaldeRa jaldeRa;
    @c_2("count")
    public int count;
    @c_2("pic_url")
    public String picUrl;
    @c_2("index")
    public int index;
    @c_2("head_url")
    public String headUrl;
    @c_2("nickname")
    public String nickname;
    @c_2("hint_text")
    public String hintText;
    @c_2("not_rank")
    public String notRank;
    @c_2("my_self")
    public RankListBean mySelf;
    @c_2("rank_list")
    public List<RankListBean> rankList;
    @c_2("share")
    public ShareBean share;

    /**
     * Carries no annotation; id starts at 0 on every new instance.
     */
    public static class JaldeRa {
        public int id = 0;
    }

    /**
     * Not the same as BookDetailBean.RankListBean: there is no equals override, so list lookups
     * compare identity.
     */
    public static class RankListBean {

        @c_2("index")
        public int index;
        @c_2("account")
        public AccountBean account;
        @c_2("item_num")
        public int itemNum;
        @c_2("total_score")
        public int totalScore;
        @c_2("score")
        public String score;
        @c_2("spend_time")
        public String spendTime;
        /**
         * isSelf is package-private, unlike the other fields; other packages read it through
         * isSelf().
         */
        @c_2("is_self")
        int isSelf;
        @c_2("count")
        public int count;
        /**
         * isHistory has no annotation and starts false.
         */
        public boolean isHistory;

        public boolean isSelf() {
            return isSelf == 1;
        }
    }
}
