package com.welrinix.lib.core.base;

import androidx.annotation.NonNull;

/**
 * Operations a screen offers to its content. BaseFragment forwards most of them to the hosting
 * activity through this interface.
 */
public interface BaseView {

    /**
     * show toast message
     *
     * @param msg message
     */
    void showToast(@NonNull String msg);

    /**
     * show progress dialog
     *
     * @param message progress message
     */
    void showProgressDialog(@NonNull String message);

    /**
     * show progress dialog with the default message
     */
    void showLoading();

    /**
     * dismiss progress dialog
     */
    void dismissProgressDialog();

    /**
     * The callback receives the request code passed here, both on an immediate grant and after the
     * system dialog.
     */
    void requestPermissions(@NonNull String[] permissions,
                            int requestCode, @NonNull PermissionCallback callback);
}
