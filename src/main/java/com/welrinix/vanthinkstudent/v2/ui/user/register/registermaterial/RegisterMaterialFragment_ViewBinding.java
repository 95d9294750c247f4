/*
 * Binds the material fragment's three input fields and wires the visibility checkbox, register and
 * back views to its handlers. The constructor fills the fields and sets the listeners. unbind
 * nulls the fields, detaches every listener and throws if called a second time.
 */
package com.welrinix.vanthinkstudent.v2.ui.user.register.registermaterial;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.base.BaseAppFragment_ViewBinding;

public class RegisterMaterialFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  /**
   * Nulled by unbind, which marks the binding as spent.
   */
  private RegisterMaterialFragment target;

  private View viewPwdVisible;

  private View viewRegister;

  private View viewBackLogin;

  @UiThread
  public RegisterMaterialFragment_ViewBinding(final RegisterMaterialFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mEtNickName'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'mEtPwd'", EditText.class);
    target.mEtPwdConfirm = Utils.findRequiredViewAsType(source, R.id.pwd_confirm, "field 'mEtPwdConfirm'", EditText.class);
    // Found as a plain View and then cast, so the layout must put a checkable widget under this ID
    // or the cast throws.
    view = Utils.findRequiredView(source, R.id.pwd_visible, "method 'onCheckedChanged'");
    viewPwdVisible = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onClick'");
    viewRegister = view;
    // Register and back both go through debouncing listeners to the one onClick, which tells them
    // apart by view ID.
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
    RegisterMaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNickName = null;
    target.mEtPwd = null;
    target.mEtPwdConfirm = null;

    ((CompoundButton) viewPwdVisible).setOnCheckedChangeListener(null);
    viewPwdVisible = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewBackLogin.setOnClickListener(null);
    viewBackLogin = null;

    super.unbind();
  }
}
