/*
 * Second step of password recovery: collects a new password and its confirmation, then sends them
 * to the presenter's resetPassword together with the phone and code carried over from the captcha
 * step. Phone and code travel in the fragment arguments set by newInstance, so the fragment must
 * be created through it. The presenter is injected in onViewCreated and attached in onResume, and
 * reports bad input by calling the shake methods. A checkbox toggles plain-text display of both
 * fields.
 */
package com.welrinix.vanthinkstudent.v2.ui.user.findpwd.findpwdmaterial;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.base.BaseAppFragment2;
import javax.inject.Inject;

public class FindPwdMaterialFragment extends BaseAppFragment2 implements FindPwdMaterialContract.PasswordView {
    @Inject
    FindPwdMaterialPresenter presenter;

    @BindView(R.id.pwd)
    EditText mEtPwd;
    @BindView(R.id.pwd_confirm)
    EditText mEtPwdConfirm;

    /**
     * Arguments survive fragment recreation, unlike constructor parameters, so phone and code
     * remain readable in onClick.
     */
    public static FindPwdMaterialFragment newInstance(String phone, String code) {
        FindPwdMaterialFragment findPwdMaterialFragment = new FindPwdMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("code", code);
        findPwdMaterialFragment.setArguments(bundle);

        return findPwdMaterialFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_pwd_material;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Builds the component from a module holding this view plus the app component and fills
        // presenter; a click before this would find it null.
        FindPwdMaterialComponentFactory.builder()
                .module(new FindPwdMaterialModule(this))
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void handleState(FindPwdMaterialContract.ViewState state) {

    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_login:
                gotoLogin();
                break;
            case R.id.reset:
                // Passwords are trimmed here, so leading and trailing spaces are not part of the
                // new password; phone and code are read back from the arguments at click time and
                // passed in the order phone, password, confirmation, code.
                String pwd = mEtPwd.getText().toString().trim();
                String pwdConfirm = mEtPwdConfirm.getText().toString().trim();
                String phone = getArguments().getString("phone");
                String code = getArguments().getString("code");
                presenter.resetPassword(phone, pwd, pwdConfirm, code);
                break;
        }
    }

    @OnCheckedChanged
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Any checkable routed here toggles both fields; the binding routes only pwd_visible.
        setPasswordVisible(isChecked);
    }

    @Override
    public void shakePwdInput() {
        // Same shake as in the captcha step: four cycles between -20 and 20 pixels over 500 ms,
        // ending at 0.
        ObjectAnimator.ofFloat(mEtPwd, "translationX", 0, 10, 20, 10, 0, -10, -20, -10, 0,
                10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0,
                10, 20, 10, 0, -10, -20, -10, 0).setDuration(500).start();
    }

    @Override
    public void shakePwdConfirmInput() {
        ObjectAnimator.ofFloat(mEtPwdConfirm, "translationX", 0, 10, 20, 10, 0, -10, -20, -10, 0,
                10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0,
                10, 20, 10, 0, -10, -20, -10, 0).setDuration(500).start();
    }

    public void setPasswordVisible(boolean visible) {
        // Both fields switch together between the visible and hidden password variations of
        // TYPE_CLASS_TEXT; the method is public, so it can also be called directly.
        mEtPwd.setInputType(visible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mEtPwdConfirm.setInputType(visible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attach();
    }

    @Override
    public void onDestroyView() {
        // Only release is called here, before the base class tears down the view.
        presenter.release();
        super.onDestroyView();
    }
}
