/*
 * Binds FindPwdCaptchaFragment's fields to views in the inflated layout and routes clicks on the
 * countdown, next and back-to-login views to its onClick. Each lookup is by id and fails at once
 * if the view is missing or of the wrong type. The three clickable views are kept so unbind can
 * detach their listeners. unbind is meant to run once per binding.
 */
package com.welrinix.vanthinkstudent.ui.user.findpwd.findpwdcaptcha;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class FindPwdCaptchaFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  /**
   * This is cleared by unbind and doubles as the marker that the binding is already released.
   */
  private FindPwdCaptchaFragment target;

  private View countTimeView;

  private View nextView;

  private View backLoginView;

  @UiThread
  public FindPwdCaptchaFragment_ViewBinding(final FindPwdCaptchaFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mPhoneInput = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhoneInput'", EditText.class);
    target.mCodeInput = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCodeInput'", EditText.class);
    View view;
    // count_time is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.count_time, "field 'mCountTime' and method 'onClick'");
    target.mCountTime = Utils.castView(view, R.id.count_time, "field 'mCountTime'", Button.class);
    countTimeView = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvSonicCode = Utils.findRequiredViewAsType(source, R.id.tv_sonic_code, "field 'mTvSonicCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_login, "method 'onClick'");
    backLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FindPwdCaptchaFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneInput = null;
    target.mCodeInput = null;
    target.mCountTime = null;
    target.mTvSonicCode = null;

    // Listeners are removed so the views no longer hold a reference to the fragment through the
    // anonymous listener.
    countTimeView.setOnClickListener(null);
    countTimeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    backLoginView.setOnClickListener(null);
    backLoginView = null;

    // Base-class bindings are released last, after this class's own fields.
    super.unbind();
  }
}
