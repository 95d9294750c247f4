package com.welrinix.vanthinkstudent.repository;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.c.Api;
import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.info.InfoBean;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;

import b.h.b.f_2;

import e.a.g_2;

import m.s;

public class InfoRepository {
    private Api.NoticeApi infoApi;

    public InfoRepository(@NonNull s appRepository) {
        infoApi = appRepository.a(Api.NoticeApi.class);
    }

    /**
     * 消息列表
     *
     * @param type 消息类型
     */
    public g_2<BasePageBean<InfoBean>> getInfoPage(String type, int page, String q) {
        // The page size is fixed at 30; type, page and q pass through unchanged.
        return infoApi.getNoticeList(type, page, 30, q)
                .b(new ResponseMapper())
                .b(e.a.u.a.b())
                .a(e.a.n.b.a.a());
    }

    /**
     * 已读
     */
    public g_2<String> favoriteInfo(InfoBean infoBean) {
        // The request carries an array of ids, so one notice is sent as a one-element array.
        int[] ids = {infoBean.id};
        return infoApi.doReadNotice(new f_2().a(ids))
                .b(new ResponseMapper())
                .b(e.a.u.a.b())
                .a(e.a.n.b.a.a());
    }

    /**
     * 删除
     */
    public g_2<String> unfavoriteInfo(InfoBean infoBean) {
        int[] ids = {infoBean.id};
        return infoApi.deleteNotice(new f_2().a(ids))
                .b(new ResponseMapper())
                .b(e.a.u.a.b())
                .a(e.a.n.b.a.a());
    }
}
