/*
 * Connects the video trim layout to VideoTrimBinding. The constructor maps the root and six
 * id-registered views into a seven-slot array, passes slots 1–6 to the parent with 0 observed
 * fields, then sets the dirty bit and requests a rebind. setVariable recognises one variable id,
 * videoPath, and returns false for any other; executeBindings clears the dirty bit.
 */
package com.welrinix.lib.media.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.media.BR;

public class VideoTrimBindingImpl extends VideoTrimBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers pick the parent field each view lands in: control 1 → controlButton, time 2
        // → timeText, rv 3 → thumbnailList, slider 4 → rangeSlider, rule 5 → ruleText, playerView
        // 6 → playerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.media.R.id.control, 1);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.time, 2);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.rv, 3);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.slider, 4);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.rule, 5);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.playerView, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideoTrimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoTrimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.welrinix.lib.media.video.crop.RangeSlider) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses bit 0x2 as the mark-everything bit; hasPendingBindings reports true until
     * executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Null or a String is passed on to setVideoPath; a non-String value throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.videoPath == variableId) {
            setVideoPath((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoPath(@Nullable String VideoPath) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is all a pass does, since no view takes a bound value.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
