/*
 * Holds a confirm dialog's thirteen views in public final fields, set once by the protected
 * constructor after the ViewDataBinding constructor runs. Two button layouts are represented side
 * by side: withCancelContainer and withoutCancelContainer, each a ConstraintLayout with its own
 * bottom ImageView. Separate cancel, confirm and singleConfirm views also exist. Which layout is
 * visible, and what the texts say, is decided outside this class.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.welrinix.student.widget.CornerTextView;

/**
 * Base binding that ConfirmDialogBinding fills: its views in constructor order and the variables it
 * stores.
 */
public abstract class BaseConfirmDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout buttonContainer;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView content;

    /**
     * A CornerTextView, while cancel and confirm are plain TextViews.
     */
    @NonNull
    public final CornerTextView singleConfirm;

    /**
     * placeholder and spacing are typed only as View, so just View methods are available on them.
     */
    @NonNull
    public final View placeholder;

    @NonNull
    public final View spacing;

    @NonNull
    public final LinearLayout textContainer;

    @NonNull
    public final ImageView top;

    @NonNull
    public final ImageView withCancelBottom;

    @NonNull
    public final ConstraintLayout withCancelContainer;

    @NonNull
    public final ImageView withoutCancelBottom;

    @NonNull
    public final ConstraintLayout withoutCancelContainer;

    /**
     * The order is not alphabetical: singleConfirm comes between content and placeholder. A
     * subclass must follow this exact parameter order, not the field names.
     */
    protected BaseConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout buttonContainer, TextView cancel, TextView confirm, TextView content, CornerTextView singleConfirm, View placeholder, View spacing, LinearLayout textContainer, ImageView top, ImageView withCancelBottom, ConstraintLayout withCancelContainer, ImageView withoutCancelBottom, ConstraintLayout withoutCancelContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.cancel = cancel;
        this.confirm = confirm;
        this.content = content;
        this.singleConfirm = singleConfirm;
        this.placeholder = placeholder;
        this.spacing = spacing;
        this.textContainer = textContainer;
        this.top = top;
        this.withCancelBottom = withCancelBottom;
        this.withCancelContainer = withCancelContainer;
        this.withoutCancelBottom = withoutCancelBottom;
        this.withoutCancelContainer = withoutCancelContainer;
    }
}
