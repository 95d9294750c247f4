package com.welrinix.vanthinkstudent.rx;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.base.BaseView;

/**
 * An observer whose errors are shown on the given screen.
 */
public abstract class BaseObserver<T> extends BaseErrorObserver<T> {

    public BaseObserver(@NonNull BaseView view) {
        super(view);
    }
}
