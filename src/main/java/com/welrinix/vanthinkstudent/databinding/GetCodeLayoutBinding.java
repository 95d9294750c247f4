/*
 * Abstract data-binding base for a code-request screen that keeps five non-null view references.
 * One of these references is the nested title bar binding. The constructor stores all five and
 * then links the title bar to this binding.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class GetCodeLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.welrinix.student.widget.CornerTextView cornerTextView;
    @NonNull
    public final com.welrinix.vanthinkstudent.widget.GetCodeView getCodeView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final IncludeTitleBarBinding titleLayout;

    protected GetCodeLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , com.welrinix.student.widget.CornerTextView cornerTextView
        , com.welrinix.vanthinkstudent.widget.GetCodeView getCodeView
        , TextView countText
        , TextView hintText
        , IncludeTitleBarBinding titleLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cornerTextView = cornerTextView;
        this.getCodeView = getCodeView;
        this.countText = countText;
        this.hintText = hintText;
        this.titleLayout = titleLayout;
        // Registers the included title bar as a contained binding so that its pending bindings run
        // together with this one. It must come after titleLayout is assigned.
        setContainedBinding(this.titleLayout);
    }

}
