/*
 * Runs the account settings screen. It shows the signed-in account's phone, school, grade,
 * personal type, app version and the current year, and turns a click on each row into navigation,
 * a dialog, a cache wipe or logout. Account data comes from the AuthStore LiveData observed in
 * onCreate and onResume and is written to the views by bindAccount. Tapping the phone row asks the
 * ProfileViewModel for the school type, and the observer set up in onCreate then picks the phone
 * change screen or the help center page. One dialog reference and a CompositeDisposable let
 * onDestroy dismiss and cancel whatever is still open.
 */
package com.welrinix.vanthinkstudent.ui.profile.personset;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.network.VTResult;
import app.network.ErrorHandler;
import app.profile.ProfileViewModel;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.lib.core.utils.AppUtils;
import com.welrinix.lib.media.MediaUrls;
import com.welrinix.student.R;
import com.welrinix.student.ui.profile.grade.ModifyGradeActivity;
import com.welrinix.student.ui.profile.individuality.IndividualityActivity;
import com.welrinix.student.ui.profile.privacy.PrivacyActivity;
import com.welrinix.student.ui.profile.url.ModifyUrlActivity;
import com.welrinix.student.ui.update.UpdateActivity;
import com.welrinix.student.ui.user.change.ChangePasswordActivity;
import com.welrinix.student.ui.user.change.ChangePhoneActivity;
import com.welrinix.student.ui.user.login.H5TestActivity;
import com.welrinix.student.ui.user.login.LoginActivity;
import com.welrinix.student.ui.web.NewWebActivity;
import com.welrinix.student.widget.dialog.TextMessageDialog;
import com.welrinix.vanthinkstudent.StuApplication;
import com.welrinix.vanthinkstudent.base.InjectableActivity;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.bean.account.OauthAccountBean;
import com.welrinix.vanthinkstudent.bean.account.SchoolTypeBean;
import com.welrinix.vanthinkstudent.d.AppConfig;
import com.welrinix.vanthinkstudent.d.AuthStore;
import com.welrinix.vanthinkstudent.d.BuildFlavor;
import com.welrinix.vanthinkstudent.d.WebUrls;
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator;
import com.welrinix.vanthinkstudent.utils.AppVersionUtils;
import com.welrinix.vanthinkstudent.utils.FileUtils;
import app.util.DensityUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.Calendar;

public class SettingActivity extends InjectableActivity {
  @BindView(R.id.version_check_info)
  TextView versionInfo;
  @BindView(R.id.grade_info)
  TextView gradeInfo;
  @BindView(R.id.phone_info)
  TextView phoneInfo;
  @BindView(R.id.school_name)
  TextView schoolName;
  @BindView(R.id.url)
  ViewGroup url;
  @BindView(R.id.type)
  TextView type;
  @BindView(R.id.close)
  ViewGroup close;
  @BindView(R.id.h5_test)
  ViewGroup h5Test;
  @BindView(R.id.year_info)
  TextView yearInfo;

  /**
   * Time of the last accepted phone click in epoch milliseconds; starting at 0 means the first
   * click always passes the 1000 ms check in onClick.
   */
  private long lastClickTime = 0;
  /**
   * Created in onCreate and disposed in onDestroy; clearCache adds to it, so it must not run
   * before onCreate.
   */
  private CompositeDisposable disposable;
  /**
   * The one dialog this screen shows, shared by showDialog and the logout case. Each replaces it
   * only after dismissDialog, so at most one stays on screen.
   */
  private Dialog dialog;
  /**
   * Inner account taken from the last non-null OauthAccountBean in bindAccount; the school click
   * reads it, so it is null until the first account arrives.
   */
  private AccountBean account;
  private ProfileViewModel viewModel;
  @Override
  protected int getLayoutId() {
    return R.layout.activity_setting;
  }

  private void dismissDialog() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  private void openPage() {
    RouteNavigator.openRoute(this, WebUrls.getHelpCenterUrl());
  }

