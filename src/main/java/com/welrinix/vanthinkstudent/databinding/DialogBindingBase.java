/*
 * Holds final references to 17 views of one dialog layout, set once by the protected constructor
 * from views a subclass supplies. It declares no variables and no binding logic of its own.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that DialogBinding fills: its views in constructor order and the variables it
 * stores.
 */
public abstract class DialogBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttonContainer;

    @NonNull
    public final android.widget.TextView cancel;

    @NonNull
    public final android.widget.TextView confirm;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * Typed as the app's CornerTextView, so the view a subclass passes here must be that class,
     * not a plain TextView.
     */
    @NonNull
    public final com.welrinix.student.widget.CornerTextView onlyConfirm;

    /**
     * placeholder and spacing are plain View, so any view type fits these two fields.
     */
    @NonNull
    public final android.view.View placeholder;

    @NonNull
    public final android.view.View spacing;

    @NonNull
    public final android.widget.LinearLayout textContainer;

    @NonNull
    public final android.widget.ImageView top;

    @NonNull
    public final android.widget.TextView tvHint;

    @NonNull
    public final android.widget.TextView tvHint1;

    @NonNull
    public final android.widget.TextView tvHint2;

    @NonNull
    public final android.widget.TextView tvLevelName;

    @NonNull
    public final android.widget.ImageView withCancelBottom;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout withCancelContainer;

    @NonNull
    public final android.widget.ImageView withoutCancelBottom;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout withoutCancelContainer;

    /**
     * The 17 view arguments are assigned one to one in parameter order. Several share a type:
     * cancel, confirm, tvHint, tvHint1, tvHint2 and tvLevelName are all TextViews. A subclass that
     * passes them out of order compiles and runs but fills the wrong fields.
     */
    protected DialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout buttonContainer, android.widget.TextView cancel, android.widget.TextView confirm, androidx.constraintlayout.widget.ConstraintLayout container, com.welrinix.student.widget.CornerTextView onlyConfirm, android.view.View placeholder, android.view.View spacing, android.widget.LinearLayout textContainer, android.widget.ImageView top, android.widget.TextView tvHint, android.widget.TextView tvHint1, android.widget.TextView tvHint2, android.widget.TextView tvLevelName, android.widget.ImageView withCancelBottom, androidx.constraintlayout.widget.ConstraintLayout withCancelContainer, android.widget.ImageView withoutCancelBottom, androidx.constraintlayout.widget.ConstraintLayout withoutCancelContainer) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields, so it must equal the
        // number of fields the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.cancel = cancel;
        this.confirm = confirm;
        this.container = container;
        this.onlyConfirm = onlyConfirm;
        this.placeholder = placeholder;
        this.spacing = spacing;
        this.textContainer = textContainer;
        this.top = top;
        this.tvHint = tvHint;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvLevelName = tvLevelName;
        this.withCancelBottom = withCancelBottom;
        this.withCancelContainer = withCancelContainer;
        this.withoutCancelBottom = withoutCancelBottom;
        this.withoutCancelContainer = withoutCancelContainer;
    }
}
