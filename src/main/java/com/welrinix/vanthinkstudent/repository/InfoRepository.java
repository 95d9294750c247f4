/*
 * Wraps the notice endpoints for paging, marking as read and deleting. Each call goes through
 * ResponseMapper on the IO scheduler and delivers on the Android main thread. Marking as read and
 * deleting act on one notice but send its id as a JSON array.
 */
package com.welrinix.vanthinkstudent.repository;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.c.Api;
import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.info.InfoBean;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;

import com.google.gson.Gson;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class InfoRepository {
    private Api.NoticeApi infoApi;

    public InfoRepository(@NonNull Retrofit retrofit) {
        infoApi = retrofit.create(Api.NoticeApi.class);
    }

    /**
     * 消息列表
     *
     * @param type 消息类型
     */
    public Observable<BasePageBean<InfoBean>> getInfoPage(String type, int page, String timeNode) {
        // The page size is fixed at 30; type, page and timeNode pass through unchanged.
        return infoApi.getNoticeList(type, page, 30, timeNode)
                .map(new ResponseMapper())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 已读
     */
    public Observable<String> markInfoRead(InfoBean infoBean) {
        // infoBean must be non-null, since its id is read here. The single id is wrapped in an int
        // array so the payload is a JSON array: for id 42 the string sent is "[42]".
        int[] ids = {infoBean.id};
        return infoApi.doReadNotice(new Gson().toJson(ids))
                .map(new ResponseMapper())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 删除
     */
    public Observable<String> deleteInfo(InfoBean infoBean) {
        int[] ids = {infoBean.id};
        // Builds the same one-element JSON array as markInfoRead, with a fresh Gson on each call.
        return infoApi.deleteNotice(new Gson().toJson(ids))
                .map(new ResponseMapper())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
