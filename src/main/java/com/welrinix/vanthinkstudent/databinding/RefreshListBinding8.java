package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.widget.RefreshLayout;

/**
 * View references for a refreshable list with an icon. netStatus and emptyLayout are included
 * bindings.
 */
public abstract class RefreshListBinding8 extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ViewStubBinding netStatus;

    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleStatusBinding emptyLayout;

    protected RefreshListBinding8(Object bindingComponent, View root, int localFieldCount, ImageView icon, ViewStubBinding netStatus, RefreshLayout refreshLayout, RecyclerView recyclerView, TitleStatusBinding emptyLayout) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.netStatus = netStatus;
        // Registered as a child binding so it rebinds with this one.
        setContainedBinding(this.netStatus);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        // The empty-state include needs the same registration as netStatus.
        setContainedBinding(this.emptyLayout);
    }

}
