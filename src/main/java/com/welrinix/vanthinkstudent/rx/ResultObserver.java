package com.welrinix.vanthinkstudent.rx;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.base.BaseView;

/**
 * An observer whose errors are shown on the given screen; subclasses handle the results.
 */
public abstract class ResultObserver<T> extends BaseErrorObserver<T> {

    public ResultObserver(@NonNull BaseView view) {
        super(view);
    }
}
