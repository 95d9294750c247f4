/*
 * Binding base for the fs play screen. It exposes an audio player, an options view with its
 * container, a floating action button, and question text inside a nested scroll view. Its layout
 * variables are the FsModel and the PlayFsFragment.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.bean.game.FsModel;
import com.welrinix.lib.game.play.fs.PlayFsFragment;
import com.welrinix.lib.game.widget.OptionsView;
import com.welrinix.lib.media.audio.AudioPlayView;

public abstract class FsBinding extends ViewDataBinding {
    @NonNull
    public final AudioPlayView audioPlay;

    @NonNull
    public final LinearLayout optionsContainer;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final OptionsView options;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView questionText;

    @Bindable
    protected FsModel model;

    /**
     * The fragment itself is a layout variable, so layout expressions can refer to it directly.
     * Only this variable gets an abstract setter here; model has none.
     */
    @Bindable
    protected PlayFsFragment state;

    protected FsBinding(Object bindingComponent, View root, int localFieldCount,
                        AudioPlayView audioPlay, LinearLayout optionsContainer,
                        FloatingActionButton fab, OptionsView options,
                        NestedScrollView scrollView, TextView questionText) {
        super(bindingComponent, root, localFieldCount);
        this.audioPlay = audioPlay;
        this.optionsContainer = optionsContainer;
        this.fab = fab;
        this.options = options;
        this.scrollView = scrollView;
        this.questionText = questionText;
    }

    public abstract void setState(@Nullable PlayFsFragment state);

}
