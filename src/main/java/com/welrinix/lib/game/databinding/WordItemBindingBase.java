/*
 * Gives a subclass the row's root layout and word text, fixed by the constructor, and keeps the
 * word item and a click callback. The subclass stores the callback through the abstract setter,
 * and the getters read both back; both are null until set.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one word list item (its root and word text) and its item and click
 * listener variables; WordItemBinding binds them.
 */
public abstract class WordItemBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final com.welrinix.lib.game.widget.yy.YYDimensionalTextView tvWord;

    @Bindable
    protected com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel.WordItem mWordItem;

    /**
     * A Kotlin function called with the clicked WordItem; its Unit result carries no value.
     */
    @Bindable
    protected kotlin.jvm.functions.Function1<com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel.WordItem, kotlin.Unit> mItemClickListener;

    protected WordItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clRoot
            , com.welrinix.lib.game.widget.yy.YYDimensionalTextView tvWord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvWord = tvWord;
    }

    /**
     * Declared abstract so the subclass can store the listener together with its own dirty bit and
     * rebind. No setter for the word item is declared here.
     */
    public abstract void setItemClickListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel.WordItem, kotlin.Unit> itemClickListener);

    @Nullable
    public com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel.WordItem getWordItem() {
        return mWordItem;
    }

    @Nullable
    public kotlin.jvm.functions.Function1<com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel.WordItem, kotlin.Unit> getItemClickListener() {
        return mItemClickListener;
    }
}
