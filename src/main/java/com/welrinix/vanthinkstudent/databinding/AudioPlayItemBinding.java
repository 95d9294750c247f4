/*
 * Abstract data-binding base for an audio list item that holds the non-null AudioPlayItemView and
 * a bindable Audio variable. No setter is declared here, so getAudio returns whatever mAudio
 * currently holds, and null until something assigns it.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.welrinix.lib.media.audio.list.AudioPlayItemView;
import com.welrinix.student.data.model.homework.PhotoworkBean;

public abstract class AudioPlayItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final AudioPlayItemView audioPlayView;
    // variables
    @Bindable
    protected PhotoworkBean.Audio mAudio;

    protected AudioPlayItemBinding(Object bindingComponent, View root, int localFieldCount
        , AudioPlayItemView audioPlayView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.audioPlayView = audioPlayView;
    }

    @Nullable
    public PhotoworkBean.Audio getAudio() {
        return mAudio;
    }
}
