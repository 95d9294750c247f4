/*
 * Connects LoginActivity to its layout: each bound view is found under the source view, cast and
 * stored in the activity's fields, and each listener forwards its callback to a matching activity
 * method. Views that carry listeners are also kept in this object's own fields, along with the two
 * text watchers, because unbind needs those same references to detach them. Construction must
 * happen on the UI thread once the content view exists, and unbind may run only once.
 */
package com.welrinix.vanthinkstudent.v2.ui.login;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  private View viewClearName;

  private View viewNickname;

  private TextWatcher nicknameTextWatcher;

  private View viewClearPwd;

  private View viewPwd;

  private TextWatcher pwdTextWatcher;

  private View viewPwdVisible;

  private View viewLogin;

  private View viewRegister;

  private View viewForgetPwd;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no source given, the search root is the window's decor view, which contains the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, and castView throws
    // if the view is not of the stated class, so a layout mismatch fails here rather than later as
    // a null field.
    view = Utils.findRequiredView(source, R.id.clear_name_layout, "field 'clearNameLayout' and method 'onViewClicked'");
    target.clearNameLayout = Utils.castView(view, R.id.clear_name_layout, "field 'clearNameLayout'", LinearLayout.class);
    viewClearName = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not reach onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_user_nickname, "field 'edUserNickname', method 'onFocusChanged', and method 'onAfterTextChangedNickName'");
    target.edUserNickname = Utils.castView(view, R.id.ed_user_nickname, "field 'edUserNickname'", EditText.class);
    viewNickname = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChanged(v, hasFocus);
      }
    });
    // Only afterTextChanged forwards anything; the other two callbacks stay empty. The watcher is
    // stored so unbind can remove this exact instance.
    nicknameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // castParam hands the Editable over as a CharSequence; the indexes and names only label
        // the error if the cast fails.
        target.onAfterTextChangedNickName(Utils.castParam(editable, "afterTextChanged", 0, "onAfterTextChangedNickName", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(nicknameTextWatcher);
    // The underlines get no listeners, so they are stored only in the activity and need no field
    // here.
    target.mNickNameBottomLine = Utils.findRequiredView(source, R.id.nick_name_bottom_line, "field 'mNickNameBottomLine'");
    view = Utils.findRequiredView(source, R.id.clear_pwd_layout, "field 'clearPwdLayout' and method 'onViewClicked'");
    target.clearPwdLayout = Utils.castView(view, R.id.clear_pwd_layout, "field 'clearPwdLayout'", LinearLayout.class);
    viewClearPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_user_pwd, "field 'edUserPwd', method 'onEditorAction', method 'onFocusChanged', and method 'onAfterTextChangedPwd'");
    target.edUserPwd = Utils.castView(view, R.id.ed_user_pwd, "field 'edUserPwd'", EditText.class);
    viewPwd = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return target.onEditorAction(v, actionId, event);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChanged(v, hasFocus);
      }
    });
    pwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onAfterTextChangedPwd(Utils.castParam(editable, "afterTextChanged", 0, "onAfterTextChangedPwd", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(pwdTextWatcher);
    target.mPwdBottomLine = Utils.findRequiredView(source, R.id.pass_word_bottom_line, "field 'mPwdBottomLine'");
    // The checkbox is never stored in the activity; it is kept here only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.pwd_visible, "method 'onCheckedChanged'");
    viewPwdVisible = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    viewLogin = view;
    // The login button uses the same debounced click path as the clear buttons, so rapid repeat
    // taps on it are filtered too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onViewClicked'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd, "method 'onViewClicked'");
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // The grey is resolved once, at bind time, from the source view's context. It is a plain int,
    // so unbind leaves it in place.
    target.mColorGrey = ContextCompat.getColor(source.getContext(), R.color.gray_dark);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes a second unbind fail fast with this exception instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout.
    target.clearNameLayout = null;
    target.edUserNickname = null;
    target.mNickNameBottomLine = null;
    target.clearPwdLayout = null;
    target.edUserPwd = null;
    target.mPwdBottomLine = null;

    // Each listener is replaced with null and each stored view dropped, so the views no longer
    // hold callbacks that reference the activity.
    viewClearName.setOnClickListener(null);
    viewClearName = null;
    viewNickname.setOnFocusChangeListener(null);
    ((TextView) viewNickname).removeTextChangedListener(nicknameTextWatcher);
    nicknameTextWatcher = null;
    viewNickname = null;
    viewClearPwd.setOnClickListener(null);
    viewClearPwd = null;
    ((TextView) viewPwd).setOnEditorActionListener(null);
    viewPwd.setOnFocusChangeListener(null);
    ((TextView) viewPwd).removeTextChangedListener(pwdTextWatcher);
    pwdTextWatcher = null;
    viewPwd = null;
    ((CompoundButton) viewPwdVisible).setOnCheckedChangeListener(null);
    viewPwdVisible = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;

    // Base-class bindings are released last, after this class's own.
    super.unbind();
  }
}
