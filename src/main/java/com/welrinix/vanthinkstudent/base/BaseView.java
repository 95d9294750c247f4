/*
 * Contract shared by activities and fragments for status states, toasts, progress dialogs,
 * navigation to update, login and VIP screens, permission requests, and access to the JS bridge.
 */
package com.welrinix.vanthinkstudent.base;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.js.JsEvaluator;

public interface BaseView {

    void showError(@NonNull String message);

    void showContent();

    void showLoading();

    void showToast(@NonNull String message);

    /**
     * The callback receives this requestCode in either outcome.
     */
    void requestPermissions(@NonNull String[] permissions, int requestCode, @NonNull PermissionCallback permissionCallback);

    void showProgressDialog(@NonNull String message);

    void showEmpty(@NonNull String message);

    void showVipHint(String message);

    void showProgress();

    void dismissProgress();

    void openUpdate();

    void openLogin();

    void showRetry();

    JsEvaluator getJsBridge();

}
