/*
 * Turns one RankBean into text and an image on a ranking screen and keeps an included status
 * layout in step. mapBindings collects the root, the include and the views with ids into a 20-slot
 * array, and the private constructor casts those slots into the base class fields. setRank stores
 * the bean and sets bit 0x1, invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings then writes tv_screen, count_text, name_text and crown_icon if either bit is
 * set, and rebinds the include on every pass. Access to the flags is guarded by this object's
 * lock.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.vanthinkstudent.bean.listening.RankBean;
import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

import com.welrinix.student.R;
import com.welrinix.student.widget.binding.ViewBindingAdapters;

/**
 * Binding for layout/activity_daily_listening_rank2: maps its views into ListeningRankBinding by their ids and binds its included layouts.
 * The rank's hint (its class, or how to join one) shows in tv_screen, the student's count and nickname in
 * count_text and name_text, and its picture in crown_icon.
 */
public class ActivityDailyListeningRank2BindingImpl extends ListeningRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and its only include, net_status_layout, fills slot 6. The other 18
        // slots, 1 to 5 and 7 to 19, are views found by the ids in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
            new String[] {"net_status_layout"},
            new int[] {6},
            new int[] {R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share, 1);
        sViewsWithIds.put(R.id.second_icon, 2);
        sViewsWithIds.put(R.id.rank_item_layout, 3);
        sViewsWithIds.put(R.id.third_icon, 4);
        sViewsWithIds.put(R.id.crown_icon, 5);
        sViewsWithIds.put(R.id.no_rank, 7);
        sViewsWithIds.put(R.id.status_bar, 8);
        sViewsWithIds.put(R.id.top_blank, 9);
        sViewsWithIds.put(R.id.rv_rank, 10);
        sViewsWithIds.put(R.id.rv_mine_container, 11);
        sViewsWithIds.put(R.id.status_container, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.divider_bottom, 15);
        sViewsWithIds.put(R.id.tv_screen, 16);
        sViewsWithIds.put(R.id.count_text, 17);
        sViewsWithIds.put(R.id.name_text, 18);
        sViewsWithIds.put(R.id.divider_end, 19);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public ActivityDailyListeningRank2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 entries, so every index used in sIncludes and sViewsWithIds must lie
        // between 0 and 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityDailyListeningRank2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has no case to handle and
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ViewStubBinding) bindings[6]
            , (ImageView) bindings[7]
            , (PlaceHolderStatusBar) bindings[8]
            , (View) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (NestedScrollView) bindings[13]
            , (TextView) bindings[14]
            , (View) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (View) bindings[19]
            );
        ((View) bindings[0]).setTag(null);
        // This runs after super has assigned stubLayout, so the include is rebound as part of this
        // binding.
        setContainedBinding(this.stubLayout);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs with a null rank and sets all four views
        // to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, leaving only the full-rebind
                // bit, which executeBindings treats the same as a new rank.
                mDirtyFlags = 0x2L;
        }
        stubLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending while either it or the include still has a pass outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stubLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id returns false, so the rank can only arrive through setRank.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setRank(@Nullable RankBean value) {
        this.mRank = value;
        synchronized(this) {
            // The rank bit is set under the lock, so a concurrent executeBindings either sees it
            // now or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the include observes under the same lifecycle.
        stubLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setRank that arrives
            // during this pass sets the bit again and triggers another rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mRank is read once, so all four views show the same bean even if setRank runs in the
        // middle of the pass.
        RankBean rank = mRank;
        // The mask 0x3 covers both the rank bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(tvScreen, rank == null ? null : rank.hintText);
            // A null rank clears every view. Otherwise count is turned into text, so a count of 12
            // becomes "12".
            TextViewBindingAdapter.setText(countText, rank == null ? null : String.valueOf(rank.count));
            TextViewBindingAdapter.setText(nameText, rank == null ? null : rank.nickname);
            ViewBindingAdapters.loadImage(crownIcon, rank == null ? null : rank.picUrl, null, null);
        }
        // The include is rebound on every pass, whichever bits were set.
        executeBindingsOn(stubLayout);
    }
}
