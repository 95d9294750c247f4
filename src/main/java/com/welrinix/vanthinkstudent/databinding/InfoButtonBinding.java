/*
 * Exposes the button image, the info image and the root constraint layout of an info-button
 * layout, with no bindable values. The constructor just stores them after the base class records
 * the root and its local field count.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InfoButtonBinding extends ViewDataBinding {

    @NonNull
    public final ImageView button;

    @NonNull
    public final ImageView infoImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    protected InfoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView button, ImageView infoImage, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.infoImage = infoImage;
        this.rootLayout = rootLayout;
    }
}
