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

/**
 * Base binding for a text book list entry: a selection checkbox, name, nested word list, and count
 * and date texts.
 */
public abstract class TextBookListItemBinding extends ViewDataBinding {

    @Bindable
    protected TextBookListBean.TextbookInfo textbook;

    @NonNull
    public final CheckBox selectBox;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RecyclerView wordList;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    /**
     * Null until a textbook is bound.
     */
    @Nullable
    public TextBookListBean.TextbookInfo getTextbook() {
        return textbook;
    }

    /**
     * nameText, countText and dateText share a type, so their order must match the field order.
     */
    protected TextBookListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox selectBox, TextView nameText, RecyclerView wordList, LinearLayout infoLayout, TextView countText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectBox = selectBox;
        this.nameText = nameText;
        this.wordList = wordList;
        this.infoLayout = infoLayout;
        this.countText = countText;
        this.dateText = dateText;
    }
}
