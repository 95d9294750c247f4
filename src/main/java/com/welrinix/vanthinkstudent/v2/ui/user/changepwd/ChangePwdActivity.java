/*
 * Screen that collects the current password, a new one and its confirmation, passes them to an
 * injected presenter, and shows the presenter's verdicts. ChangePwdActivity_ViewBinding finds the
 * three fields and routes the complete button and the visibility toggle into onClick and
 * onCheckedChanged. The presenter answers through the PasswordView methods, which either toast a
 * message or shake the field at fault. onCreate must fill the presenter before any click arrives,
 * because onClick calls it without a check.
 */
package com.welrinix.vanthinkstudent.v2.ui.user.changepwd;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import javax.inject.Inject;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.base.BaseActivity;

public class ChangePwdActivity extends BaseActivity implements ChangePwdContract.PasswordView {

    @BindView(R.id.pwd_origin)
    EditText mPwdOrigin;
    @BindView(R.id.pwd_new)
    EditText mPwdNew;
    @BindView(R.id.pwd_confirm)
    EditText mPwdConfirm;

    @Inject
    ChangePwdPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds a component from a module holding this view plus the app-wide component, then
        // fills the @Inject presenter field; presenter stays null until this runs.
        ComponentFactory.builder()
                .module(new ChangePwdModule(this))
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_change;
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pwd_complete:
                // Text is passed untrimmed, so surrounding spaces stay part of each password; all
                // checks on the three values, including whether new and confirmation match, are
                // left to the presenter.
                String originPwd = mPwdOrigin.getText().toString();
                String newPwd = mPwdNew.getText().toString();
                String confirmPwd = mPwdConfirm.getText().toString();
                presenter.changePassword(originPwd, newPwd, confirmPwd);
                break;
        }
    }

    @OnCheckedChanged
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.pwd_visible:
                // One toggle drives all three fields together; checked swaps the hidden password
                // variation for the visible one, and TYPE_CLASS_TEXT is kept in both cases.
                mPwdOrigin.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mPwdNew.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mPwdConfirm.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
        }
    }

    @Override
    public void handleState(ChangePwdContract.ViewState state) {

    }

    @Override
    public void showError(@NonNull String error) {
        showToast(error);
    }

    @Override
    public void highlightOriginPwdError() {
        // Each highlight method only chooses which field to shake; the animation itself comes from
        // the base class.
        shakeView(mPwdOrigin);
    }

    @Override
    public void highlightNewPwdError() {
        shakeView(mPwdNew);
    }

    @Override
    public void highlightConfirmPwdError() {
        shakeView(mPwdConfirm);
    }

    @Override
    public void showPwdDiffError() {
        // Unlike showError, the text here comes from a fixed string resource rather than from the
        // presenter.
        showToast(getString(R.string.pwd_illegal_diff));
    }
}
