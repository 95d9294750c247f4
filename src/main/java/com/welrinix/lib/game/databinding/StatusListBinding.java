/*
 * Keeps final references to a list screen's RecyclerView, container, StatusLayout and title view,
 * so callers reach them directly without lookups. It declares no bindable variables, so a subclass
 * only wires these views and passes its observable field count through to ViewDataBinding.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.core.widget.StatusLayout;

abstract public class StatusListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final StatusLayout statusLayout;
    @NonNull
    public final TextView titleView;

    protected StatusListBinding(Object _bindingComponent, View _root, int _localFieldCount,RecyclerView recyclerView, LinearLayout container, StatusLayout statusLayout, TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
        this.statusLayout = statusLayout;
        this.titleView = titleView;
    }

}
