/*
 * Fills MediaPickPreviewBinding's view fields from an inflated preview layout. mapBindings walks
 * the tree and places the root plus each id listed in the static table into a 12-slot array. The
 * private constructor casts those slots into the superclass fields, then marks the binding dirty.
 * The layout declares no variables, so a rebind does nothing but clear the flag that
 * hasPendingBindings reads.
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

public class MediaPickPreviewBindingImpl extends MediaPickPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids fill slots 1 to 11 and slot 0 holds the root, hence the 12 below. For example,
        // is_select lands in slot 10, is cast to MediaPickView and becomes selectView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MediaId.all_vp, 1);
        sViewsWithIds.put(MediaId.top_area, 2);
        sViewsWithIds.put(MediaId.back, 3);
        sViewsWithIds.put(MediaId.num, 4);
        sViewsWithIds.put(MediaId.confirm, 5);
        sViewsWithIds.put(MediaId.bottom_area, 6);
        sViewsWithIds.put(MediaId.select_rv, 7);
        sViewsWithIds.put(MediaId.division_line, 8);
        sViewsWithIds.put(MediaId.select_container, 9);
        sViewsWithIds.put(MediaId.is_select, 10);
        sViewsWithIds.put(MediaId.select_hint, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public MediaPickPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MediaPickPreviewBindingImpl(DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        // The order must match MediaPickPreviewBinding's constructor: viewPager from slot 1, then
        // backButton from slot 3, then topArea from slot 2. Swapping two entries without changing
        // that signature makes a cast throw.
        super(bindingComponent, root, 0
                , (com.welrinix.lib.media.picture.PhotoViewPager) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.welrinix.lib.media.pick.widget.MediaPickConfirmTextView) bindings[5]
                , (android.view.View) bindings[8]
                , (com.welrinix.lib.media.pick.widget.MediaPickView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first scheduled rebind call executeBindings once, which clears
        // the flag.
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
        // Returns true for any id even though nothing is stored, because the layout has no
        // variables to accept.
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
