/*
 * Holds a history row's views as final fields, plus two bindable variables: a HistoryBean and a
 * click callback that takes such a bean. The concrete binding implements the setters, and the
 * getters here return whatever was last stored.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that ItemHistoryBinding fills: its views in constructor order and the variables it
 * stores.
 */
public abstract class AbstractHistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;

    @NonNull
    public final android.widget.ImageView ivRightArrow;

    @NonNull
    public final android.widget.LinearLayout leftImg;

    @NonNull
    public final android.widget.TextView correctRateView;

    @NonNull
    public final android.widget.TextView nameView;

    @NonNull
    public final android.widget.TextView timeView;

    @Bindable
    protected com.welrinix.vanthinkstudent.bean.listening.HistoryBean history;

    /**
     * Called from Java through invoke with a HistoryBean; the call returns Unit.
     */
    @Bindable
    protected kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.listening.HistoryBean,kotlin.Unit> onItemClick;

    /**
     * Views arrive in the order the subclass passes them. With three TextViews in a row
     * (correctRateView, nameView, timeView), a swapped argument would compile but put text in the
     * wrong view.
     */
    protected AbstractHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backImage, android.widget.ImageView ivRightArrow, android.widget.LinearLayout leftImg, android.widget.TextView correctRateView, android.widget.TextView nameView, android.widget.TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.ivRightArrow = ivRightArrow;
        this.leftImg = leftImg;
        this.correctRateView = correctRateView;
        this.nameView = nameView;
        this.timeView = timeView;
    }

    public abstract void setHistory(@Nullable com.welrinix.vanthinkstudent.bean.listening.HistoryBean value);

    @Nullable
    public com.welrinix.vanthinkstudent.bean.listening.HistoryBean getHistory() {
        // Returns null until the subclass's setHistory stores a value in this field.
        return history;
    }

    public abstract void setOnItemClick(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.listening.HistoryBean,kotlin.Unit> value);

    @Nullable
    public kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.listening.HistoryBean,kotlin.Unit> getOnItemClick() {
        // Null until setOnItemClick has stored a callback, so callers check before invoking it.
        return onItemClick;
    }
}
