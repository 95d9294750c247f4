/*
 * Static setters that place a presenter, a MultiTypeAdapter and an item binder into the matching
 * package-visible fields of NoticeInfoActivity. Each setter writes one field and does nothing
 * else.
 */
package com.welrinix.vanthinkstudent.ui.profile.info;

public final class NoticeInfoInjector {

    public static void injectPresenter(
            NoticeInfoActivity noticeInfoActivity, NoticeInfoPresenter noticeInfoPresenter) {
        noticeInfoActivity.presenter = noticeInfoPresenter;
    }

    public static void injectAdapter(
            NoticeInfoActivity noticeInfoActivity, me.drakeet.multitype.MultiTypeAdapter adapter) {
        noticeInfoActivity.adapter = adapter;
    }

    public static void injectBinder(
            NoticeInfoActivity noticeInfoActivity, NoticeInfoBinder noticeInfoBinder) {
        noticeInfoActivity.itemBinder = noticeInfoBinder;
    }
}
