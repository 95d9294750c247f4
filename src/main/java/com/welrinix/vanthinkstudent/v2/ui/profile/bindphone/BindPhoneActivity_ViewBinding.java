/*
 * Connects BindPhoneActivity's annotated fields to views found under a root view and sends taps on
 * count_time and btn_certain to the activity's OnClick through debouncing listeners. unbind undoes
 * every binding and every listener, and it may run only once.
 */
package com.welrinix.vanthinkstudent.v2.ui.profile.bindphone;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.base.BaseActivity_ViewBinding;

public class BindPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private BindPhoneActivity target;

  private View countTimeView;

  private View certainView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the root, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // count_time is both a field and a click target, so one required lookup does both jobs. The
    // found view is cast for the field and kept in countTimeView so unbind can remove its
    // listener.
    target.mVerifyTimer = butterknife.internal.Utils.castView(view = butterknife.internal.Utils.findRequiredView(source, R.id.count_time, "field 'mVerifyTimer' and method 'OnClick'"), R.id.count_time, "field 'mVerifyTimer'", TextView.class);
    countTimeView = view;
    // The debouncing listener filters out rapid repeat taps, so a double tap does not send two
    // code requests.
    countTimeView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mEtPhone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtVerifyInput = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.verify_input, "field 'mEtVerifyInput'", EditText.class);
    target.mTvSonicCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_sonic_code, "field 'mTvSonicCode'", TextView.class);
    // btn_certain has no field, only a listener. The view is kept only so unbind can detach that
    // listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_certain, "method 'OnClick'");
    certainView = view;
    certainView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind fails fast instead of clearing null fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVerifyTimer = null;
    target.mEtPhone = null;
    target.mEtVerifyInput = null;
    target.mTvSonicCode = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    countTimeView.setOnClickListener(null);
    countTimeView = null;
    certainView.setOnClickListener(null);
    certainView = null;

    super.unbind();
  }
}
