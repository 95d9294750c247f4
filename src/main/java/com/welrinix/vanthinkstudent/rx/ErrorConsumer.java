/*
 * Handles errors for RxJava subscribe calls that take a separate error callback. accept sends each
 * exception type to a method that updates the BaseView given at construction. It mirrors
 * BaseErrorObserver but passes message strings, and each method can be overridden.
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

import io.reactivex.functions.Consumer;

import java.io.IOException;

/**
 * Turns each exception type into a BaseView call. The checks run in order and the first match
 * wins.
 */
public class ErrorConsumer<T extends Throwable> implements Consumer<T> {

    @NonNull
    private BaseView view;

    public ErrorConsumer(@NonNull BaseView view) {
        this.view = view;
    }

    @Override
    public void accept(T e) throws Exception {
        if (e instanceof NetworkEnvironmentException
                || e instanceof IOException) {
            // Network and IO failures get a fixed message instead of the exception's own text.
            showError("网络错误, 请检查网络连接");
        } else if (e instanceof ErrorCodeException) {
            // ServiceException is reached only if the exception is not also an ErrorCodeException,
            // because that branch is tested first.
            handleApiError(e.getMessage(), ((ErrorCodeException) e).code);
        } else if (e instanceof ServiceException) {
            handleServerError(e.getMessage());
        } else if (e instanceof TokenException) {
            handleSessionExpired(e.getMessage());
        } else if (e instanceof DataException) {
            handleAccountBlocked(e.getMessage());
        } else if (e instanceof ResponseException) {
            showMessage(e.getMessage());
        } else {
            showError(e.getMessage());
        }
    }

    public void showError(@NonNull String msg) {
        this.view.showError(msg);
    }

    public void showMessage(String msg) {
        this.view.showVipHint(msg);
    }

    public void handleSessionExpired(String msg) {
        this.view.showToast(msg);
        this.view.openLogin();
    }

    public void handleAccountBlocked(String msg) {
        this.view.showError(msg);
        this.view.openUpdate();
    }

    /**
     * Codes 2027 and 11071 show an empty state through showEmpty. Any other code, such as 500,
     * goes through showError, so overriding showError also changes this case.
     */
    public void handleApiError(String msg, int code) {
        if (code == 2027 || code == 11071) {
            this.view.showEmpty(msg);
        } else {
            showError(msg);
        }
    }

    /**
     * Shows a toast and then the error view, with the same message in both.
     */
    public void handleServerError(String msg) {
        this.view.showToast(msg);
        showError(msg);
    }
}
