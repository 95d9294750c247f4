/*
 * Login screen that forwards user actions to an injected presenter and carries out the view
 * commands the presenter sends back. Clicks on the buttons and the clear areas, and the editor
 * action on the password field, turn into presenter calls. Focus, text and checkbox events are
 * handled locally: they recolour icons and underlines, show or hide the clear buttons, and switch
 * the password input type. The presenter must be injected in onCreate before onResume subscribes
 * it, and it is unsubscribed in onDestroy.
 */
package com.welrinix.vanthinkstudent.v2.ui.login;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.utils.DrawableUtils;
import com.welrinix.vanthinkstudent.v2.base.BaseActivity;
import com.welrinix.vanthinkstudent.v2.ui.user.findpwd.FindPwdActivity;
import com.welrinix.vanthinkstudent.v2.ui.user.register.RegisterActivity;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements ChangePwdModule.LoginView {

    @BindView(R.id.clear_name_layout)
    LinearLayout clearNameLayout;
    @BindView(R.id.ed_user_nickname)
    EditText edUserNickname;
    @BindView(R.id.clear_pwd_layout)
    LinearLayout clearPwdLayout;
    @BindView(R.id.ed_user_pwd)
    EditText edUserPwd;
    @BindView(R.id.nick_name_bottom_line)
    View mNickNameBottomLine;
    @BindView(R.id.pass_word_bottom_line)
    View mPwdBottomLine;
    @BindColor(R.color.gray_dark)
    int mColorGrey;
    /**
     * Filled by the inject call in onCreate and null before that; every handler below dereferences
     * it.
     */
    @Inject
    FindPwdPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the component with a module that holds this activity as its view, then injects
        // the fields; this must finish before onResume calls presenter.subscribe.
        FragmentComponentFactory.builder().appComponent(getAppComponent())
                .findPwdModule(new FindPwdModule(this)).build().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    protected void onDestroy() {
        presenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void setPresenter(ChangePwdModule.LoginPresenter loginPresenter) {

    }

    @Override
    public void showError(@NonNull String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void updateNickNameFocus(boolean hasFocus) {
        // mutate gives this drawable its own state, so tinting it does not recolour other
        // drawables loaded from the same resource. A fresh copy is loaded on every call. It is
        // tinted with the accent colour when focused and grey otherwise, and the underline takes
        // the same colour.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_login_username_default).mutate();
        if (hasFocus) {
            // When reached through onFocusChanged the field already holds focus and the request
            // changes nothing; it matters only when a caller asks for focus directly.
            edUserNickname.requestFocus();
            drawable = DrawableUtils.tint(drawable, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorSubAccent)));
            mNickNameBottomLine.setBackgroundColor(ContextCompat.getColor(this, R.color.colorSubAccent));
        } else {
            drawable = DrawableUtils.tint(drawable, ColorStateList.valueOf(mColorGrey));
            mNickNameBottomLine.setBackgroundColor(mColorGrey);
        }
        edUserNickname.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void updatePwdFocus(boolean hasFocus) {
        // Same scheme as updateNickNameFocus, applied to the password icon and underline.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_login_password_default).mutate();
        if (hasFocus) {
            edUserPwd.requestFocus();
            drawable = DrawableUtils.tint(drawable, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorSubAccent)));
            mPwdBottomLine.setBackgroundColor(ContextCompat.getColor(this, R.color.colorSubAccent));
        } else {
            drawable = DrawableUtils.tint(drawable, ColorStateList.valueOf(mColorGrey));
            mPwdBottomLine.setBackgroundColor(mColorGrey);
        }
        edUserPwd.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void clearNickName() {
        edUserNickname.setText("");
    }

    @Override
    public void clearPwd() {
        edUserPwd.setText("");
    }

    /**
     * Both variants keep TYPE_CLASS_TEXT and differ only in the variation bit, which decides
     * whether characters are shown or masked; the checkbox state maps directly onto it.
     */
    public void setPwdVisible(boolean show) {
        if (show) {
            edUserPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            edUserPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    @Override
    public void shakeNickName() {
        // Animates translationX in pixels through 33 keyframes: four cycles of 0, 10, 20, 10, 0,
        // -10, -20, -10, then a final 0, so the field comes to rest where it started. 500 ms
        // spread over 32 intervals gives about 15.6 ms per step.
        ObjectAnimator.ofFloat(edUserNickname, "translationX", 0, 10, 20, 10, 0, -10, -20,
                -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20,
                -10, 0, 10, 20, 10, 0, -10, -20, -10, 0).setDuration(500).start();
    }

    @Override
    public void shakePwd() {
        ObjectAnimator.ofFloat(edUserPwd, "translationX", 0, 10, 20, 10, 0, -10, -20,
                -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20,
                -10, 0, 10, 20, 10, 0, -10, -20, -10, 0).setDuration(500).start();
    }

    @Override
    public void navigateToRegister() {
        // finish removes the login screen from the back stack, so Back from the next screen does
        // not return here.
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void navigateToFindPwd() {
        Intent intent = new Intent(this, FindPwdActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * All five views share one handler and are told apart by id. Login passes the two fields'
     * Editable contents, and the other four cases only notify the presenter.
     */
    @OnClick(value = {R.id.btn_login, R.id.register,
            R.id.forget_pwd, R.id.clear_pwd_layout, R.id.clear_name_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                presenter.login(edUserNickname.getText(), edUserPwd.getText());
                break;
            case R.id.register:
                presenter.register();
                break;
            case R.id.forget_pwd:
                presenter.forgetPwd();
                break;
            case R.id.clear_pwd_layout:
                presenter.clearPwd();
                break;
            case R.id.clear_name_layout:
                presenter.clearNickName();
                break;
            default:
                break;
        }
    }

    @OnCheckedChanged(value = R.id.pwd_visible)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setPwdVisible(isChecked);
    }

    @OnTextChanged(value = R.id.ed_user_nickname, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterTextChangedNickName(CharSequence s) {
        // TextUtils.isEmpty is true for null or zero length. INVISIBLE rather than GONE keeps the
        // clear button's space, so the field does not shift as text appears or disappears.
        if (TextUtils.isEmpty(s)) {
            clearNameLayout.setVisibility(View.INVISIBLE);
        } else {
            clearNameLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnTextChanged(value = R.id.ed_user_pwd, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterTextChangedPwd(CharSequence s) {
        if (TextUtils.isEmpty(s)) {
            clearPwdLayout.setVisibility(View.INVISIBLE);
        } else {
            clearPwdLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both fields share one listener. The id picks which icon and underline to recolour, and
     * losing focus resets that field to grey.
     */
    @OnFocusChange({R.id.ed_user_nickname, R.id.ed_user_pwd})
    public void onFocusChanged(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.ed_user_nickname:
                updateNickNameFocus(hasFocus);
                break;
            case R.id.ed_user_pwd:
                updatePwdFocus(hasFocus);
                break;
            default:
                break;
        }
    }

    @OnEditorAction(R.id.ed_user_pwd)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_NONE submits the login. Returning true consumes it, while returning
        // false for any other action id leaves that action to the default editor handling.
        switch (actionId) {
            case EditorInfo.IME_ACTION_NONE:
                presenter.login(edUserNickname.getText(), edUserPwd.getText());
                return true;
            default:
                return false;
        }
    }

}
