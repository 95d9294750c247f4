/*
 * Collects a new password and its confirmation for the password-recovery step and hands them to
 * FindPwdMaterialPresenter, together with the phone number and code that were passed in through
 * the fragment arguments. newInstance stores phone and code in the argument Bundle. The reset
 * click reads them back, trims both fields and calls presenter.resetPassword. The presenter
 * answers through the FindPwdView methods to focus and shake a field or to show a toast. Every
 * method except getLayoutId first asks PatchProxy whether a Robust patch replaces it; if one does,
 * the patch runs and the body below is skipped.
 */
package com.welrinix.vanthinkstudent.ui.user.findpwd.findpwdmaterial;

import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment2;
import app.ext.viewmodel.KeyboardUtils;
import com.welrinix.vanthinkstudent.utils.ShakeAnimator;

public class FindPwdMaterialFragment extends BaseAppFragment2 implements
    FindPwdMaterialContract.FindPwdView {

  public static ChangeQuickRedirect patchRedirect;

  /**
   * Filled in by FindPwdMaterialFragment_ViewBinding when the view is bound, so it is null before
   * binding and after unbind.
   */
  @BindView(R.id.pwd)
  EditText mPwdInput;
  @BindView(R.id.pwd_confirm)
  EditText mConfirmInput;

  /**
   * Built once per fragment instance with this fragment as its view; it is released in
   * onDestroyView through unSubscribe.
   */
  FindPwdMaterialPresenter presenter = new FindPwdMaterialPresenter(this);

  /**
   * The keys "phone" and "code" must match the ones read in onClick. Putting them in the arguments
   * Bundle lets them survive when the system re-creates the fragment.
   */
  public static FindPwdMaterialFragment newInstance(String phone, String code) {
    if (PatchProxy.isSupport(new Object[]{phone, code}, null, patchRedirect, true, 5856, new Class[]{String.class, String.class}, FindPwdMaterialFragment.class)) {
      return (FindPwdMaterialFragment) PatchProxy.accessDispatch(new Object[]{phone, code}, null, patchRedirect, true, 5856, new Class[]{String.class, String.class}, FindPwdMaterialFragment.class);
    }
    FindPwdMaterialFragment fragment = new FindPwdMaterialFragment();
    Bundle args = new Bundle();
    args.putString("phone", phone);
    args.putString("code", code);
    fragment.setArguments(args);
    return fragment;
  }

  @OnClick({R.id.back_login, R.id.reset})
  public void onClick(View view) {
    if (PatchProxy.isSupport(new Object[]{view}, this, patchRedirect, false, 5857, new Class[]{View.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{view}, this, patchRedirect, false, 5857, new Class[]{View.class}, Void.TYPE);
      return;
    }
    switch (view.getId()) {
      case R.id.back_login:
        // Going back to login is left to the host activity's back handling rather than handled
        // here.
        getActivity().onBackPressed();
        break;
      case R.id.reset: {
        String phone = getArguments().getString("phone");
        String code = getArguments().getString("code");
        // The fragment does no checks of its own. Both inputs go to the presenter trimmed, so a
        // field holding only spaces arrives as "".
        presenter.resetPassword(phone,getInputText(mPwdInput), getInputText(mConfirmInput), code);
        break;
      }
      default:
        break;
    }
  }

  @OnCheckedChanged({R.id.pwd_visible})
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (PatchProxy.isSupport(new Object[]{buttonView, new Byte((isChecked ? (byte) 1 : (byte) 0))}, this, patchRedirect, false, 5858, new Class[]{CompoundButton.class, boolean.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{buttonView, new Byte((isChecked ? (byte) 1 : (byte) 0))}, this, patchRedirect, false, 5858, new Class[]{CompoundButton.class, boolean.class}, Void.TYPE);
    } else {
      // Called whenever the visibility toggle changes, so both fields follow the checkbox state.
      setPasswordVisible(isChecked);
    }
  }

  @Override
  public void focusPwdInput() {
    if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 5859, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 5859, new Class[0], Void.TYPE);
    } else {
      // Same steps as focusConfirmInput, applied to the first field. Each one focuses, hides the
      // keyboard and shakes.
      focusAndHideKeyboard(mPwdInput);
    }
  }

  @Override
  public void focusConfirmInput() {
    if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 5860, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 5860, new Class[0], Void.TYPE);
    } else {
      focusAndHideKeyboard(mConfirmInput);
    }
  }

  @Override
  public void showError(@NonNull String message) {
    if (PatchProxy.isSupport(new Object[]{message}, this, patchRedirect, false, 5861, new Class[]{String.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{message}, this, patchRedirect, false, 5861, new Class[]{String.class}, Void.TYPE);
    } else {
      // The presenter supplies the whole message and this fragment only displays it.
      showToast(message);
    }
  }

  /**
   * Focus comes first so the shaken field is also the active one. The keyboard is then hidden so
   * the field stays in view while it shakes.
   */
  private void focusAndHideKeyboard(@NonNull View view) {
    if (PatchProxy.isSupport(new Object[]{view}, this, patchRedirect, false, 5864, new Class[]{View.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{view}, this, patchRedirect, false, 5864, new Class[]{View.class}, Void.TYPE);
      return;
    }
    view.requestFocus();
    KeyboardUtils.hideKeyboard(view);
    ShakeAnimator.shake(view);
  }

  private String getInputText(@NonNull EditText editText) {
    if (PatchProxy.isSupport(new Object[]{editText}, this, patchRedirect, false, 5865, new Class[]{EditText.class}, String.class)) {
      return (String) PatchProxy.accessDispatch(new Object[]{editText}, this, patchRedirect, false, 5865, new Class[]{EditText.class}, String.class);
    }
    // For example, "  abc1 " becomes "abc1".
    return editText.getText().toString().trim();
  }

  private void setPasswordVisible(boolean visible) {
    if (PatchProxy.isSupport(new Object[]{visible ? (byte) 1 : (byte) 0}, this, patchRedirect, false, 5862, new Class[]{Boolean.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{visible ? (byte) 1 : (byte) 0}, this, patchRedirect, false, 5862, new Class[]{Boolean.TYPE}, Void.TYPE);
      return;
    }
    // Both the visible and the hidden type carry TYPE_CLASS_TEXT with their variation bits. Both fields
    // always get the same type so they show or hide together.
    int visibleType = visible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    // Both fields always receive the same type, so the confirmation never shows text while the
    // password is hidden, or the other way round.
    mPwdInput.setInputType(visibleType);
    mConfirmInput.setInputType(visibleType);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_find_pwd_material;
  }

  @Override
  public void onDestroyView() {
    if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 5863, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 5863, new Class[0], Void.TYPE);
      return;
    }
    // Presenter work is stopped before super.onDestroyView runs, while this fragment's views still
    // exist.
    presenter.unSubscribe();
    super.onDestroyView();
  }
}
