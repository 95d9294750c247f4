/*
 * Binding base for a layout whose only exposed view is a RecyclerView; with no layout variables,
 * the constructor just stores the list after the base call.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    protected RecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                              RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
    }

}
