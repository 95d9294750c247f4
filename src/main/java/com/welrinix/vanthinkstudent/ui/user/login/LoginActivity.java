/*
 * Login screen that reads the phone and password fields and passes them, trimmed, to
 * LoginPresenter when the login button is tapped or the keyboard's Done action is pressed.
 * Text-change handlers show each field's clear button only while that field has text. Focus
 * changes tint each field's icon and underline in the accent colour when active and grey when not.
 * The presenter answers through LoginView to show errors, clear or shake fields, or open the home,
 * SMS-login or add-register screen; the register and forgot-password buttons open their screens
 * directly. Most methods first let a Robust patch replace their body through PatchProxy;
 * getLayoutId, goToSmsLogin and goToHome do not.
 */
package com.welrinix.vanthinkstudent.ui.user.login;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.student.ui.home.HomeActivity;
import com.welrinix.student.ui.user.smslogin.SmsLoginActivity;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import com.welrinix.vanthinkstudent.ui.user.addregister.AddRegisterActivity;
import com.welrinix.vanthinkstudent.ui.user.findpwd.FindPwdActivity;
import com.welrinix.vanthinkstudent.ui.user.register.RegisterActivity;
import com.welrinix.vanthinkstudent.utils.DrawableUtils;
import com.welrinix.vanthinkstudent.utils.ShakeAnimator;

public class LoginActivity extends BaseActivity implements LoginContract.LoginView {

  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Grey marks an inactive field and the sub-accent colour marks the focused one; both
   * setXInputActive methods switch between them.
   */
  @BindColor(R.color.gray_dark)
  int mColorGrey;
  @BindColor(R.color.colorSubAccent)
  int mColorSubAccent;

  @BindView(R.id.ed_user_nickname)
  EditText mPhoneInput;
  @BindView(R.id.clear_name_layout)
  LinearLayout mClearPhone;
  @BindView(R.id.clear_pwd_layout)
  LinearLayout mClearPwd;
  @BindView(R.id.ed_user_pwd)
  EditText mPwdInput;


  @BindView(R.id.nick_name_bottom_line)
  View mPhoneBottomLine;
  @BindView(R.id.pass_word_bottom_line)
  View mPwdBottomLine;

  /**
   * Created with this activity as its view and released in onDestroy through unSubscribe.
   */
  LoginPresenter presenter = new LoginPresenter(this);

