/*
 * Hosts the password-recovery steps in one container. It starts with the captcha step and swaps to
 * the material step when that step passes on the phone and verified code. Pressing back from
 * either step returns to login and closes this screen.
 */
package com.welrinix.vanthinkstudent.ui.user.findpwd;

import android.os.Bundle;
import androidx.annotation.Nullable;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity3;
import com.welrinix.vanthinkstudent.ui.user.findpwd.findpwdcaptcha.FindPwdCaptchaFragment;
import com.welrinix.vanthinkstudent.ui.user.findpwd.findpwdmaterial.FindPwdMaterialFragment;

/**
 * 密码找回.
 */
public class FindPwdActivity extends BaseActivity3 {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the current step, so adding here again would stack a second captcha fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, FindPwdCaptchaFragment.newInstance(), "captcha_fragment")
                    .commit();
        }
    }

    @Override
    public int getLayoutId() {
        // Both transactions target R.id.container, so this layout is expected to contain that
        // view.
        return R.layout.cm_container;
    }

    @Override
    public void onBackPressed() {
        // There is no step-to-step back navigation, so back always leaves the flow for login.
        openLogin();
        finish();
    }

    public void showMaterialFragment(String phone, String verifyCode) {
        // The replace is not added to the back stack. The captcha fragment's view is destroyed,
        // and its countdown is cancelled there.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, FindPwdMaterialFragment.newInstance(phone, verifyCode), "material_fragment")
                .commit();
    }
}
