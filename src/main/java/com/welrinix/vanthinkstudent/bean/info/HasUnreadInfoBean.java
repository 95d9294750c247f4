package com.welrinix.vanthinkstudent.bean.info;

import b.h.b.x.c_2;

import java.util.List;

public class HasUnreadInfoBean {

    @c_2("notice_collect")
    public List<NoticeBean> noticeList;
    @c_2("notice_activity")
    public NoticeActivityBean noticeActivity;
    @c_2("word_is_finish")
    public boolean wordIsFinish;

    public boolean isHasUnread() {
        return hasUnread;
    }

    public void setHasUnread(boolean hasUnread) {
        this.hasUnread = hasUnread;
    }

    /**
     * hasUnread is the only private field; reach it through isHasUnread and setHasUnread.
     */
    @c_2("has_unread")
    private boolean hasUnread;
}
