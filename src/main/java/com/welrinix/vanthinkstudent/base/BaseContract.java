package com.welrinix.vanthinkstudent.base;

/**
 * The view roles screens take towards their presenters; each is a BaseView.
 */
public interface BaseContract {

    interface BaseView extends com.welrinix.vanthinkstudent.base.BaseView {
    }

    interface View extends com.welrinix.vanthinkstudent.base.BaseView {
    }

    interface View2 extends com.welrinix.vanthinkstudent.base.BaseView {
    }

    interface StatusView extends com.welrinix.vanthinkstudent.base.BaseView {
    }
}
