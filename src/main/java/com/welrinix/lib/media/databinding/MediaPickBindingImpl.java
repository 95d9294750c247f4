/*
 * Wires the media-pick screen's inflated views into the MediaPickBinding superclass. The static id
 * table tells mapBindings which slot each view goes into, and the public constructor has
 * mapBindings fill a 13-slot array from the view tree. The private constructor then casts each
 * slot into the superclass constructor. The layout has no variables or observable fields, so the
 * binding cycle only moves a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.welrinix.lib.media.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.media.MediaId;

public class MediaPickBindingImpl extends MediaPickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the ids take slots 1 through 12. The size of 13
        // passed to mapBindings must stay one more than the highest slot used here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MediaId.top_area, 1);
        sViewsWithIds.put(MediaId.back, 2);
        sViewsWithIds.put(MediaId.folder_name_container, 3);
        sViewsWithIds.put(MediaId.tv_folder_name, 4);
        sViewsWithIds.put(MediaId.folder_arrow, 5);
        sViewsWithIds.put(MediaId.tv_confirm, 6);
        sViewsWithIds.put(MediaId.rv_image, 7);
        sViewsWithIds.put(MediaId.folder_container, 8);
        sViewsWithIds.put(MediaId.masking, 9);
        sViewsWithIds.put(MediaId.rv_folder, 10);
        sViewsWithIds.put(MediaId.bottom_are, 11);
        sViewsWithIds.put(MediaId.tv_preview, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public MediaPickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MediaPickBindingImpl(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 2 (back) comes
        // first. Each cast must match that view's class in the layout, or construction throws
        // ClassCastException. The 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.view.View) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.welrinix.lib.media.pick.widget.MediaPickConfirmTextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
        );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then records this
        // binding on the root view so it can be looked up from that view later.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Field initializers run as soon as super returns, so by this point the all-ones start
            // value is already set and is replaced with a single dirty bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check is inside the lock so it reads the value most recently written by
            // invalidateAll or executeBindings on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
