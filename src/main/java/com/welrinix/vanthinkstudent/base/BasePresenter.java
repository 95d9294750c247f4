package com.welrinix.vanthinkstudent.base;

/**
 * A presenter that its screen starts with subscribe and stops with unSubscribe.
 */
public interface BasePresenter extends Subscribable {
    void unSubscribe();
}
