/*
 * Runs the second sign-up step: the user picks a nickname and a password, and the phone and code
 * from the first step travel in the fragment arguments. The register tap sends all five values to
 * RegisterPresenter.register. The presenter calls back through focus methods to point at a field
 * and through showMessage. The fragment must be built with newInstance, since onClick reads the
 * phone and code from the arguments. A checkbox switches both password fields between masked and
 * plain text together.
 */
package com.welrinix.vanthinkstudent.ui.user.register.registermaterial;

import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment2;
import app.ext.viewmodel.KeyboardUtils;
import com.welrinix.vanthinkstudent.utils.ShakeAnimator;

public class RegisterMaterialFragment extends BaseAppFragment2 implements PaperView.RegisterView {

    @BindView(R.id.nick_name)
    EditText mNickInput;

    @BindView(R.id.pwd)
    EditText mPwdInput;

    @BindView(R.id.pwd_confirm)
    EditText mConfirmInput;

    /**
     * Created with the fragment instance; subscribed on each resume and unsubscribed when the view
     * is destroyed.
     */
    RegisterPresenter presenter = new RegisterPresenter(this);

    @OnClick({R.id.register, R.id.back_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_login:
                getActivity().onBackPressed();
                break;
            case R.id.register:
                // getArguments() is null when the fragment was not created through newInstance,
                // and this line then throws.
                String phone = getArguments().getString("phone");
                String code = getArguments().getString("code");
                // The password and its confirmation are trimmed like the nickname, so leading or
                // trailing spaces in a password never reach the presenter.
                presenter.register(phone, getTrimmedText(mNickInput), getTrimmedText(mPwdInput),
                        getTrimmedText(mConfirmInput), code);
                break;
            default:
                break;
        }
    }

    @OnCheckedChanged(R.id.pwd_visible)
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        setPasswordVisible(isChecked);
    }

    @Override
    public void focusNickInput() {
        focusAndShowKeyboard(mNickInput);
    }

    @Override
    public void focusPwdInput() {
        focusAndShowKeyboard(mPwdInput);
    }

    @Override
    public void focusConfirmInput() {
        focusAndShowKeyboard(mConfirmInput);
    }

    private void setPasswordVisible(boolean isVisible) {
        // Both fields always get the same type, so masking stays in sync. VISIBLE_PASSWORD shows
        // the characters, while PASSWORD masks them.
        int type = isVisible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        mPwdInput.setInputType(type);
        mConfirmInput.setInputType(type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so it can be called several times in one view lifetime, while
        // unSubscribe runs only in onDestroyView.
        presenter.subscribe();
    }

    @Override
    public void onDestroyView() {
        presenter.unSubscribe();
        super.onDestroyView();
    }

    @Override
    public void showMessage(@NonNull String msg) {
        showToast(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_material;
    }

    private void focusAndShowKeyboard(@NonNull View view) {
        view.requestFocus();
        KeyboardUtils.showKeyboard(view);
        ShakeAnimator.shake(view);
    }

    private String getTrimmedText(@NonNull EditText v) {
        return v.getText().toString().trim();
    }

    /**
     * The keys "phone" and "code" must match the ones onClick reads back. A null phone or code is
     * stored as null.
     */
    public static RegisterMaterialFragment newInstance(String phone, String code) {
        RegisterMaterialFragment fragment = new RegisterMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }
}