  private void showSchoolHint() {
    showDialog(getString(R.string.profile_school_hint, getString(R.string.customer_service)));
  }

  private void showDialog(String text) {
    dismissDialog();

    TextMessageDialog.Builder builder = new TextMessageDialog.Builder(this);
    builder.setMessage(text);
    dialog = builder.build();
    dialog.show();
  }


  private void clearCache() {
    // Observable.just("") only triggers the chain. The map step deletes the audio, picture and
    // cache directories and clears the media URL cache on an io thread, and the result is
    // delivered on the main thread.
    disposable.add(Observable.just("")
            .map(s -> {
              FileUtils.deleteRecursively(new File(FileUtils.getAudioDir()));
              FileUtils.deleteRecursively(new File(FileUtils.getPicturesDir()));
              FileUtils.deleteRecursively(AppUtils.getCacheDirectory());
              MediaUrls.clearCache(StuApplication.getAppContext());
              return s;
            })
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe(s -> { // start
              showProgress();
            })
            .subscribe(s -> { // finish
              dismissProgress();
              showToast("清除缓存成功");
            }, e -> dismissProgress()));
  }

  @OnClick
  @SuppressLint("NonConstantResourceId")
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;

      case R.id.clear_cache:
        clearCache();
        break;
      case R.id.logout:
        dismissDialog();
        TextMessageDialog.Builder builder = new TextMessageDialog.Builder(this);
        builder.setMessage(getString(R.string.logout_content));
        builder.setShowCancel(true);
        // Confirming clears the stored OAuth account and the in-memory appKey, records the
        // isLoginUpdate flag in the is_update preferences, then opens login.
        builder.setConfirmAction(() -> {
          AuthStore.clearOauthAccount();
          AppConfig.appKey = "";
          // The value is stored as the string "true" rather than a boolean, so readers must
          // compare strings.
          SharedPreferences pre = getSharedPreferences("is_update", MODE_PRIVATE);
          SharedPreferences.Editor editor = pre.edit();
          editor.putString("isLoginUpdate", "true");
          editor.apply();
          LoginActivity.startLogin(this);
          return null;
        });
        // Kept in dialog so onDestroy can still dismiss it.
        dialog = builder.build();
        dialog.show();
        break;
      case R.id.phone:
        //短时间内重复点击phone
        long currentTimeMillis = System.currentTimeMillis();
        // Clicks closer than 1000 ms to the last accepted one are dropped without updating
        // lastClickTime. For clicks at 5000, 5600 and 6100 ms, only the first and third fetch the
        // school type (600 < 1000, 1100 >= 1000).
        if (currentTimeMillis - lastClickTime >= 1000) {
          lastClickTime = currentTimeMillis;
          viewModel.fetchSchoolType();
        }
        break;
      case R.id.password:
        ChangePasswordActivity.launch(this);
        break;
      case R.id.school:
        // account is read here without a null check, so this case depends on bindAccount having
        // run. A missing school or a blank name shows a toast instead of the hint dialog.
        if (account.school == null || TextUtils.isEmpty(account.school.name)) {
          showToastRes(R.string.no_school_hint);
        } else {
          showSchoolHint();
        }
        break;
      case R.id.grade:
        ModifyGradeActivity.start(this);
        break;
      case R.id.individuality:
        IndividualityActivity.start(this);
        break;