  @OnClick({R.id.btn_login, R.id.register, R.id.forget_pwd,R.id.clear_pwd_layout,R.id.clear_name_layout})
  public void onViewClicked(View view) {
    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 5893, new Class[]{View.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 5893, new Class[]{View.class}, Void.TYPE);
      return;
    }
    switch (view.getId()) {
      case R.id.btn_login:
        // The same call is made by onEditorAction for the Done key, so both paths send the same
        // trimmed values.
        presenter.login(getInputText(mPhoneInput), getInputText(mPwdInput));
        break;
      case R.id.register:
        goToRegister();
        break;
      case R.id.forget_pwd:
        goToFindPwd();
        break;
        // Clearing goes through the presenter rather than touching the field directly.
        case R.id.clear_pwd_layout:
          presenter.clearPwd();
          break;
        case R.id.clear_name_layout:
          presenter.clearPhone();
          break;
      default:
        break;
    }
  }

  @OnCheckedChanged({R.id.pwd_visible})
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, before it is passed to
    // PatchProxy.
    if (PatchProxy.isSupport(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5894, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5894, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE);
    } else {
      togglePwdVisibility(isChecked);
    }
  }

  @OnTextChanged(R.id.ed_user_nickname)
  public void onAfterTextChangedNickName(CharSequence str){
    if (PatchProxy.isSupport(new Object[]{str}, this, changeQuickRedirect, false, 5895, new Class[]{CharSequence.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{str}, this, changeQuickRedirect, false, 5895, new Class[]{CharSequence.class}, Void.TYPE);
    } else if (TextUtils.isEmpty(str)){
      mClearPhone.setVisibility(View.INVISIBLE);
    }else {
      mClearPhone.setVisibility(View.VISIBLE);
    }
  }

  @OnTextChanged(R.id.ed_user_pwd)
  public void onAfterTextChangedPwd(CharSequence str){
      if (PatchProxy.isSupport(new Object[]{str}, this, changeQuickRedirect, false, 5896, new Class[]{CharSequence.class}, Void.TYPE)) {
        PatchProxy.accessDispatch(new Object[]{str}, this, changeQuickRedirect, false, 5896, new Class[]{CharSequence.class}, Void.TYPE);
      } else if (TextUtils.isEmpty(str)){
        mClearPwd.setVisibility(View.INVISIBLE);
    }else {
      mClearPwd.setVisibility(View.VISIBLE);
    }
  }

  /**
   * One handler serves both fields and picks the styling method by view id.
   */
  @OnFocusChange({R.id.ed_user_nickname, R.id.ed_user_pwd})
  public void onFocusChanged(View view, boolean hasFocus) {
    if (PatchProxy.isSupport(new Object[]{view, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5897, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{view, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5897, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
      return;
    }
    switch (view.getId()) {
      case R.id.ed_user_nickname:
        // When the field gains focus, setPhoneInputActive(true) calls requestFocus again on a view
        // that already has focus.
        setPhoneInputActive(hasFocus);
        break;
      case R.id.ed_user_pwd:
        setPwdInputActive(hasFocus);
        break;
      default:
        break;
    }
  }

  @OnEditorAction({R.id.ed_user_nickname, R.id.ed_user_pwd})
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    if (PatchProxy.isSupport(new Object[]{view, actionId, event}, this, changeQuickRedirect, false, 5898, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
      return (boolean) PatchProxy.accessDispatch(new Object[]{view, actionId, event}, this, changeQuickRedirect, false, 5898, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
    }
    // Only IME_ACTION_DONE is consumed. Any other action returns false, so the system's default
    // handling, such as moving to the next field, still runs.
    boolean returnValue = false;
    switch (actionId) {
      case EditorInfo.IME_ACTION_DONE:
        presenter.login(getInputText(mPhoneInput), getInputText(mPwdInput));
        returnValue = true;
        break;
      default:
        break;
    }
    return returnValue;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_login;
  }


  @Override
  public void onDestroy() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5881, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5881, new Class[0], Void.TYPE);
      return;
    }
    presenter.unSubscribe();
    super.onDestroy();
  }

  @Override
  public void showError(@NonNull String message) {
    if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 5882, new Class[]{String.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 5882, new Class[]{String.class}, Void.TYPE);
    } else {
      showToast(message);
    }
  }

  @Override
  public void setPhoneInputActive(boolean active) {
    if (PatchProxy.isSupport(new Object[]{new Byte(active ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5883, new Class[]{Boolean.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{new Byte(active ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5883, new Class[]{Boolean.TYPE}, Void.TYPE);
      return;
    }
    // mutate() gives this drawable its own state. Without it, tinting would also change other
    // drawables loaded from the same resource.
    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_login_username_default).mutate();
    if (active) {
      // Focus is requested only when the field is activated; deactivating changes only the
      // colours.
      mPhoneInput.requestFocus();
      mPhoneInput.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.tintDrawable(drawable,
          ColorStateList.valueOf(mColorSubAccent)), null, null, null);
      mPhoneBottomLine.setBackgroundColor(mColorSubAccent);
    } else {
      mPhoneInput.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.tintDrawable(drawable,
          ColorStateList.valueOf(mColorGrey)), null, null, null);
      mPhoneBottomLine.setBackgroundColor(mColorGrey);
    }
  }

  @Override
  public void setPwdInputActive(boolean active) {
    if (PatchProxy.isSupport(new Object[]{new Byte(active ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5884, new Class[]{Boolean.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{new Byte(active ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5884, new Class[]{Boolean.TYPE}, Void.TYPE);
      return;
    }
    // Same pattern as setPhoneInputActive, applied to the password icon and underline.
    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_login_password_default).mutate();
    if (active) {
      mPwdInput.requestFocus();
      mPwdInput.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.tintDrawable(drawable,
          ColorStateList.valueOf(mColorSubAccent)), null, null, null);
      mPwdBottomLine.setBackgroundColor(mColorSubAccent);
    } else {
      mPwdInput.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.tintDrawable(drawable,
          ColorStateList.valueOf(mColorGrey)), null, null, null);
      mPwdBottomLine.setBackgroundColor(mColorGrey);
    }
  }
  @Override
  public void clearPhoneInput() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5885, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5885, new Class[0], Void.TYPE);
      return;
    }
    // setText fires onAfterTextChangedNickName with empty text, which hides the clear button.
    mPhoneInput.setText("");
  }

  @Override
  public void clearPwdInput() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5886, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5886, new Class[0], Void.TYPE);
      return;
    }
    // As with the phone field, the text-change handler then hides mClearPwd.
    mPwdInput.setText("");
  }

  public void togglePwdVisibility(boolean visible) {
    if (PatchProxy.isSupport(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5887, new Class[]{Boolean.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5887, new Class[]{Boolean.TYPE}, Void.TYPE);
      return;
    }
    // Only the password field changes type. Both types carry the variation bits with
    // TYPE_CLASS_TEXT.
    mPwdInput.setInputType(visible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
  }

  @Override
  public void focusPhoneInput() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5888, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5888, new Class[0], Void.TYPE);
      return;
    }
    // Only the shake animation runs here; focus and the keyboard are left unchanged.
    ShakeAnimator.shake(mPhoneInput);
  }

  @Override
  public void focusPwdInput() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5889, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5889, new Class[0], Void.TYPE);
      return;
    }
    ShakeAnimator.shake(mPwdInput);
  }

  public void goToRegister() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5890, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5890, new Class[0], Void.TYPE);
      return;
    }
    Intent intent = new Intent(this, RegisterActivity.class);
    startActivity(intent);
    // finish removes the login screen, so pressing back from registration does not return here.
    finish();
  }

  public void goToFindPwd() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5891, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5891, new Class[0], Void.TYPE);
      return;
    }
    Intent intent = new Intent(this, FindPwdActivity.class);
    startActivity(intent);
    // As in goToRegister, the login screen is closed after the new screen starts.
    finish();
  }

  @Override
  public void goToAddRegister(String phone, String pwd) {
    if (PatchProxy.isSupport(new Object[]{phone, pwd}, this, changeQuickRedirect, false, 5892, new Class[]{String.class, String.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{phone, pwd}, this, changeQuickRedirect, false, 5892, new Class[]{String.class, String.class}, Void.TYPE);
      return;
    }
    // The entered phone and password are passed on, and login is closed.
    AddRegisterActivity.start(this, phone,pwd);
    finish();
  }

  @Override
  public void goToSmsLogin(String phone, String pwd) {
    // This method does not finish the activity, so the login screen stays beneath the SMS-login
    // screen.
    SmsLoginActivity.Companion.start(this, phone, pwd);
  }

  @Override
  public void goToHome() {
    // Opens home with an empty search string and closes the login screen.
    HomeActivity.startWithSearch(this, "");
    finish();
  }

  private String getInputText(@NonNull EditText editText) {
    if (PatchProxy.isSupport(new Object[]{editText}, this, changeQuickRedirect, false, 5899, new Class[]{EditText.class}, String.class)) {
      return (String) PatchProxy.accessDispatch(new Object[]{editText}, this, changeQuickRedirect, false, 5899, new Class[]{EditText.class}, String.class);
    }
    // For example, " 13800 " becomes "13800"; a field holding only spaces gives "".
    return editText.getText().toString().trim();
  }
}
