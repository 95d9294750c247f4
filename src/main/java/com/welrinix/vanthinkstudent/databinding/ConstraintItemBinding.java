/*
 * Abstract binding for a ConstraintLayout root with left and right icons and a title.
 * ContentItemBinding in this package extends it and supplies the four views from its mapped
 * bindings array.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintItemBinding extends ViewDataBinding {

    /**
     * This root field is separate from getRoot(), which returns the View handed to the superclass
     * constructor.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView titleView;

    protected ConstraintItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, ImageView leftIcon, ImageView rightIcon, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
    }
}
