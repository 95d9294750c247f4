/*
 * Holds the views of a profile row (container, icon, title text and value text) and a bindable
 * text bean. getItem returns that bean, so code that holds the binding can find which entry the
 * row shows.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkstudent.bean.account.ProfileBean;

public abstract class ProfileItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Subclasses assign this bean, and getItem reads it back.
     */
    @Bindable
    protected ProfileBean.TextBean text;

    protected ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView iconView, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * Returns the bean as last set, or null before any set.
     */
    @Nullable
    public ProfileBean.TextBean getItem() {
        return text;
    }
}
