/*
 * Binding base for a layout holding an audio player view and a RecyclerView. It declares no layout
 * variables and only exposes those two views as final fields.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.media.audio.AudioPlayView;

public abstract class AudioPlayListBinding extends ViewDataBinding {
    @NonNull
    public final AudioPlayView audioPlay;

    @NonNull
    public final RecyclerView list;

    protected AudioPlayListBinding(Object bindingComponent, View root, int localFieldCount,
                                   AudioPlayView audioPlay, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.audioPlay = audioPlay;
        this.list = list;
    }

}
