/*
 * Binds one chapter row by putting a segment's icon into the cover image and its name into the
 * title text. setSegment, or setVariable with id 45, stores the segment, sets dirty bit 0x1 and
 * asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears
 * the flags. If either bit is set, it reads the segment, treating a null segment as a null name
 * and icon, and pushes both values to the views. The list and empty views in slots 3 and 4 are
 * only handed to the superclass and are never bound here.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;
import com.welrinix.student.data.model.ai.Ai2ChapterDetailBean;

public class ItemAi2ChapterBindingImpl extends ItemAi2ChapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list and the empty view are located by id; slots 1 and 2 are not in this map.
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.empty, 4);
    }

    public ItemAi2ChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAi2ChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: empty view, cover image, title text,
        // then list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.coverImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds whatever segment is present, even a
        // null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind uses bit 0x2 so it stays distinct from the segment bit 0x1.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (45 == variableId) {
            setSegment((com.welrinix.student.data.model.ai.Ai2ChapterDetailBean.Segment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSegment(@Nullable Ai2ChapterDetailBean.Segment Segment) {
        // The field is written before the flag is set, so the pass that sees bit 0x1 reads the new
        // segment.
        this.mSegment = Segment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 45 changed, then schedules the pass.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String segmentIcon = null;
        Ai2ChapterDetailBean.Segment segment = this.mSegment;
        java.lang.String segmentName = null;

        // The mask 0x3 is the segment bit 0x1 plus the full-rebind bit 0x2. For example, after
        // setSegment the flags are 0x1, and 0x1 & 0x3 = 0x1, so both values are read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (segment != null) {
                    // read segment.name
                    segmentName = segment.getName();
                    // read segment.icon
                    segmentIcon = segment.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Values are pushed even when the segment is null, so a reused row's earlier title is
            // replaced with null text rather than kept.
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.coverImage, segmentIcon, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, segmentName);
        }
    }
    // dirty flag: 0x1 segment, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
