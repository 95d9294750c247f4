package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.data.model.ai.Ai2WrongTopicBean;

/**
 * Item with a title and a nested RecyclerView. Only a getter exists for item; this class declares
 * no setter.
 */
public abstract class ActivityAi2WrongTopicListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout listRoot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected Ai2WrongTopicBean.Item item;

    protected ActivityAi2WrongTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout listRoot, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRoot = listRoot;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Returns null until an item has been set, so callers must check for it.
     */
    @Nullable
    public Ai2WrongTopicBean.Item getItem() {
        return item;
    }
}
