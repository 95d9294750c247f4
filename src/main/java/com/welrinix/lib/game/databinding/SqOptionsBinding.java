/*
 * Holds an options layout's floating button and OptionsView, with bindable slots for an SqModel
 * and an SqPlayFragment. Only setAnswer is left for a subclass to implement. getSqModel returns
 * whatever mSqModel currently holds, which is null until something assigns it, since no
 * constructor or setter here writes that field.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.widget.OptionsView;

abstract public class SqOptionsBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final OptionsView optionsView;
    @Bindable
    protected com.welrinix.lib.game.bean.game.SqModel mSqModel;
    @Bindable
    protected com.welrinix.lib.game.play.sq.SqPlayFragment mAnswer;

    protected SqOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,FloatingActionButton fab, OptionsView optionsView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.optionsView = optionsView;
    }
    public abstract void setAnswer(@Nullable com.welrinix.lib.game.play.sq.SqPlayFragment answer);
    @Nullable
    public com.welrinix.lib.game.bean.game.SqModel getSqModel() {
        return mSqModel;
    }

}
