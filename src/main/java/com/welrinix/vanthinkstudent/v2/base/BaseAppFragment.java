/*
 * Base fragment that implements BaseView. Status-layout states are shown on the fragment's own
 * optional status layout, while toasts, the progress dialog and navigation are passed to the host
 * captured in onAttach. Those delegating calls need the fragment to be attached first.
 */
package com.welrinix.vanthinkstudent.v2.base;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.StuApplication;
import com.welrinix.vanthinkstudent.v2.di.AppComponent;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public abstract class BaseAppFragment extends Fragment implements BaseView {

  BaseView host;

  @Nullable
  @BindView(R.id.status_layout)
  StatusLayout mStatusLayout;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host activity must implement BaseView, or this cast throws ClassCastException; until
    // onAttach runs, host is null.
    host = (BaseView) context;
  }

  public final AppComponent getAppComponent() {
    return StuApplication.getInstance().getAppComponent();
  }

  @Override
  public void showToast(@NonNull String message) {
    host.showToast(message);
  }

  @Override
  public void showToast(@StringRes int resId) {
    host.showToast(resId);
  }

  @Override
  public void showContent() {
    if (mStatusLayout != null) {
      mStatusLayout.showContent();
    }
  }

  @Override
  public void showEmpty() {
    if (mStatusLayout != null) {
      mStatusLayout.showEmpty();
    }
  }

  @Override
  public void showLoading() {
    if (mStatusLayout != null) {
      mStatusLayout.showLoading();
    }
  }

  @Override
  public void showError(@NonNull String error) {
    if (mStatusLayout != null) {
      // getString needs the fragment to be attached to a context, otherwise it throws
      // IllegalStateException.
      mStatusLayout.showError(getString(R.string.status_error, error));
    }
  }

  @Override
  public void showProgress() {
    host.showProgress();
  }

  @Override
  public void showProgressDialog(@StringRes int message) {
    host.showProgressDialog(message);
  }

  @Override
  public void dismissProgressDialog() {
    host.dismissProgressDialog();
  }

  @Override
  public void gotoLogin() {
    // Navigation runs entirely in the host; the fragment adds nothing of its own.
    host.gotoLogin();
  }

  @Override
  public void gotoHome() {
    host.gotoHome();
  }

  @Override
  public void gotoUpdate() {
    host.gotoUpdate();
  }
}
