/*
 * An RxJava Observer base whose onError sorts an exception by type and sends it to one handler,
 * and that handler shows it through a BaseView. Subclasses must supply onSubscribe and onNext, and
 * may override a handler to change how one kind of failure is shown. onComplete does nothing.
 */
package com.welrinix.vanthinkstudent.rx;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.base.BaseView;
import com.welrinix.vanthinkstudent.exception.DataException;
import com.welrinix.vanthinkstudent.exception.ErrorCodeException;
import com.welrinix.vanthinkstudent.exception.NetworkEnvironmentException;
import com.welrinix.vanthinkstudent.exception.ResponseException;
import com.welrinix.vanthinkstudent.exception.ServiceException;
import com.welrinix.vanthinkstudent.exception.TokenException;

import io.reactivex.Observer;

import java.io.IOException;

public abstract class BaseErrorObserver<T> implements Observer<T> {

    private BaseView view;

    /**
     * Handlers read view, so a subclass built with this constructor must override every handler
     * that onError can reach.
     */
    public BaseErrorObserver() {
    }

    public BaseErrorObserver(@NonNull BaseView view) {
        this.view = view;
    }

    @Override
    public void onComplete() {

    }

    /**
     * ServiceException is checked before ErrorCodeException here, which is the reverse of the
     * order in ErrorConsumer.
     */
    @Override
    public void onError(Throwable e) {
        // Any IOException is shown through a new NetworkEnvironmentException, so its own message
        // is not passed on. The checks run top down, and the first match wins.
        if (e instanceof NetworkEnvironmentException || e instanceof IOException) {
            handleNetworkError(new NetworkEnvironmentException());
        } else if (e instanceof ServiceException) {
            handleServerError((ServiceException) e);
        } else if (e instanceof ErrorCodeException) {
            handleApiError((ErrorCodeException) e);
        } else if (e instanceof TokenException) {
            handleSessionExpired((TokenException) e);
        } else if (e instanceof DataException) {
            handleAccountBlocked((DataException) e);
        } else if (e instanceof ResponseException) {
            showInfo(e);
        } else {
            showGenericError(e);
        }
    }

    public void handleServerError(@NonNull ServiceException e) {
        view.showToast(e.getMessage());
        view.showError(e.getMessage());
    }

    public void handleNetworkError(@NonNull NetworkEnvironmentException e) {
        view.showError(e.getMessage());
    }

    public void handleApiError(@NonNull ErrorCodeException e) {
        // Codes 2027 and 11071 are shown as an empty state rather than as an error. Any other
        // code, for example 500, goes to showError.
        if (e.code == 2027 || e.code == 11071) {
            view.showEmpty(e.getMessage());
        } else {
            view.showError(e.getMessage());
        }
    }

    public void handleSessionExpired(@NonNull TokenException e) {
        view.showToast(e.getMessage());
        view.openLogin();
    }

    public void handleAccountBlocked(@NonNull DataException e) {
        view.showError(e.getMessage());
        view.openUpdate();
    }

    public void showGenericError(@NonNull Throwable e) {
        view.showError(e.getMessage());
    }


    /**
     * Reached for ResponseException, which ResponseMapper throws for code 14000. It shows the
     * message as a VIP hint.
     */
    public void showInfo(@NonNull Throwable e) {
        view.showVipHint(e.getMessage());
    }
}
