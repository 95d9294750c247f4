/*
 * Declares the view fields and view model slot of the oral report screen for a concrete binding to
 * fill. The subclass casts each looked-up view, passes them to this constructor in parameter
 * order, and implements setViewModel. Every view field is final, so the view set is fixed once the
 * binding is built; only mViewModel changes afterwards, and getViewModel reads it back.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the oral report layout (header, share button, list, rating and status)
 * and its viewModel variable; GameActivityOralReportBindingImpl binds them.
 */
public abstract class OralReportBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.ImageView ivHead;

    @NonNull
    public final android.widget.LinearLayout bottomArea;

    @NonNull
    public final android.widget.TextView tvNickName;

    @NonNull
    public final android.widget.TextView tvShare;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final android.widget.TextView view5;

    @NonNull
    public final com.welrinix.lib.core.widget.RatingBar ratingBar;

    @NonNull
    public final android.widget.RelativeLayout statusContentView;

    @NonNull
    public final com.welrinix.lib.core.widget.StatusLayout statusLayout;

    @Bindable
    protected com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
     * register. The view arguments must arrive in the same order as the fields they fill, since
     * several share a type.
     */
    protected OralReportBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvName
            , android.widget.ImageView ivHead
            , android.widget.LinearLayout bottomArea
            , android.widget.TextView tvNickName
            , android.widget.TextView tvShare
            , androidx.recyclerview.widget.RecyclerView rv
            , android.widget.TextView view5
            , com.welrinix.lib.core.widget.RatingBar ratingBar
            , android.widget.RelativeLayout statusContentView
            , com.welrinix.lib.core.widget.StatusLayout statusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.ivHead = ivHead;
        this.bottomArea = bottomArea;
        this.tvNickName = tvNickName;
        this.tvShare = tvShare;
        this.rv = rv;
        this.view5 = view5;
        this.ratingBar = ratingBar;
        this.statusContentView = statusContentView;
        this.statusLayout = statusLayout;
    }

    /**
     * Abstract, so the concrete binding stores the model and marks its own dirty bits before
     * asking for a rebind.
     */
    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel getViewModel() {
        // Returns the stored reference, or null if none has been set.
        return mViewModel;
    }
}
