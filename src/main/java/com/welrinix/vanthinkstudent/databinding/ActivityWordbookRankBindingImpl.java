/*
 * Binds a wordbook ranking screen to a WordbookRankBean, putting the bean's picture URL into the
 * crown image and its hint text into the score text. The constructor fills 20 view slots from the
 * inflated tree, with slot 3 holding the included net status binding exposed as progressHeader,
 * and then marks everything dirty. Setters set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits and clears them, updates the two bound views only
 * when the bean bit or the full-refresh bit is set, and always passes on to the include.
 * Invalidation, pending checks and lifecycle owner changes are passed to progressHeader as well.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.core.binding.ImageBindingAdapters;
import com.welrinix.student.R;
import com.welrinix.student.data.model.wordbook.WordbookRankBean;
import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

public class ActivityWordbookRankBindingImpl extends WordbookRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Dirty bits: 0x1 is set when the included net status binding reports a change, 0x2 when a new
     * rank bean is set, and 0x4 by invalidateAll for a full refresh. The field starts at -1,
     * meaning all bits, but the constructor's call to invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        // The count of 20 matches the slot count given to mapBindings. The include is declared on
        // slot 0, the root, which places net_status_layout's binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"net_status_layout"},
                new int[]{3}, new int[]{R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_content_view, 4);
        sViewsWithIds.put(R.id.top_blank, 5);
        sViewsWithIds.put(R.id.detail_container, 6);
        sViewsWithIds.put(R.id.iv_share, 7);
        sViewsWithIds.put(R.id.dec_icon, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.tv_rank, 10);
        sViewsWithIds.put(R.id.rv_rank, 11);
        sViewsWithIds.put(R.id.no_rank, 12);
        sViewsWithIds.put(R.id.status_container, 13);
        sViewsWithIds.put(R.id.placeholder_status_bar, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(butterknife.R.id.title, 16);
        sViewsWithIds.put(R.id.tv_screen, 17);
        sViewsWithIds.put(R.id.rv_holder, 18);
        sViewsWithIds.put(R.id.rv_mine_container, 19);
    }

    public ActivityWordbookRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityWordbookRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, and local field 0 is the included net status
        // binding. Each cast must match the view type in its slot, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 1
                , (ImageView) bindings[15]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ViewStubBinding) bindings[3]
                , (ImageView) bindings[12]
                , (PlaceHolderStatusBar) bindings[14]
                , (View) bindings[18]
                , (RecyclerView) bindings[19]
                , (RecyclerView) bindings[11]
                , (ConstraintLayout) bindings[13]
                , (NestedScrollView) bindings[4]
                , (TextView) bindings[16]
                , (View) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[17]
                , (View) bindings[9]
        );
        this.crownImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are dropped. 0x4 alone is enough
            // because executeBindings tests against the mask 0x6, which contains it.
            mDirtyFlags = 4;
        }
        this.progressHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setRankBean((WordbookRankBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRankBean(@Nullable WordbookRankBean RankBean) {
        this.mRankBean = RankBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNetStatusLayout((ViewStubBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNetStatusLayout(ViewStubBinding NetStatusLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.progressHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setter that runs after the snapshot
        // sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rankBeanPicUrl = null;
        WordbookRankBean rankBean = mRankBean;
        String rankBeanHintText = null;

        // The bean is read only for bit 0x2 (new bean) or bit 0x4 (full refresh). A change in the
        // include alone skips this block, e.g. 0x1 & 0x6 = 0. A null bean leaves both strings
        // null, and those nulls are what the views receive.
        if ((dirtyFlags & 0x6L) != 0) {
                if (rankBean != null) {
                    // read rankBean.picUrl
                    rankBeanPicUrl = rankBean.getPicUrl();
                    // read rankBean.hintText
                    rankBeanHintText = rankBean.getHintText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapters.loadImage(this.crownImage, rankBeanPicUrl, 0, 0);
            TextViewBindingAdapter.setText(this.scoreText, rankBeanHintText);
        }
        // This runs whatever the flags are, so the include clears its own pending work on every
        // pass of this binding.
        executeBindingsOn(this.progressHeader);
    }

}
