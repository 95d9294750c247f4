/*
 * Declares an option row with one title TextView and three @Bindable values. A subclass supplies
 * the view from its bindings and implements the view model and model setters. It then reads the
 * stored view model, model and text when it draws or handles a click.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.game.ChyyModel;
import com.welrinix.lib.game.ui.game.play.chyy.ChyyViewModel;

/**
 * One title view with three variables: view model, model and text. Only text lacks a declared
 * setter here.
 */
public abstract class GameItemChyyOptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    protected GameItemChyyOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable ChyyViewModel argViewModel);
    @Bindable protected ChyyViewModel viewModel;
    public abstract void setModel(@Nullable ChyyModel argModel);
    @Bindable protected ChyyModel model;
    /**
     * GameItemChyyOptionBindingImpl compares this word with the model's answer and pick, and
     * passes it to the view model on click.
     */
    @Bindable protected String text;
}
