package com.welrinix.vanthinkstudent.base;

/**
 * A presenter holding its subscriptions until unSubscribe.
 */
public abstract class BasePresenter2 extends RxPresenter {
}
