/*
 * Declares a choice row's views as final fields that are assigned once in the constructor, plus
 * three bindable variables whose setters the concrete binding implements. No getters are declared
 * here, so only the subclass's binding code reads item, position and onItemClick.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that ItemBottomDialogBindingImpl fills: its views in constructor order and the variables it
 * stores.
 */
public abstract class AbsChoiceItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final android.widget.ImageView ivChecked;

    @NonNull
    public final android.widget.ImageView checkedIcon;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView titleText;

    @Bindable
    protected com.welrinix.student.data.model.common.ChoiceItemBean item;

    @Bindable
    protected java.lang.Integer position;

    /**
     * A Kotlin function type that takes an Integer and returns Unit; Java code calls it through
     * invoke.
     */
    @Bindable
    protected kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> onItemClick;

    /**
     * _localFieldCount is passed to ViewDataBinding for its tracking of observable fields. The
     * views must arrive in the subclass's order: the two ImageViews and the two TextViews share
     * types, so a swap compiles but wires the wrong view.
     */
    protected AbsChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView ivChecked, android.widget.ImageView checkedIcon, android.widget.TextView subtitleText, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.ivChecked = ivChecked;
        this.checkedIcon = checkedIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable com.welrinix.student.data.model.common.ChoiceItemBean value);

    public abstract void setPosition(@Nullable java.lang.Integer value);

    public abstract void setOnItemClick(@Nullable kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> value);
}
