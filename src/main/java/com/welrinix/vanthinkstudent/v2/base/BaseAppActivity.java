/*
 * Base activity that implements BaseView for screens: toasts, status-layout states, a blocking
 * progress dialog and navigation to login, home or update. The toast and the dialog are created
 * lazily and reused across calls. The status layout is optional, so its methods do nothing on
 * layouts without it.
 */
package com.welrinix.vanthinkstudent.v2.base;

import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.StuApplication;
import com.welrinix.vanthinkstudent.v2.di.AppComponent;
import com.welrinix.vanthinkstudent.v2.ui.home.HomeActivity;
import com.welrinix.vanthinkstudent.v2.ui.login.LoginActivity;
import com.welrinix.vanthinkstudent.v2.ui.update.UpdateActivity;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public abstract class BaseAppActivity extends AppCompatActivity implements BaseView {

  @Nullable
  @BindView(R.id.status_layout)
  StatusLayout mStatusLayout;

  @Nullable
  Toast toast;

  @Nullable
  MaterialDialog progressDialog;

  /**
   * Taken from the application singleton, so every activity shares one component.
   */
  public final AppComponent getAppComponent() {
    return StuApplication.getInstance().getAppComponent();
  }

  @Override
  public void showToast(@NonNull String message) {
    // Reusing one toast makes a new message replace the shown text instead of queueing behind it;
    // the application context keeps the toast from holding this activity.
    if (toast == null) {
      toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
    } else {
      toast.setText(message);
    }
    toast.show();
  }

  @Override
  public void showToast(@StringRes int resId) {
    if (toast == null) {
      toast = Toast.makeText(getApplicationContext(), getString(resId), Toast.LENGTH_SHORT);
    } else {
      toast.setText(getString(resId));
    }
    toast.show();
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
      // The error text is inserted into the status_error format string before it is shown.
      mStatusLayout.showError(getString(R.string.status_error, error));
    }
  }

  @Override
  public void showProgress() {
    showProgressDialog(R.string.progressing);
  }

  public void showProgressDialog(@NonNull String message) {
    // The dialog is built once; later calls replace its message with the one given.
    if (progressDialog == null) {
      // Indeterminate and not cancelable, so the user cannot close it; callers must call
      // dismissProgressDialog.
      progressDialog = new MaterialDialog.Builder(this)
          .content(message)
          .progress(true, 0)
          .cancelable(false).build();
    } else {
      progressDialog.setContent(message);
    }
    progressDialog.show();
  }

  @Override
  public void showProgressDialog(@StringRes int message) {
    showProgressDialog(getString(message));
  }

  @Override
  public void dismissProgressDialog() {
    // Does nothing if the dialog was never shown.
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void gotoLogin() {
    Intent intent = new Intent(this, LoginActivity.class);
    // NEW_TASK with CLEAR_TASK drops every activity in the task, so pressing back on the login
    // screen does not return to an earlier screen.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

  @Override
  public void gotoHome() {
    startActivity(new Intent(this, HomeActivity.class));
    finish();
  }

  @Override
  public void gotoUpdate() {
    // Unlike gotoHome, this activity stays open, so leaving the update screen returns here.
    startActivity(new Intent(this, UpdateActivity.class));
  }
}
