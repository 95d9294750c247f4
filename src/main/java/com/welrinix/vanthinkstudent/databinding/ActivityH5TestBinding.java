/*
 * Abstract binding that holds a submit button, a title-bar sub-binding, a linear container and a
 * text input. All four are fixed at construction and exposed as final public fields.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;

public abstract class ActivityH5TestBinding extends ViewDataBinding {
    @NonNull
    public final CornerTextView submitButton;
    @NonNull
    public final IncludeTitleBarBinding toolbarBinding;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EditText userText;

  protected ActivityH5TestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CornerTextView submitButton, IncludeTitleBarBinding toolbarBinding, LinearLayout container,
        EditText userText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.toolbarBinding = toolbarBinding;
    // This binding is registered as the title bar's container, so the title bar's rebinds go
    // through this binding. Plain views such as the container and the input need no such step.
    setContainedBinding(this.toolbarBinding);
    this.container = container;
    this.userText = userText;
  }

}
