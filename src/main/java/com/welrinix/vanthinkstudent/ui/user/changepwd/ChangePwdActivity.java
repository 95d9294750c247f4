/*
 * Password change form with three password fields, a show-password toggle and a complete button.
 * The complete click passes the text of all three fields to the presenter, which calls back to
 * focus a field, report a mismatch or show an error. The presenter is unsubscribed in onDestroy.
 */
package com.welrinix.vanthinkstudent.ui.user.changepwd;

import androidx.annotation.NonNull;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import app.ext.viewmodel.KeyboardUtils;
import com.welrinix.vanthinkstudent.utils.ShakeAnimator;

public class ChangePwdActivity extends BaseActivity implements RegisterContract.ViewChange {

    @BindView(R.id.pwd_origin)
    EditText mOldInput;
    @BindView(R.id.pwd_new)
    EditText mNewInput;
    @BindView(R.id.pwd_confirm)
    EditText mConfirmInput;

    RegisterPresenter presenter = new RegisterPresenter(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unSubscribe();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_change;
    }

    @OnClick(R.id.pwd_complete)
    public void onClick(View view) {
        // The id check means only the complete button reaches the presenter, even if this handler
        // is bound to more views.
        if (view.getId() == R.id.pwd_complete) {
            // Text is passed untrimmed, so leading or trailing spaces count as part of each
            // password.
            presenter.changePassword(
                    getInputText(mOldInput),
                    getInputText(mNewInput),
                    getInputText(mConfirmInput));
        }
    }

    @OnCheckedChanged(R.id.pwd_visible)
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (button.getId() == R.id.pwd_visible) {
            // Checked gives all three fields the visible-password type and unchecked restores the
            // masked type, so toggling on then off shows and then hides all three together.
            mOldInput.setInputType(checked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
            mNewInput.setInputType(checked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
            mConfirmInput.setInputType(checked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));

        }
    }

    @Override
    public void showError(@NonNull String throwable) {
        showToast(throwable);
    }

    @Override
    public void focusOldInput() {
        focusAndShowKeyboard(mOldInput);
    }

    @Override
    public void focusNewInput() {
        focusAndShowKeyboard(mNewInput);
    }

    @Override
    public void focusConfirmInput() {
        focusAndShowKeyboard(mConfirmInput);
    }

    @Override
    public void showPwdDiffError() {
        showToast(getString(R.string.pwd_illegal_diff));
    }

    private String getInputText(@NonNull EditText editText) {
        return editText.getText().toString();
    }

    /**
     * Focus comes first so the keyboard opens for this field, then the shake marks which field was
     * rejected.
     */
    private void focusAndShowKeyboard(@NonNull View view) {
        view.requestFocus();
        KeyboardUtils.showKeyboard(view);
        ShakeAnimator.shake(view);
    }

}
