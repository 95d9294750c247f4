/*
 * Holds final references to four views of one layout, including a refresh container and a list.
 * The protected constructor sets them once from views a subclass supplies.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.widget.RefreshLayout;

/**
 * Base for a refreshable list with an image, a frame, a RefreshLayout and a RecyclerView. It
 * declares no bindable variables.
 */
public abstract class DialogDailyListenLevelSelectBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and the four views are stored in
     * parameter order, so a subclass must pass them in that order.
     */
    protected DialogDailyListenLevelSelectBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , FrameLayout frameLayout
        , RefreshLayout refreshLayout
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

}
