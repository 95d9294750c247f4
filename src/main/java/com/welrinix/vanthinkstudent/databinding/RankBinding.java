/*
 * Binds a ranking layout for HomeBinding: one included net_status_layout, twenty-one views mapped
 * by id and one HeadContainerView that carries a binding expression. All views are passed in the
 * superclass parameter order. The only expression clips that head container to an oval, and it
 * runs when invalidateAll has set bit 0x1. Each executeBindings pass then rebinds the included
 * child. Invalidation, pending checks and the lifecycle owner all reach both this binding and the
 * child.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;
import com.welrinix.student.widget.CornerTextView;
import com.welrinix.student.widget.HeadContainerView;
import com.welrinix.student.widget.binding.ViewBindingAdapters;
import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

public class RankBinding extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are twenty-four slots: the root at 0, the expression-bound head container at 1,
        // the include at 2 and the id-mapped views at 3 to 23.
        INCLUDES = new ViewDataBinding.IncludedLayouts(24);
        INCLUDES.setIncludes(0,
                new String[] {"net_status_layout"},
                new int[] {2},
                new int[] {R.layout.net_status_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.top_background, 3);
        VIEW_IDS.put(R.id.placeholder_status_bar, 4);
        VIEW_IDS.put(R.id.back, 5);
        // This id is read from butterknife.R rather than the app's R class. mapBindings only needs
        // it to match the view's id at runtime.
        VIEW_IDS.put(butterknife.R.id.title, 6);
        VIEW_IDS.put(R.id.first_container, 7);
        VIEW_IDS.put(R.id.first_medal, 8);
        VIEW_IDS.put(R.id.first_name, 9);
        VIEW_IDS.put(R.id.first_num, 10);
        VIEW_IDS.put(R.id.second_container, 11);
        VIEW_IDS.put(R.id.second_head, 12);
        VIEW_IDS.put(R.id.second_medal, 13);
        VIEW_IDS.put(R.id.second_name, 14);
        VIEW_IDS.put(R.id.second_num, 15);
        VIEW_IDS.put(R.id.third_container, 16);
        VIEW_IDS.put(R.id.third_head, 17);
        VIEW_IDS.put(R.id.third_medal, 18);
        VIEW_IDS.put(R.id.third_name, 19);
        VIEW_IDS.put(R.id.third_num, 20);
        VIEW_IDS.put(R.id.rv, 21);
        VIEW_IDS.put(R.id.rv_item, 22);
        VIEW_IDS.put(R.id.rank_empty, 23);
    }
    // views
	@NonNull
	private final ConstraintLayout rootLayout;
    @Nullable
    private final ViewStubBinding netStatusBinding;

    public RankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_IDS));
    }
    private RankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order groups views by podium place rather than by slot. First place uses
        // slots 1 and 7 to 10, second place uses 11 to 15 and third place uses 16 to 20.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (HeadContainerView) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (CornerTextView) bindings[10]
            , (PlaceHolderStatusBar) bindings[4]
            , (ImageView) bindings[23]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[22]
            , (ConstraintLayout) bindings[11]
            , (HeadContainerView) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (CornerTextView) bindings[15]
            , (ConstraintLayout) bindings[16]
            , (HeadContainerView) bindings[17]
            , (ImageView) bindings[18]
            , (TextView) bindings[19]
            , (CornerTextView) bindings[20]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            );
        // Slot 1 is found by its binding tag rather than by an id, so that tag is cleared once it
        // has been mapped.
        this.headContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This must be set before invalidateAll, which calls netStatusBinding.invalidateAll.
        this.netStatusBinding = (ViewStubBinding) bindings[2];
        setContainedBinding(this.netStatusBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just 0x1, which is the bit
                // executeBindings tests.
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
        // A child with pending work makes this binding report pending work, even when its own
        // flags are clear.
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
        // Forwarded so the included layout uses the same lifecycle owner.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, and clipOval then runs outside it.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // For example, invalidateAll sets 0x1, so the next pass clips the head container.
                // A pass that finds 0 leaves the clipping as it was.
                ViewBindingAdapters.clipOval(this.headContainer, true);
        }
        // The child is rebound last, in the same pass as the local work.
        executeBindingsOn(netStatusBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
