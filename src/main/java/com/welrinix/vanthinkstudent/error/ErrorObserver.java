package com.welrinix.vanthinkstudent.error;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.base.BaseView;
import com.welrinix.vanthinkstudent.rx.BaseErrorObserver;

import io.reactivex.SingleObserver;

/**
 * An observer of one request result: the value goes to onSuccess, and errors are shown on the
 * given screen as BaseErrorObserver does.
 */
public abstract class ErrorObserver<T> extends BaseErrorObserver<T> implements SingleObserver<T> {

    public ErrorObserver(@NonNull BaseView view) {
        super(view);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }
}
