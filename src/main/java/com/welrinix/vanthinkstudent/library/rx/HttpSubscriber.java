package com.welrinix.vanthinkstudent.library.rx;

import android.content.Context;
import android.widget.Toast;

import com.welrinix.vanthinkstudent.bean.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

/**
 * Receives one API response: errcode 0 hands the data to onSuccess, any other code goes to
 * onError(code, msg), and a request that fails goes to onFailure(msg). By default both failures
 * are shown as a toast on the given context. Built with a CompositeDisposable, the subscription is
 * added to it, so clearing it stops the callbacks.
 */
public abstract class HttpSubscriber<T> implements Observer<BaseResponse<T>> {

    private Context context;
    private CompositeDisposable disposables;

    public HttpSubscriber(Context context) {
        this.context = context;
    }

    public HttpSubscriber(CompositeDisposable disposables) {
        this.disposables = disposables;
    }

    public abstract void onSuccess(T data);

    public void onError(int code, String msg) {
        showMessage(msg);
    }

    public void onFailure(String msg) {
        showMessage(msg);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (disposables != null) {
            disposables.add(d);
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.code == 0) {
            onSuccess(response.data);
        } else {
            onError(response.code, response.error);
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e instanceof IOException ? "网络错误, 请检查网络连接" : e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    private void showMessage(String msg) {
        if (context != null && msg != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
