/*
 * Binds the single-photo layout into PhotoBinding. mapBindings fills a 3-slot array (root, photo,
 * back), and the private constructor casts those slots into the superclass fields. Construction
 * ends with invalidateAll, which sets a one-bit dirty flag and requests a rebind. With no
 * variables, executeBindings only resets that flag, and hasPendingBindings reports it.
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

public class PhotoBindingImpl extends PhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MediaId.photo, 1);
        sViewsWithIds.put(MediaId.back, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public PhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slot 0 for the root plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PhotoBindingImpl(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        // Superclass order puts backButton first, so slot 2 is read before slot 1. A layout change
        // to either view's class breaks the matching cast.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.welrinix.lib.media.picture.PhotoView) bindings[1]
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
        // Nothing is written to the views. Clearing the flag makes hasPendingBindings return false
        // until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
