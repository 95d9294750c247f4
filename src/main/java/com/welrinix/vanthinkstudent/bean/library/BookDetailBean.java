package com.welrinix.vanthinkstudent.bean.library;

import androidx.annotation.Nullable;

import b.h.b.x.c_2;

import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.bean.share.ShareBean;

import java.util.List;

public class BookDetailBean {

    @c_2("list")
    public List<RankListBean> list;
    @c_2("myself")
    public RankListBean self;
    @c_2("id")
    public String id;
    @c_2("name")
    public String name;
    @c_2("img_url")
    public String imgUrl;
    @c_2("description")
    public String description;
    @c_2("hint_text")
    public String hintText;
    @c_2("share_data")
    public TextBean shareData;
    @c_2("img_share")
    public ShareBean imgShare;
    @c_2("web_share")
    public ShareBean webShare;
    @c_2("read_status")
    public TextBean readStatus;

    public static class TextBean {

        @c_2("text")
        public String text;
        @c_2("img")
        public String img;
    }

    public static class RankListBean {

        @c_2("index")
        public int index;
        @c_2("account")
        public AccountBean account;
        @c_2("spend_time")
        public String spendTime;
        /**
         * like is an int flag, while likeCount is a String.
         */
        @c_2("point_like")
        public int like;
        @c_2("like_count")
        public String likeCount;
        @c_2("audio_url")
        public String audioUrl;
        @c_2("progress")
        public int progress;

        /**
         * Only exactly 1 means liked; every other value means not liked.
         */
        public boolean isLike() {
            return like == 1;
        }


        /**
         * Entries are equal when their account ids match, so indexOf and contains find the same
         * user across different objects.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof RankListBean) {
                // Both entries must have account set, otherwise a NullPointerException is thrown.
                return this.account.id == ((RankListBean) obj).account.id;
            }
            // Null or another type falls back to Object.equals, which returns false here.
            return super.equals(obj);
        }
    }

}
