/*
 * Abstract binding for a code-entry form built around a GetCodeView. It also holds a
 * CornerTextView confirm view, phone, help, passwordLogin and voiceVerify text views, and an
 * avatar. A title bar is held as a nested binding, and its views are reached through
 * includedToolbar. The form carries no bindable data, so screens read and write these views
 * directly.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.widget.GetCodeView;

/**
 * Base binding for the code request form. includedToolbar is a nested IncludeTitleBarBinding; the other
 * fields are views, including CornerTextView and GetCodeView.
 */
public abstract class GetCodeFormBinding extends ViewDataBinding {

    @NonNull
    public final CornerTextView confirm;

    @NonNull
    public final GetCodeView codeInput;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView help;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final IncludeTitleBarBinding includedToolbar;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView passwordLogin;

    @NonNull
    public final TextView voiceVerify;

    /**
     * Five of the arguments are TextViews (help, phoneText, phone, passwordLogin, voiceVerify), so
     * only their position tells them apart.
     */
    protected GetCodeFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CornerTextView confirm, GetCodeView codeInput, ImageView avatarImage, TextView help, TextView phoneText, IncludeTitleBarBinding includedToolbar, LinearLayout container, TextView phone, TextView passwordLogin, TextView voiceVerify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.codeInput = codeInput;
        this.avatarImage = avatarImage;
        this.help = help;
        this.phoneText = phoneText;
        this.includedToolbar = includedToolbar;
        // This call links the nested toolbar binding to this one, so its rebind requests go
        // through this form. It is handed this.includedToolbar, so it must run after the
        // assignment, or it would receive null.
        setContainedBinding(this.includedToolbar);
        this.container = container;
        this.phone = phone;
        this.passwordLogin = passwordLogin;
        this.voiceVerify = voiceVerify;
    }
}