      // This id must match the id used for rightView in the binding.
      case R.id.right:
        RouteNavigator.openRoute(this, WebUrls.getProtectedPolicyUrl());
        break;
      case R.id.protocol:
        RouteNavigator.openRoute(this, WebUrls.getUserAgreementUrl());
        break;
      case R.id.privacy:
        RouteNavigator.openRoute(this, WebUrls.getPrivacyUrl());
        break;
      case R.id.permission:
        PrivacyActivity.start(this);
        break;
      case R.id.child_privacy:
        RouteNavigator.openRoute(this, WebUrls.getChildPrivacyUrl());
        break;
      case R.id.fillings:
        RouteNavigator.openIcpRecord(this);
        break;
      case R.id.gather:
        NewWebActivity.start(this,WebUrls.getInventoryListUrl());
        break;
      case R.id.share:// 更多分享
        NewWebActivity.start(this, WebUrls.getInventoryShareUrl());
        break;
      case R.id.version_check:// 版本更新检测
        UpdateActivity.start(this, "");
        break;
      case R.id.url:
        ModifyUrlActivity.start(this);
        break;
      case R.id.h5_test:
        H5TestActivity.start(this);
        break;
      case R.id.close:
        NewWebActivity.start(this, WebUrls.getWriteoffUrl());
        break;
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    int year = Calendar.getInstance().get(Calendar.YEAR);
    viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);

    DensityUtils.INSTANCE.setStatusBarMode(this, true);
    // Created before any click can reach clearCache.
    disposable = new CompositeDisposable();
    AuthStore.getAccountLiveData().observe(this, this::bindAccount);
    yearInfo.setText("© Copyright " + year);
    // The url and h5_test rows appear only in the dev environment, and the close row only for the
    // main flavor.
    url.setVisibility(ErrorHandler.isDevEnv() ? View.VISIBLE : View.GONE);
    h5Test.setVisibility(ErrorHandler.isDevEnv() ? View.VISIBLE : View.GONE);
    close.setVisibility(BuildFlavor.getFlavor() == "main" ? View.VISIBLE : View.GONE);
    viewModel.getSchoolType().observe(this, new Observer<VTResult<SchoolTypeBean>>() {
      @Override
      public void onChanged(VTResult<SchoolTypeBean> schoolTypeResult) {
        // A null or failed result does nothing, so the phone click then has no visible effect. On
        // success, canChangePhone equal to 1 opens the phone change screen and any other value
        // opens the help center page.
        if (schoolTypeResult != null && schoolTypeResult.isSuccess()) {
          if (schoolTypeResult.getData().canChangePhone == 1) {
            //修改手机号
            ChangePhoneActivity.start(SettingActivity.this);
          } else {
            //跳转网页
            openPage();
          }
        }

      }
    });
  }

  @Override
  protected void onDestroy() {
    // Dismissing first keeps an open dialog from outliving its window; disposing stops a running
    // cache wipe's callbacks from reaching the destroyed activity.
    dismissDialog();
    disposable.dispose();
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
    AuthStore.getAccountLiveData().observe(this, this::bindAccount);
  }

  public static void start(Context context) {
    context.startActivity(new Intent(context, SettingActivity.class));
  }

  /**
   * A null account returns early and leaves the previous values on screen.
   */
  private void bindAccount(OauthAccountBean account) {
    if (account == null) {
      return;
    }
    this.account = account.getAccount();
    if (this.account.individuation != null) {
      type.setText(this.account.individuation.name);
    }
    String phone = account.phone;
    // Characters 3 to 6 of the phone are replaced with four asterisks, so 12345678901 becomes
    // 123****8901. StringBuilder.replace clamps the end to the length, so 12345 becomes 123****,
    // while a value shorter than 3 characters throws.
    StringBuilder password = new StringBuilder(phone);
    password.replace(3, 7, "****");
    phoneInfo.setText(password.toString());
    versionInfo.setText(AppVersionUtils.getVersionName(this));
    // A missing school or blank school name, and a missing grade, display as empty text.
    String school = "";
    if (this.account.school != null && !TextUtils.isEmpty(this.account.school.name)) {
      school = this.account.school.name;
    }
    schoolName.setText(school);
    String grade = "";
    if (account.getAccount().grade != null) {
      grade = account.getAccount().grade.name;
    }
    gradeInfo.setText(grade);
  }
}
