/*
 * Abstract data-binding base for a layout whose one referenced view is a non-null ImageView, which
 * the constructor stores.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public abstract class ImageOnlyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    protected ImageOnlyBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

}
