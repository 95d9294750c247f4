/*
 * Gives an error status layout typed access to its ConstraintLayout root, a title text, an image,
 * a CornerTextView and a label text, with no bindable variables. ReportStatusBinding includes this
 * layout and forwards invalidation and lifecycle calls to it.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.widget.CornerTextView;

public abstract class StatusErrorBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CornerTextView cornerText;

    @NonNull
    public final TextView labelText;

    /**
     * The views are assigned once, after the superclass records the root and the local field
     * count.
     */
    protected StatusErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout rootLayout, TextView titleText, ImageView imageView, CornerTextView cornerText, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.imageView = imageView;
        this.cornerText = cornerText;
        this.labelText = labelText;
    }

}
