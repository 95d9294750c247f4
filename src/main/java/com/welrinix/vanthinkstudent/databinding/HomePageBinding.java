/*
 * Binds a home page layout that has no variables of its own: it locates thirteen views, two of
 * them included layouts, passes most to its superclass and acts as parent of the included title
 * bar and network status bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings are each forwarded to both children. The page therefore counts as pending while
 * either child has work, and a pass on the page runs both children's passes.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomePageBinding extends BannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The root (slot 0) includes two layouts: the title bar binding lands in slot 1 and the
        // network status binding in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar", "net_status_layout"},
            new int[] {1, 2},
            new int[] {com.welrinix.student.R.layout.include_title_bar,
                com.welrinix.student.R.layout.net_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views found by id take slots 3 to 12, which with slots 0 to 2 makes the 13 passed
        // to mapBindings.
        sViewsWithIds.put(com.welrinix.student.R.id.page, 3);
        sViewsWithIds.put(com.welrinix.student.R.id.head_container, 4);
        sViewsWithIds.put(com.welrinix.student.R.id.vp, 5);
        sViewsWithIds.put(com.welrinix.student.R.id.indicator, 6);
        sViewsWithIds.put(com.welrinix.student.R.id.name, 7);
        sViewsWithIds.put(com.welrinix.student.R.id.share, 8);
        sViewsWithIds.put(com.welrinix.student.R.id.dec, 9);
        sViewsWithIds.put(com.welrinix.student.R.id.text_arrow, 10);
        sViewsWithIds.put(com.welrinix.student.R.id.rv, 11);
        sViewsWithIds.put(com.welrinix.student.R.id.try_it_learn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.welrinix.vanthinkstudent.databinding.ViewStubBinding mboundView21;

    public HomePageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));

    }
    private HomePageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the title bar, as
        // onFieldChange shows.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.welrinix.vanthinkstudent.databinding.IncludeTitleBarBinding) bindings[1]
            , (com.welrinix.vanthinkstudent.widget.IndicatorView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.welrinix.lib.core.widget.BroadcastViewPaper) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (com.welrinix.vanthinkstudent.databinding.ViewStubBinding) bindings[2];
        // Marks the status binding as a child of this one, so its rebind requests go through this
        // parent; the title bar binding reaches the superclass from slot 1.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated before requestRebind so the scheduled pass finds them dirty as
        // well.
        titleBar.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the page's own flags: either child having work makes the page pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.welrinix.vanthinkstudent.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.welrinix.vanthinkstudent.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // Field id 0 means all title bar properties changed; it raises bit 0x1, which
        // executeBindings never tests, and returning true asks for a rebind that then runs the
        // children.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so they follow the page's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The page binds no values itself, so it only clears its flags before running the
            // children.
            mDirtyFlags = 0;
        }
        // The title bar runs first, then the status layout.
        executeBindingsOn(titleBar);
        executeBindingsOn(mboundView21);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
