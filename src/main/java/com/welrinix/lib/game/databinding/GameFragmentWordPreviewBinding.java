/*
 * Keeps a layout's single RecyclerView in a public field. A subclass constructor fills it once and
 * passes the local field count up to ViewDataBinding.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding that exposes only a RecyclerView. It declares no bindable variables.
 */
public abstract class GameFragmentWordPreviewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected GameFragmentWordPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final, so it keeps whichever view the subclass cast from its bindings
        // array.
        this.recyclerView = recyclerView;
    }
}
