/*
 * Binds a clear-cache layout that has one included net_status_layout and eight views mapped by id.
 * The views go to the RefreshListBinding constructor, and the included binding is kept as a child.
 * The layout has no binding expressions of its own, so the methods only keep the dirty flag in
 * step with the child. invalidateAll marks both as dirty, executeBindings clears the flag and
 * rebinds the child, and hasPendingBindings reports work pending in either.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;
import com.welrinix.student.widget.RefreshLayout;

public class ClearCacheBinding extends RefreshListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are ten slots: the root at 0, the include at 1 and the id-mapped views at 2 to 9.
        // This size must match the count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view at slot 0, and its binding is stored in slot 1.
        INCLUDES.setIncludes(0,
                new String[] {"net_status_layout"},
                new int[] {1},
                new int[] {R.layout.net_status_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title_container, 2);
        VIEW_IDS.put(R.id.search, 3);
        VIEW_IDS.put(R.id.clear_cache, 4);
        VIEW_IDS.put(R.id.label_title, 5);
        VIEW_IDS.put(R.id.rv_label_main, 6);
        VIEW_IDS.put(R.id.refresh, 7);
        VIEW_IDS.put(R.id.rv, 8);
        VIEW_IDS.put(R.id.empty, 9);
    }
    // views
	@NonNull
	private final ConstraintLayout rootLayout;
    @Nullable
    private final ViewStubBinding netStatusBinding;

    public ClearCacheBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 10-entry array, using the
        // indexes that INCLUDES and VIEW_IDS declare.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }
    private ClearCacheBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange never has a field to
        // route. Views are passed in the order the superclass constructor expects, not in slot
        // order.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (RefreshLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        // This must be assigned before invalidateAll runs at the end of the constructor, because
        // invalidateAll calls into it.
        this.netStatusBinding = (ViewStubBinding) bindings[1];
        setContainedBinding(this.netStatusBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. Any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        netStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (netStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this binding.
        netStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the child is rebound, so an invalidateAll that arrives
            // during the child pass sets it again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(netStatusBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
