/*
 * Holds the login screen's nine views as public final fields, which a subclass fills once through
 * the constructor from its mapped bindings.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the login screen: account and password inputs, the agreement row and its buttons.
 */
public abstract class LoginBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout agreeLayout;

    @NonNull
    public final TextView forgotPwdButton;

    @NonNull
    public final ImageView helpButton;

    @NonNull
    public final TextView hint;

    @NonNull
    public final ImageView hintImg;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView registerButton;

    @NonNull
    public final EditText userPhone;

    @NonNull
    public final EditText userPwd;

    protected LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout agreeLayout, TextView forgotPwdButton, ImageView helpButton, TextView hint, ImageView hintImg, TextView loginButton, TextView registerButton, EditText userPhone, EditText userPwd) {
        // The local field count goes straight to ViewDataBinding; the subclass passes 0, as it
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeLayout = agreeLayout;
        this.forgotPwdButton = forgotPwdButton;
        this.helpButton = helpButton;
        this.hint = hint;
        this.hintImg = hintImg;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.userPhone = userPhone;
        this.userPwd = userPwd;
    }
}
