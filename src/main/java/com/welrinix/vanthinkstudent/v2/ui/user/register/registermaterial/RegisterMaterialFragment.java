/*
 * Second registration step: collects a nickname, a password and its confirmation, then submits
 * them with the phone and code handed over from the captcha step. newInstance stores phone and
 * code in the argument bundle, and the register tap reads them back from there. The injected
 * presenter reports bad input through the shake methods and shows messages through showMessage. A
 * checkbox switches both password fields between hidden and plain text.
 */
package com.welrinix.vanthinkstudent.v2.ui.user.register.registermaterial;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.base.BaseAppFragment2;

public class RegisterMaterialFragment extends BaseAppFragment2 implements PasswordContract.PasswordView {

    @BindView(R.id.nick_name)
    EditText mEtNickName;

    @BindView(R.id.pwd)
    EditText mEtPwd;

    @BindView(R.id.pwd_confirm)
    EditText mEtPwdConfirm;

    /**
     * Set in onViewCreated and null before it.
     */
    @Inject
    FindPwdPresenter presenter;

    public static RegisterMaterialFragment newInstance(String phone, String code) {
        RegisterMaterialFragment registerMaterialFragment = new RegisterMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("code", code);
        // The argument bundle survives fragment re-creation, so phone and code are not lost when
        // the fragment is rebuilt.
        registerMaterialFragment.setArguments(bundle);
        return registerMaterialFragment;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The module wraps this fragment so the presenter reports back here.
        FragmentComponentFactory.builder().findPwdModule(new FindPwdModule(this))
                .appComponent(getAppComponent()).build().inject(this);
    }

    @OnClick({R.id.register, R.id.back_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register:
                // getArguments() is null unless the fragment was made by newInstance, so this line
                // depends on that factory.
                String phone = getArguments().getString("phone");
                String code = getArguments().getString("code");
                // All three texts are trimmed, so spaces at a password's edges are never sent. No
                // match check happens here.
                presenter.register(5, phone, mEtNickName.getText().toString().trim(),
                        mEtPwd.getText().toString().trim(), mEtPwdConfirm.getText().toString().trim(),
                        code);
                break;
            case R.id.back_login:
                goBack();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_material;
    }

    @Override
    public void onStateChanged(PasswordContract.ViewState state) {

    }

    @Override
    public void shakeNickName() {
        // Four 125 ms swings of up to 20 px either way over 500 ms, ending at rest. The two
        // password shakes repeat this on their own fields.
        ObjectAnimator.ofFloat(mEtNickName, "translationX", 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0)
                .setDuration(500)
                .start();
    }

    @Override
    public void shakePwd() {
        ObjectAnimator.ofFloat(mEtPwd, "translationX", 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0)
                .setDuration(500)
                .start();
    }

    @Override
    public void shakePwdConfirm() {
        ObjectAnimator.ofFloat(mEtPwdConfirm, "translationX", 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0)
                .setDuration(500)
                .start();
    }

    //密码是否明文展示
    public void setPasswordVisible(boolean show) {
        // Both fields always end with the same type. The second line tests !show with its branches
        // swapped: true makes both visible-password, and false makes both password.
        mEtPwd.setInputType(show ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mEtPwdConfirm.setInputType(! show ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    @OnCheckedChanged(R.id.pwd_visible)
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Every check change, including a programmatic one, updates both fields.
        setPasswordVisible(checked);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    public void onDestroyView() {
        // Unlike the captcha step, there is no countdown to stop before unsubscribing.
        presenter.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }
}
