/*
 * Concrete binding for RankBoardBinding's screen: it resolves all twenty-two views of its layout
 * into one array, hands twenty-one of them to the parent constructor and keeps the
 * ConstraintLayout root itself. The only expression applied is clipOval on firstHead with true.
 * executeBindings runs it when bit 0x1 is set, and the constructor sets that bit through
 * invalidateAll. There are no variables, so nothing but another invalidateAll call sets that bit
 * again.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class RankBoardBindingImpl extends RankBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 21 are found by view id; slot 0 is the root. Slot 1, firstHead, is absent
        // from this map because it carries the clipOval expression and is found by its binding tag
        // instead.
        sViewsWithIds.put(R.id.top_background, 2);
        sViewsWithIds.put(R.id.placeholder_status_bar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(butterknife.R.id.title, 5);
        sViewsWithIds.put(R.id.first_container, 6);
        sViewsWithIds.put(R.id.first_medal, 7);
        sViewsWithIds.put(R.id.first_name, 8);
        sViewsWithIds.put(R.id.first_num, 9);
        sViewsWithIds.put(R.id.second_container, 10);
        sViewsWithIds.put(R.id.second_head, 11);
        sViewsWithIds.put(R.id.second_medal, 12);
        sViewsWithIds.put(R.id.second_name, 13);
        sViewsWithIds.put(R.id.second_num, 14);
        sViewsWithIds.put(R.id.third_container, 15);
        sViewsWithIds.put(R.id.third_head, 16);
        sViewsWithIds.put(R.id.third_medal, 17);
        sViewsWithIds.put(R.id.third_name, 18);
        sViewsWithIds.put(R.id.third_num, 19);
        sViewsWithIds.put(R.id.indicator, 20);
        sViewsWithIds.put(R.id.vp, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RankBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 must exceed the highest slot index used, 21, or mapBindings would have no
        // room for the ViewPager2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RankBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot whose id matches the parameter: backButton takes slot 4, mapped
        // from R.id.back, and title takes slot 5. Reordering these arguments would therefore bind
        // views to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.welrinix.student.widget.HeadContainerView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.welrinix.student.widget.CornerTextView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.welrinix.student.widget.HeadContainerView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.welrinix.student.widget.CornerTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.welrinix.student.widget.HeadContainerView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.welrinix.student.widget.CornerTextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            );
        // firstHead was located through its tag, so the tag is cleared once the view is stored, as
        // is done for the root just after.
        this.firstHead.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return true;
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
        // Bit 0x1 is set only by invalidateAll, so the oval clip is reapplied after a full
        // invalidation and skipped on any other rebind.
        if ((dirtyFlags & 0x1L) != 0) {

                com.welrinix.student.widget.binding.ViewBindingAdapters.clipOval(this.firstHead, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
