/*
 * Bundles an activity with its rule, share data, a selectable list and a list of books. Each
 * nested type is a plain Gson target. The only logic is JalderaListBean.isSelected, which turns
 * its int flag into a boolean.
 */
package com.welrinix.vanthinkstudent.bean.activitie;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.share.ShareBean;

import java.util.List;

public class EntryActivitieBean {

    @SerializedName("activity")
    public ActivityBean activity;
    @SerializedName("share")
    public ShareBean share;
    @SerializedName("jaldera_list")
    public List<JalderaListBean> jalderaList;
    @SerializedName("book_list")
    public List<BookListBean> bookList;

    public static class JalderaListBean {

        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;

        @SerializedName("is_select")
        public int isSelect;

        /**
         * Starts empty, so an absent img key gives an empty string, not null.
         */
        @SerializedName("img")
        public String img = "";

        /**
         * Only 1 means selected; 0 or any other value reads as unselected.
         */
        public boolean isSelected() {
            return isSelect == 1;
        }
    }

    public static class BookListBean {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("hint_text")
        public String hintText;
        @SerializedName("status")
        public int status;

        @SerializedName("is_current")
        public int isCurrent;
        @SerializedName("is_unlock")
        public int isUnlock;
        @SerializedName("img_url")
        public String imgUrl;
    }

    public static class ActivityBean {

        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("slogan")
        public String slogan;
        @SerializedName("rule_text")
        public String ruleText;
        /**
         * Start and end times stay raw strings; nothing here parses or compares them.
         */
        @SerializedName("start_at")
        public String startAt;
        @SerializedName("end_at")
        public String endAt;

        @SerializedName("rule")
        public RuleBean rule;

        /**
         * Two int rule values, day and book, each 0 when absent.
         */
        public static class RuleBean {

            @SerializedName("day")
            public int day;
            @SerializedName("book")
            public int book;
        }
    }
}
