package com.welrinix.vanthinkstudent.bean.library;

import b.h.b.x.c_2;

public class LikeResultBean {

    /**
     * An int here, while likeCount in BookDetailBean.RankListBean is a String.
     */
    @c_2("like_count")
    public int likeCount;
}
