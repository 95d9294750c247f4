/*
 * Gives a subclass the four row views, fixed once by the constructor, and keeps the exercise and
 * view model it binds. The fields are protected so the subclass's setters can write them, and the
 * getters read them back; both are null until set.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one word exercise row (right/wrong mark, play icon, word and explanation)
 * and its exercise and viewModel variables; WordExerciseBinding binds them.
 */
public abstract class WordExerciseBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivSound;

    @NonNull
    public final android.widget.ImageView ivPlay;

    @NonNull
    public final android.widget.TextView tvWord;

    @NonNull
    public final android.widget.TextView tvExplain;

    @Bindable
    protected com.welrinix.lib.game.bean.ExerciseBean mExercise;

    @Bindable
    protected com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass may
     * register.
     */
    protected WordExerciseBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivSound
            , android.widget.ImageView ivPlay
            , android.widget.TextView tvWord
            , android.widget.TextView tvExplain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSound = ivSound;
        this.ivPlay = ivPlay;
        this.tvWord = tvWord;
        this.tvExplain = tvExplain;
    }

    @Nullable
    public com.welrinix.lib.game.bean.ExerciseBean getExercise() {
        return mExercise;
    }

    @Nullable
    public com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel getViewModel() {
        return mViewModel;
    }
}
