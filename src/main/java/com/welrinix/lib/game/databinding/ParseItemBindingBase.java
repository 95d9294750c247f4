/*
 * Declares the views for one analysis item's audio and its parseBean variable. A concrete binding
 * supplies the views and implements setParseBean.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.ParseBean;

/**
 * Views of game_item_analysis (one analysis item with its audio button and playing animation) and
 * its one variable, parseBean.
 */
public abstract class ParseItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView audioAnim;

    @NonNull
    public final LinearLayout audioButton;

    @Bindable
    protected ParseBean mParseBean;

    /**
     * Both audio views are fixed at construction and kept in final fields, so code outside the
     * binding can reach them without a lookup.
     */
    protected ParseItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView audioAnim, LinearLayout audioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioAnim = audioAnim;
        this.audioButton = audioButton;
    }

    public abstract void setParseBean(@Nullable ParseBean parseBean);
}
