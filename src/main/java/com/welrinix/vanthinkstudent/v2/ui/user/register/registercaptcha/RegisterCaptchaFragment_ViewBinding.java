/*
 * Binds the captcha fragment's views by ID and routes taps on the resend, next and back views to
 * its onClick through debouncing listeners. The constructor fills the fragment's fields. unbind
 * reverses this by nulling those fields and detaching each listener, and it may run only once.
 */
package com.welrinix.vanthinkstudent.v2.ui.user.register.registercaptcha;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.base.BaseAppFragment_ViewBinding;

public class RegisterCaptchaFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  /**
   * Nulled by unbind; a null here is how a second unbind is detected.
   */
  private RegisterCaptchaFragment target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View viewCountTime;

  private View viewNext;

  private View viewBackLogin;

  @UiThread
  public RegisterCaptchaFragment_ViewBinding(final RegisterCaptchaFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing ID throws at bind time rather than leaving a null field to fail later.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mEtPhone'", EditText.class);
    // count_time is both a field and a click target, so it is found once, cast to Button and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.count_time, "field 'mCountTime' and method 'onClick'");
    target.mCountTime = Utils.castView(view, R.id.count_time, "field 'mCountTime'", Button.class);
    viewCountTime = view;
    // The debouncing listener drops extra clicks that arrive before the first has been handled, so
    // a quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mEtCode'", EditText.class);
    target.mProtocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'mProtocol'", TextView.class);
    target.mTvSonicCode = Utils.findRequiredViewAsType(source, R.id.tv_sonic_code, "field 'mTvSonicCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_login, "method 'onClick'");
    viewBackLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterCaptchaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mCountTime = null;
    target.mEtCode = null;
    target.mProtocol = null;
    target.mTvSonicCode = null;

    viewCountTime.setOnClickListener(null);
    viewCountTime = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBackLogin.setOnClickListener(null);
    viewBackLogin = null;

    // Base bindings are released last, after this class's own.
    super.unbind();
  }
}
