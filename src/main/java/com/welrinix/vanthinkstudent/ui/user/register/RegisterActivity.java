/*
 * Hosts the two-step registration flow in a single container. It starts with the captcha fragment
 * and swaps to the material fragment when showMaterialFragment is called with the phone and
 * captcha. Back leaves for login rather than stepping back between the two fragments.
 */
package com.welrinix.vanthinkstudent.ui.user.register;

import android.os.Bundle;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseLayoutActivity;
import com.welrinix.vanthinkstudent.ui.user.register.registercaptcha.RegisterCaptchaFragment;
import com.welrinix.vanthinkstudent.ui.user.register.registermaterial.RegisterMaterialFragment;

public class RegisterActivity extends BaseLayoutActivity {


    public static ChangeQuickRedirect quickRedirect;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, quickRedirect, false, 5926, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, quickRedirect, false, 5926, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(savedInstanceState);
            // Only on a fresh start: after recreation the fragment manager restores the existing
            // fragment, and adding again would stack a second captcha fragment.
            if (savedInstanceState == null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.container, RegisterCaptchaFragment.newInstance(), "captcha_fragment")
                        .commit();
            }
        }

    }

    @Override
    public int getLayoutId() {
        // Fragments are placed into R.id.container, so this layout must provide that id.
        return R.layout.cm_container;
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, 5927, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, 5927, new Class[0], Void.TYPE);
        } else {
            // Back returns to login and closes registration. super.onBackPressed is not called
            // here.
            openLogin();
            finish();

        }
    }

    public void showMaterialFragment(String phone, String captcha) {
        if (PatchProxy.isSupport(new Object[]{phone, captcha}, this, quickRedirect, false, 5928, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{phone, captcha}, this, quickRedirect, false, 5928, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            // replace is not added to the back stack, so the captcha fragment is removed for good;
            // commit runs asynchronously.
            getSupportFragmentManager().beginTransaction().replace(R.id.container,
                    RegisterMaterialFragment.newInstance(phone, captcha), "material_fragment").commit();
        }

    }
}
