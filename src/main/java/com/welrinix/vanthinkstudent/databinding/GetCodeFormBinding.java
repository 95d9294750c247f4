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
 * Base binding for the code request form. includedToolbar is a nested TitleBarBinding3; the other
 * fields are views, including CornerTextView and GetCodeView.
 */
public abstract class GetCodeFormBinding extends ViewDataBinding {

    @NonNull
    public final CornerTextView actionButton;

    @NonNull
    public final GetCodeView codeView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView hintLabel;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TitleBarBinding3 includedToolbar;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView submitText;

    /**
     * Five arguments are typed TextView and can be swapped without a compile error, so the
     * argument order must match the field order.
     */
    protected GetCodeFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CornerTextView actionButton, GetCodeView codeView, ImageView avatarImage, TextView hintLabel, TextView phoneText, TitleBarBinding3 includedToolbar, LinearLayout container, TextView errorText, TextView subtitleText, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.codeView = codeView;
        this.avatarImage = avatarImage;
        this.hintLabel = hintLabel;
        this.phoneText = phoneText;
        this.includedToolbar = includedToolbar;
        // Registered as contained, so the toolbar's rebind requests go through this binding.
        setContainedBinding(this.includedToolbar);
        this.container = container;
        this.errorText = errorText;
        this.subtitleText = subtitleText;
        this.submitText = submitText;
    }
}
