/*
 * Holds the views of a two-field password form: a confirm button, help text, an input container
 * holding the password and confirmation fields, and an included title bar. The constructor stores
 * each view after the base class records the root, and registers the title bar as a contained
 * binding right after assigning it.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.widget.PasswordEditText;

public abstract class PasswordFormBinding extends ViewDataBinding {

    @NonNull
    public final CornerTextView confirmButton;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final IncludeTitleBarBinding titleBar;

    @NonNull
    public final LinearLayout inputContainer;

    @NonNull
    public final PasswordEditText password;

    @NonNull
    public final PasswordEditText passwordConfirm;

    protected PasswordFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CornerTextView confirmButton, TextView helpText, IncludeTitleBarBinding titleBar, LinearLayout inputContainer, PasswordEditText password, PasswordEditText passwordConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.helpText = helpText;
        this.titleBar = titleBar;
        // Ties the included title bar to this binding so that it is treated as part of it.
        setContainedBinding(this.titleBar);
        this.inputContainer = inputContainer;
        this.password = password;
        this.passwordConfirm = passwordConfirm;
    }
}
