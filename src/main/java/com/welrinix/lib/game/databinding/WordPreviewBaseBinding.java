/*
 * Gives a subclass the audio icon, remove label, word and explanation views, fixed by the
 * constructor, and keeps the exercise and word preview view model it binds. Both variables are
 * written by the subclass and read back through the getters; both are null until set.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.ui.game.preview.word.WordPreviewViewModel;

/**
 * Holds the views of a word-preview row (audio button, removal label, word and explanation) and
 * its exercise and viewModel variables; WordPreviewBinding binds them.
 */
public abstract class WordPreviewBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final TextView tvRemove;

    @NonNull
    public final TextView tvWord;

    @NonNull
    public final TextView tvExplain;

    /**
     * Named without the m prefix, so a subclass writes this.exercise and this.viewModel.
     */
    @Bindable
    protected ExerciseBean exercise;

    @Bindable
    protected WordPreviewViewModel viewModel;

    protected WordPreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivAudio
            , TextView tvRemove
            , TextView tvWord
            , TextView tvExplain) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudio = ivAudio;
        this.tvRemove = tvRemove;
        this.tvWord = tvWord;
        this.tvExplain = tvExplain;
    }

    @Nullable
    public ExerciseBean getExercise() {
        return exercise;
    }

    @Nullable
    public WordPreviewViewModel getViewModel() {
        return viewModel;
    }
}
