/*
 * Binds the paged preview layout into PreviewPagerBinding. The static table maps four ids to slots
 * 1 to 4, and mapBindings fills a 5-slot array with slot 0 as the root. The private constructor
 * casts the slots into superclass order, then marks the binding dirty. Dirty state is a single
 * long guarded by this object's lock.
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

public class PreviewPagerBindingImpl extends PreviewPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MediaId.vp, 1);
        sViewsWithIds.put(MediaId.top_area, 2);
        sViewsWithIds.put(MediaId.back, 3);
        sViewsWithIds.put(MediaId.num, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public PreviewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // If an id is added to the table, this size must grow so its slot fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PreviewPagerBindingImpl(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        // Slot 3 (back), slot 4 (num), slot 2 (top_area), then slot 1 (vp), matching the
        // superclass parameters.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.welrinix.lib.media.picture.PhotoViewPager) bindings[1]
        );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
