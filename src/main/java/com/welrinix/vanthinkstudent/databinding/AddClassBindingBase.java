/*
 * Holds the eight views of the class-joining form in public final fields, each assigned once by
 * the protected constructor after the ViewDataBinding constructor has taken the component, root
 * view and observed-field count. This class has no variables and no rebind logic; a subclass
 * supplies the views and owns all rebind behaviour.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welrinix.student.widget.CornerTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for applying to join a class: the class facts, the remark name row and the apply button.
 */
public abstract class AddClassBindingBase extends ViewDataBinding {
    /**
     * Typed as the project's CornerTextView, so a subclass must pass a view of that class here.
     */
    @NonNull
    public final CornerTextView apply;

    @NonNull
    public final TextView className;

    @NonNull
    public final TextView classNo;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout mineNameContainer;

    @NonNull
    public final View mineNameUnderline;

    /**
     * The only editable view in the form; nothing in this class reads or writes its text.
     */
    @NonNull
    public final EditText remarkName;

    @NonNull
    public final TextView teacherName;

    /**
     * Arguments are assigned in parameter order. Several neighbours share the TextView type, so
     * swapping className and classNo in a subclass would compile but wire the wrong views.
     */
    protected AddClassBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CornerTextView apply, TextView className, TextView classNo, TextView hintText, LinearLayout mineNameContainer, View mineNameUnderline, EditText remarkName, TextView teacherName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apply = apply;
        this.className = className;
        this.classNo = classNo;
        this.hintText = hintText;
        this.mineNameContainer = mineNameContainer;
        this.mineNameUnderline = mineNameUnderline;
        this.remarkName = remarkName;
        this.teacherName = teacherName;
    }
}
