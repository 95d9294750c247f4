/*
 * Connects FindPwdCaptchaFragment to its inflated view. It assigns the phone, code, countdown
 * button and voice-link fields, and routes count_time, next and back_login clicks into the
 * fragment's single onClick, which tells them apart by id. Each view given a listener is kept so
 * unbind can detach it. Unbind clears the fragment's fields and listeners once, then lets the base
 * binding finish.
 */
package com.welrinix.vanthinkstudent.v2.ui.user.findpwd.findpwdcaptcha;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.base.BaseAppFragment_ViewBinding;

public class FindPwdCaptchaFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private FindPwdCaptchaFragment target;

  private View viewCountTime;

  private View viewNext;

  private View viewBackLogin;

  @UiThread
  public FindPwdCaptchaFragment_ViewBinding(final FindPwdCaptchaFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mEtCode'", EditText.class);
    // count_time is both a field and a click target, so it is found once as a plain View, cast to
    // Button for the field, and the same View gets the listener.
    view = Utils.findRequiredView(source, R.id.count_time, "field 'mCountTime' and method 'onClick'");
    target.mCountTime = Utils.castView(view, R.id.count_time, "field 'mCountTime'", Button.class);
    viewCountTime = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled,
    // so a fast double tap does not send two code requests back to back.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    // The voice link is bound only as a field; its taps are handled by the ClickableSpan set up in
    // the fragment, not by a listener here.
    target.mTvSonicCode = Utils.findRequiredViewAsType(source, R.id.tv_sonic_code, "field 'mTvSonicCode'", TextView.class);
    // next and back_login have no fields; they are looked up only to carry a click listener.
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    viewNext = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    view = Utils.findRequiredView(source, R.id.back_login, "method 'onClick'");
    viewBackLogin = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
  }

  @Override
  public void unbind() {
    FindPwdCaptchaFragment target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtCode = null;
    target.mCountTime = null;
    target.mTvSonicCode = null;

    // Listeners are cleared so the kept views stop calling into a fragment whose view is gone.
    viewCountTime.setOnClickListener(null);
    viewCountTime = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBackLogin.setOnClickListener(null);
    viewBackLogin = null;

    super.unbind();
  }
}
