/*
 * Abstract binding for a titled list: it stores a title text and a RecyclerView from the
 * constructor and declares one bindable SpModel, whose setter accepts null and is implemented by a
 * concrete subclass.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.bean.game.SpModel;

public abstract class SpBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;

    protected SpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    public abstract void setSp(@Nullable SpModel argSp);
    @Bindable protected SpModel sp;
}
