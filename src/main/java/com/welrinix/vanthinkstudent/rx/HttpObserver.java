package com.welrinix.vanthinkstudent.rx;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.base.BaseView;

/**
 * An observer of a request whose errors are shown on the given screen.
 */
public abstract class HttpObserver<T> extends BaseErrorObserver<T> {

    public HttpObserver(@NonNull BaseView view) {
        super(view);
    }
}
