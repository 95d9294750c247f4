/*
 * Connects RegisterMaterialFragment to its inflated layout: the three text fields are stored in
 * the fragment, the password-visibility toggle forwards check changes to onCheckedChanged, and the
 * register and back buttons forward taps to onClick. unbind clears fields and listeners, and it
 * may run only once.
 */
package com.welrinix.vanthinkstudent.ui.user.register.registermaterial;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class RegisterMaterialFragment_ViewBinding extends BaseAppFragment_ViewBinding {
    /**
     * Non-null while bound; setting it to null is what marks the bindings as cleared.
     */
    private RegisterMaterialFragment target;

    /**
     * These views are held only so unbind can detach their listeners.
     */
    private View pwdVisibleView;
    private View registerView;
    private View backLoginView;

    @UiThread
    public RegisterMaterialFragment_ViewBinding(final RegisterMaterialFragment fragment, View source) {
        super(fragment, source);

        target = fragment;

        fragment.mNickInput = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickInput'", EditText.class);
        fragment.mPwdInput = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'mPwdInput'", EditText.class);
        fragment.mConfirmInput = Utils.findRequiredViewAsType(source, R.id.pwd_confirm, "field 'mConfirmInput'", EditText.class);
        // The view under pwd_visible must be a CompoundButton, or the cast below throws.
        View viewBinding = Utils.findRequiredView(source, R.id.pwd_visible, "method 'onCheckedChanged'");
        pwdVisibleView = viewBinding;
        ((CompoundButton) viewBinding).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                fragment.onCheckedChanged(buttonView, isChecked);
            }
        });
        viewBinding = Utils.findRequiredView(source, R.id.register, "method 'onClick'");
        registerView = viewBinding;
        // Debouncing keeps a rapid double tap on register from starting two registration requests.
        viewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        viewBinding = Utils.findRequiredView(source, R.id.back_login, "method 'onClick'");
        backLoginView = viewBinding;
        viewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterMaterialFragment target = this.target;
        // A second unbind throws instead of running on cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the fragment from referring to views of a destroyed layout.
        target.mNickInput = null;
        target.mPwdInput = null;
        target.mConfirmInput = null;

        ((CompoundButton) pwdVisibleView).setOnCheckedChangeListener(null);
        pwdVisibleView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        backLoginView.setOnClickListener(null);
        backLoginView = null;

        // The base class is unbound last, after this level's fields and listeners are gone.
        super.unbind();
    }
}
