/*
 * Maps a two-slot layout, made of the root constraint layout and an audio play item view found by
 * its resource id, and keeps the binding's dirty-flag cycle so pending work clears after one pass.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.student.R;

/**
 * Binds no model data. The mAudio view is looked up by id and filled elsewhere, so every variable
 * is only stored or ignored.
 */
public class PhotoworkAudioBinding extends ItemPhotoworkAudioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 is found by this id rather than by a binding tag, and the superclass receives it
        // as the audio play item view.
        sViewsWithIds.put(R.id.audio_play_view, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public PhotoworkAudioBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PhotoworkAudioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welrinix.lib.media.audio.list.AudioPlayItemView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, so hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both ids report true, so callers treat them as handled even though neither value reaches
        // a view.
        if (45 == variableId) {
            setAudio((com.welrinix.student.data.model.homework.PhotoworkBean.Audio) variable);
        }
        else if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAudio(@Nullable com.welrinix.student.data.model.homework.PhotoworkBean.Audio Audio) {
        // No dirty bit is set and no rebind is requested, so setting a new audio schedules no bind
        // pass.
        this.mAudio = Audio;
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // the position variable is not bound in this layout
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind pass; without it, hasPendingBindings would keep
        // returning true after the constructor's invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
