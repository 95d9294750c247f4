/*
 * Connects FindPwdMaterialFragment to its view. It assigns the two password fields, forwards the
 * visibility checkbox to onCheckedChanged, and routes reset and back_login clicks into the shared
 * onClick. The views given listeners are kept so unbind can detach them, null the fragment's
 * fields and hand off to the base binding. A second unbind throws.
 */
package com.welrinix.vanthinkstudent.v2.ui.user.findpwd.findpwdmaterial;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.base.BaseAppFragment_ViewBinding;

public class FindPwdMaterialFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private FindPwdMaterialFragment target;

  private View viewPwdVisible;

  private View viewReset;

  private View viewBackLogin;

  @UiThread
  public FindPwdMaterialFragment_ViewBinding(final FindPwdMaterialFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw with the field name in the message if the layout lacks the id or the
    // view is not an EditText.
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'mEtPwd'", EditText.class);
    target.mEtPwdConfirm = Utils.findRequiredViewAsType(source, R.id.pwd_confirm, "field 'mEtPwdConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pwd_visible, "method 'onCheckedChanged'");
    // The found view is cast to CompoundButton so a checked-change listener can be set; if
    // pwd_visible were not checkable, the cast would throw a ClassCastException here.
    viewPwdVisible = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            target.onCheckedChanged(buttonView, isChecked);
          }
        });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
    viewReset = view;
    // reset and back_login share one onClick in the fragment, which branches on the clicked view's
    // id; the debouncing listener drops repeat clicks that arrive before the previous one is
    // handled.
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
    FindPwdMaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed; the CompoundButton cast mirrors the one
    // used when the listener was set.
    target.mEtPwd = null;
    target.mEtPwdConfirm = null;

    ((CompoundButton) viewPwdVisible).setOnCheckedChangeListener(null);
    viewPwdVisible = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewBackLogin.setOnClickListener(null);
    viewBackLogin = null;

    super.unbind();
  }
}
