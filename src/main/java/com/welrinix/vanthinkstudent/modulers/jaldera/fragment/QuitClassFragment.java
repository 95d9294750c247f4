/*
 * Lets the user leave a class after confirming a code. initData reads the class bean from the
 * "bean" argument, shows the user's phone with its middle characters masked, and requests a code
 * right away with method 0; a clickable span requests one with method 1. Each successful request
 * starts a 60-second countdown that disables the resend button and hides the span until it ends.
 * Submitting a 4-digit code calls ClassApi.quitClass; on success a ClassRemovedEvent is posted and
 * HomeActivity is started.
 */
package com.welrinix.vanthinkstudent.modulers.jaldera.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;
import com.welrinix.vanthinkstudent.data.api.ClassApi;
import com.welrinix.vanthinkstudent.event.ClassRemovedEvent;
import com.welrinix.vanthinkstudent.library.fragment.BaseFragment;
import com.welrinix.vanthinkstudent.library.rx.HttpSubscriber;
import com.welrinix.lib.core.bus.RxBus;
import com.welrinix.vanthinkstudent.user.UserManager;
import com.welrinix.student.ui.home.HomeActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class QuitClassFragment extends BaseFragment {

  @BindView(R.id.code)
  EditText mCode;

  @BindView(R.id.count_time)
  Button mCountTime;

  @BindView(R.id.tv_sonic_code)
  TextView mTvSonicCode;

  @BindView(R.id.tv_phone)
  TextView mTvPhone;

  /**
   * Created on the first successful send, reused for later sends, and cancelled in onDestroy.
   */
  private CountDownTimer countDownTimer;
  private String phone;
  private ClassDetailBean classDetail;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_quit_class;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    getActivity().setTitle(R.string.quit_class);
    // Parses the JSON that ClassDetailsActivity puts under "bean".
    classDetail = new Gson().fromJson(getArguments().getString("bean"), ClassDetailBean.class);
    phone = UserManager.getInstance().getPhone();
    StringBuilder builder = new StringBuilder(phone);
    // Replaces characters 3 to 6 with asterisks, so an 11-character number keeps only its first
    // three and last four characters.
    builder.replace(3, 7, "****");
    mTvPhone.setText(getString(R.string.quit_class_code_desc, builder.toString()));
    // A code is requested as soon as the screen opens, before the user taps anything.
    sendVerifyCode(phone, 0);
    SpannableString link = new SpannableString("语音验证码");
    link.setSpan(
        new ClickableSpan() {
          @Override
          public void onClick(View view) {
            sendVerifyCode(phone, 1);
          }
        },
        0,
        link.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // append adds the link after any text the view already has; LinkMovementMethod is needed for
    // the span to receive taps.
    mTvSonicCode.append(link);
    mTvSonicCode.setMovementMethod(LinkMovementMethod.getInstance());
    mTvSonicCode.setLongClickable(false);
  }

  @Override
  protected View getCustomView() {
    return null;
  }

  @OnClick({R.id.count_time, R.id.quit})
  void onClick(View view) {
    switch (view.getId()) {
      case R.id.count_time:
        sendVerifyCode(phone, 0);
        break;
      case R.id.quit:
        {
          String code = mCode.getText().toString().trim();
          if (!TextUtils.isEmpty(code)) {
            // Exactly four ASCII digits are accepted; empty input and malformed input get
            // different toasts.
            if (code.matches("^\\d{4}$")) {
              quitClass(classDetail.getClassId(), code);
            } else {
              showToast("验证码为4位数字，您的输入不符合规则");
            }
          } else {
            showToast("验证码不能为空");
          }
        }
        break;
    }
  }

  /**
   * The countdown starts only on success, so a failed request leaves the resend button enabled.
   */
  private void sendVerifyCode(String phone, int method) {
    ClassApi.sendVerifyCode(phone, method)
        .subscribe(
            new HttpSubscriber(getSubscriberContext()) {
              @Override
              public void onSuccess(Object o) {
                String json = (String) o;
                handleResult(json);
              }

              public void handleResult(String json) {
                startCountDown();
              }
            });
  }

  private void startCountDown() {
    mCountTime.setEnabled(false);
    mTvSonicCode.setVisibility(View.INVISIBLE);

    if (countDownTimer == null) {
      countDownTimer =
          new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
              // Whole seconds left, by integer division: 59500 ms shows as 59.
              mCountTime.setText(
                  getString(R.string.active_verify_code_count, String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
              mCountTime.setEnabled(true);
              mCountTime.setText(R.string.active_verify_code_resend);
              mTvSonicCode.setVisibility(View.VISIBLE);
            }
          };
    }

    // Calling start on an existing timer restarts it from the full 60 seconds.
    countDownTimer.start();
  }

  private void quitClass(int classId, String verifyCode) {
    ClassApi.quitClass(classId, verifyCode)
        .doOnSubscribe(
            new Consumer<Disposable>() {
              @Override
              public void accept(Disposable disposable) throws Exception {
                showLoading();
              }
            })
        .doFinally(
            new Action() {
              @Override
              public void run() throws Exception {
                hideLoading();
              }
            })
        .subscribe(
            new HttpSubscriber(getSubscriberContext()) {
              @Override
              public void onSuccess(Object o) {
                String json = (String) o;
                handleResult(json);
              }

              public void handleResult(String json) {
                // The event is posted first; navigation happens only if the fragment still has a
                // context.
                RxBus.getInstance().post(new ClassRemovedEvent(classDetail));
                if (getContext() != null) {
                  getContext().startActivity(new Intent(getContext(), HomeActivity.class));
                }
              }
            });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops ticks that would otherwise update views after the fragment is destroyed.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }
}
