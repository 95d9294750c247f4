/*
 * Gives a list item typed access to an image, a title text and a nested RecyclerView, with no
 * bindable variables. The three views are final fields, set once after the superclass records the
 * root and local field count.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView imageView, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
