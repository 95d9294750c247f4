package com.welrinix.vanthinkstudent.pagelist;

import com.welrinix.vanthinkstudent.base.Subscribable;
import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.misc.LoadMoreScrollListener;

import io.reactivex.Observable;

/**
 * 服务端分页
 */

public interface PageApi extends Subscribable, LoadMoreScrollListener.LoadMoreCallback {

    /**
     * @param timeNode {@link BasePageBean#timeNode}
     */
    <T> Observable<BasePageBean<T>> requestPage(int page, String timeNode);
}
