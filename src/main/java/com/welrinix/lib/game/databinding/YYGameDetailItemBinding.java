/*
 * Gives a subclass the start icon and hint text views of a detail row, fixed by the constructor,
 * and keeps the GameDetailItem and detail view model it binds. The getters return them; both are
 * null until set.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one detail list row (start icon and text) and its item and viewModel
 * variables; YYGameDetailItemBindingImpl binds them.
 */
public abstract class YYGameDetailItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivStart;

    @NonNull
    public final android.widget.TextView hint;

    @Bindable
    protected com.welrinix.lib.game.ui.game.detail.yy.item.GameDetailItem mItem;

    /**
     * The subclass writes these protected fields from its setters.
     */
    @Bindable
    protected com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel mViewModel;

    protected YYGameDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivStart
            , android.widget.TextView hint) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStart = ivStart;
        this.hint = hint;
    }

    @Nullable
    public com.welrinix.lib.game.ui.game.detail.yy.item.GameDetailItem getItem() {
        return mItem;
    }

    @Nullable
    public com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel getViewModel() {
        return mViewModel;
    }
}
