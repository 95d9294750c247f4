/*
 * Holds three views for a list item, a TyxtNumTextView, a RecyclerView and a TextView, plus two
 * bindable variables, a position and an SpModel, for a subclass to bind.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.bean.game.SpModel;
import com.welrinix.lib.game.widget.TyxtNumTextView;

public abstract class SpModelBinding extends ViewDataBinding {
    @NonNull
    public final TyxtNumTextView first;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sentenceName;
    /**
     * A boxed Integer, so it can be null; setPosition accepts null as well.
     */
    @Bindable
    protected Integer position;
    @Bindable
    protected SpModel model;

    protected SpModelBinding(Object _bindingComponent, View _root, int _localFieldCount
                             , TyxtNumTextView first
                             , RecyclerView recyclerView
                             , TextView sentenceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.first = first;
        this.recyclerView = recyclerView;
        this.sentenceName = sentenceName;
    }
    /**
     * Abstract, so the concrete binding decides how the position reaches its views.
     */
    public abstract void setPosition(@Nullable Integer position);
}
