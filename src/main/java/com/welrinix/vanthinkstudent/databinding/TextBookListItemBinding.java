/*
 * Abstract binding for one textbook entry. It holds a CheckBox, three text views, a RecyclerView
 * and a LinearLayout, with a bindable TextbookInfo read through getTextbook.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.vanthinkstudent.bean.wordbook.TextBookListBean;

public abstract class TextBookListItemBinding extends ViewDataBinding {

    @Bindable
    protected TextBookListBean.TextbookInfo textbook;

    @NonNull
    public final CheckBox selectBox;

    @NonNull
    public final TextView checkAll;

    @NonNull
    public final RecyclerView itemRv;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleBgc;

    /**
     * Returns the field as stored; with no setter in this class, it stays null until a subclass
     * assigns it.
     */
    @Nullable
    public TextBookListBean.TextbookInfo getTextbook() {
        return textbook;
    }

    /**
     * checkAll, countText and titleBgc share a type, so their order must match the field order.
     */
    protected TextBookListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox selectBox, TextView checkAll, RecyclerView itemRv, LinearLayout infoLayout, TextView countText, TextView titleBgc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectBox = selectBox;
        this.checkAll = checkAll;
        this.itemRv = itemRv;
        this.infoLayout = infoLayout;
        this.countText = countText;
        this.titleBgc = titleBgc;
    }
}
