/*
 * Abstract binding with two views, a ConstraintLayout helpBox and an ImageView iconView, and no
 * bindable data, so callers set them directly.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout helpBox;

    @NonNull
    public final ImageView iconView;

    /**
     * Both views are stored as given, and nothing here checks them for null.
     */
    protected IconCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout helpBox, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpBox = helpBox;
        this.iconView = iconView;
    }
}
