/*
 * Fragment version of BaseView. Status methods act on the fragment's own optional StatusLayout.
 * Toasts, progress, update and login are forwarded to the host activity, which onAttach casts to
 * BaseView. The JS bridge and permission requests are served only when the activity is a
 * BaseAppActivity.
 */
package com.welrinix.vanthinkstudent.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.student.ui.update.VipHintActivity;
import com.welrinix.vanthinkstudent.js.JsEvaluator;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public abstract class BaseAppFragment extends Fragment implements BaseView {

    @Nullable
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;

    /**
     * Set in onAttach, so the delegating methods need the fragment to be attached first. The cast
     * throws ClassCastException if the activity does not implement BaseView.
     */
    BaseView host;

    @Override
    public void showError(@NonNull String message) {
        if (mStatusLayout != null) {
            mStatusLayout.showError(getString(R.string.status_error, message));
        }
    }

    @Override
    public void showContent() {
        if (mStatusLayout != null) {
            mStatusLayout.showContent();
        }
    }

    @Override
    public void showLoading() {
        if (mStatusLayout != null) {
            mStatusLayout.showLoading();
        }
    }

    @Override
    public void showToast(@NonNull String message) {
        host.showToast(message);
    }

    @Override
    public void showProgressDialog(@NonNull String message) {
        host.showProgressDialog(message);
    }

    @Override
    public void showEmpty(@NonNull String message) {
        if (mStatusLayout != null) {
            mStatusLayout.showEmpty();
        }
    }

    @Override
    public void showVipHint(String message) {
        // Starts the VIP hint and then finishes the whole host activity, not just this fragment.
        VipHintActivity.start(getContext());

        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showProgress() {
        host.showProgress();
    }

    @Override
    public void dismissProgress() {
        host.dismissProgress();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (BaseView) context;
    }

    @Override
    public void openUpdate() {
        host.openUpdate();
    }

    @Override
    public void openLogin() {
        host.openLogin();
    }

    @Override
    public void showRetry() {
        if (mStatusLayout != null) {
            mStatusLayout.showRetry();
        }
    }

    @Override
    public JsEvaluator getJsBridge() {
        if (getActivity() instanceof BaseAppActivity) {
            return ((BaseAppActivity) getActivity()).getJsBridge();
        }
        // Null when the fragment is detached or its activity is not a BaseAppActivity.
        return null;
    }

    @Override
    public void requestPermissions(@NonNull String[] permissions, int requestCode, @NonNull PermissionCallback permissionCallback) {
        // In any other activity the request is dropped and the callback is never called.
        if (getActivity() instanceof BaseAppActivity) {
            ((BaseAppActivity) getActivity()).requestPermissions(permissions, requestCode, permissionCallback);
        }
    }

}
