/*
 * Base binding that keeps the RecyclerView its subclass looks up, after handing the component,
 * root view and observed-field count to ViewDataBinding.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the layout's single RecyclerView, with no bound variables at this level.
 */
public abstract class GameFragmentTyljDetailBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected GameFragmentTyljDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        // Stored as given; the subclass supplies the mapped view.
        this.recyclerView = recyclerView;
    }
}
