package com.welrinix.lib.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welrinix.lib.game.StringIds;
import com.welrinix.lib.core.ViewIdRes;
import com.welrinix.lib.core.widget.StatusLayout;

/**
 * Base fragment that delegates toasts and progress dialogs to its host. It reports visibility both
 * on pause/resume and when the user-visible hint changes.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    protected StatusLayout statusLayout;

    /**
     * Assigned in onAttach. Any call that goes through it before attach fails on null.
     */
    BaseView host;

    @LayoutRes
    protected abstract int getLayoutId();

    @CallSuper
    protected void onVisible() {
    }

    @CallSuper
    protected void onInvisible() {

    }

    /**
     * show toast message
     *
     * @param msg message
     */
    @Override
    public void showToast(@NonNull String msg) {
        host.showToast(msg);
    }

    /**
     * show progress dialog
     *
     * @param message message
     */
    @Override
    public void showProgressDialog(@NonNull String message) {
        host.showProgressDialog(message);
    }

    public void showEmptyStatus() {
        if (statusLayout != null) {
            statusLayout.showEmpty();
        }
    }

    public void showLoadingStatus() {
        if (statusLayout != null) {
            statusLayout.showLoading();
        }
    }

    public void showContentStatus() {
        if (statusLayout != null) {
            statusLayout.showContent();
        }
    }

    public void showStatusError(@NonNull String error) {
        if (statusLayout != null) {
            statusLayout.showError(getString(StringIds.status_error, error));
        }
    }

    @Override
    public void showLoading() {
        host.showLoading();
    }

    @Override
    public void requestPermissions(@NonNull String[] permissions,
                                   int requestCode, @NonNull PermissionCallback callback) {
        // The activity makes the request, so the result arrives in
        // BaseActivity.onRequestPermissionsResult. With any other host this does nothing and the
        // callback is never invoked.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).requestPermissions(permissions, requestCode, callback);
        }
    }

    /**
     * dismiss progress dialog
     */
    @Override
    public void dismissProgressDialog() {
        host.dismissProgressDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement BaseView, otherwise attaching throws
        // ClassCastException.
        host = (BaseView) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment the user can see reports becoming invisible, which pairs with the check
        // in onResume.
        if (getUserVisibleHint()) {
            onInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        statusLayout = view.findViewById(ViewIdRes.status_layout);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes made before the fragment is resumed are not reported here. onResume reports
        // the state once it resumes.
        if (isResumed()) {
            if (isVisibleToUser) {
                onVisible();
            } else {
                onInvisible();
            }
        }
    }
}
