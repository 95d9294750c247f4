package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.widget.RefreshLayout;

/**
 * View references for a refreshable list with an ivNoWord. netStatus and emptyLayout are included
 * bindings.
 */
public abstract class ActivityWordbookMyWordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNoWord;

    @NonNull
    public final ViewStubBinding netStatus;

    @NonNull
    public final RefreshLayout refresh;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TitleStatusBinding emptyLayout;

    protected ActivityWordbookMyWordBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivNoWord, ViewStubBinding netStatus, RefreshLayout refresh, RecyclerView rv, TitleStatusBinding emptyLayout) {
        super(bindingComponent, root, localFieldCount);
        this.ivNoWord = ivNoWord;
        this.netStatus = netStatus;
        // Registered as a child binding so it rebinds with this one.
        setContainedBinding(this.netStatus);
        this.refresh = refresh;
        this.rv = rv;
        this.emptyLayout = emptyLayout;
        // The empty-state include needs the same registration as netStatus.
        setContainedBinding(this.emptyLayout);
    }

}
