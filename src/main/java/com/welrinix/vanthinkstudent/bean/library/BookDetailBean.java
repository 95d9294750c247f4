/*
 * Gson model for a book's detail screen: the book's own fields, share data, a read status, and a
 * ranking list with the reader's own entry. Rank entries compare by account id, so an equals-based
 * lookup such as List.indexOf can find the reader's own entry inside the list.
 */
package com.welrinix.vanthinkstudent.bean.library;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.bean.share.ShareBean;

import java.util.List;

public class BookDetailBean {

    @SerializedName("list")
    public List<RankListBean> list;
    @SerializedName("myself")
    public RankListBean self;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("description")
    public String description;
    @SerializedName("hint_text")
    public String hintText;
    @SerializedName("share_data")
    public TextBean shareData;
    @SerializedName("img_share")
    public ShareBean imgShare;
    @SerializedName("web_share")
    public ShareBean webShare;
    @SerializedName("read_status")
    public TextBean readStatus;

    /**
     * A text and image pair, used for both share_data and read_status.
     */
    public static class TextBean {

        @SerializedName("text")
        public String text;
        @SerializedName("img")
        public String img;
    }

    public static class RankListBean {

        @SerializedName("index")
        public int index;
        @SerializedName("account")
        public AccountBean account;
        @SerializedName("spend_time")
        public String spendTime;
        /**
         * A value of 1 means liked, read through isLike; like_count is a separate string for
         * display.
         */
        @SerializedName("point_like")
        public int like;
        @SerializedName("like_count")
        public String likeCount;
        @SerializedName("audio_url")
        public String audioUrl;
        @SerializedName("progress")
        public int progress;

        public boolean isLike() {
            return like == 1;
        }


        /**
         * Two rank entries are equal when their account ids match under ==, and both entries need
         * a non-null account. Any other kind of object falls back to Object.equals, which is true
         * only for the same instance.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof RankListBean) {
                return this.account.id == ((RankListBean) obj).account.id;
            }
            return super.equals(obj);
        }
    }

}
