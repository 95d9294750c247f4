/*
 * Abstract data-binding base for a layout with an image, a content container, a RecyclerView and a
 * label text, all non-null and stored by the constructor. It declares no bindable variables, so it
 * only gives typed access to these views.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView labelText;

    protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , ConstraintLayout contentLayout
        , RecyclerView recyclerView
        , TextView labelText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.labelText = labelText;
    }

}
