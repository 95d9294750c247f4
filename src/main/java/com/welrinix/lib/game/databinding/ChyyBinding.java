/*
 * Holds typed references to the views of a screen with a submit button, option, tip and result
 * texts, a RecyclerView and a voice button, plus two bindable variables, a ChyyModel and a
 * ChyyViewModel. A concrete subclass receives the views through the constructor and implements
 * setViewModel to accept the view model.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.bean.game.ChyyModel;
import com.welrinix.lib.game.ui.game.play.chyy.ChyyViewModel;
import com.welrinix.lib.game.widget.VoiceButton;

public abstract class ChyyBinding extends ViewDataBinding {

    /**
     * Both bindable variables start as null until something assigns them, so anything reading them
     * must handle null.
     */
    @Bindable
    protected ChyyModel chyyModel;

    @Bindable
    protected ChyyViewModel chyyViewModel;

    @NonNull
    public final FloatingActionButton submitButton;

    @NonNull
    public final TextView optionText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final VoiceButton voiceButton;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView resultText;

    /**
     * The superclass first records the binding component, root view and count of observed local
     * fields. Each view is then stored once in a final field, so the references never change after
     * construction.
     */
    protected ChyyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          FloatingActionButton submitButton, TextView optionText, RecyclerView recyclerView, LinearLayout bottomLayout, VoiceButton voiceButton, TextView tipText, TextView resultText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.submitButton = submitButton;
        this.optionText = optionText;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
        this.voiceButton = voiceButton;
        this.tipText = tipText;
        this.resultText = resultText;
    }

    public abstract void setViewModel(@Nullable ChyyViewModel viewModel);

}
