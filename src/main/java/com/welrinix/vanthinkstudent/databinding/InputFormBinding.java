/*
 * Holds references to the views of a one-field input form. In the constructor the included title
 * bar is registered as a contained binding, which ties it to this binding instead of leaving it
 * standalone.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;

/**
 * Form with a single text classCode, a submit button and a hint. The title bar is an included binding.
 */
public abstract class InputFormBinding extends ViewDataBinding {

    @NonNull
    public final IncludeTitleBarBinding titleBar;

    @NonNull
    public final EditText classCode;

    @NonNull
    public final CornerTextView submitButton;

    @NonNull
    public final TextView hintText;

    protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding titleBar, EditText classCode, CornerTextView submitButton, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Called right after the assignment, so the include is linked to this binding before the
        // other view fields are stored.
        setContainedBinding(this.titleBar);
        this.classCode = classCode;
        this.submitButton = submitButton;
        this.hintText = hintText;
    }
}
