/*
 * Gson model for the unread-info response: a notice list, an activity popup, a word-finish flag
 * and a private has_unread flag.
 */
package com.welrinix.vanthinkstudent.bean.info;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HasUnreadInfoBean {

    @SerializedName("notice_collect")
    public List<NoticeBean> noticeList;
    @SerializedName("notice_activity")
    public NoticeActivityBean noticeActivity;
    @SerializedName("word_is_finish")
    public boolean wordIsFinish;

    public boolean isHasUnread() {
        return hasUnread;
    }

    public void setHasUnread(boolean hasUnread) {
        this.hasUnread = hasUnread;
    }

    /**
     * Private, so other code reads it through isHasUnread; Gson still fills it by reflection.
     */
    @SerializedName("has_unread")
    private boolean hasUnread;
}
