/*
 * Builds a list screen binding with two included layouts, a network-status stub and a title bar,
 * plus a RecyclerView, an empty-state text, a start button and a content layout. The constructor
 * maps seven slots, links the two included bindings as children, tags the root and schedules a
 * first pass. The layout has no variables, so the only dirty bit is the full-rebind bit 0x1. Each
 * pass clears that bit and then runs the children's pending work.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_wordbook_test_preview: maps its views into ContentListBinding by their ids and binds its included layouts. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class WordbookTestBinding extends ContentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots: the root, the two includes at slots 1 and 3 under slot 0, and four
        // id-mapped views at slots 2, 4, 5 and 6. The constructor casts slot 1 to ViewStubBinding
        // and slot 3 to TitleStatusBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"net_status_layout", "include_status_title_bar"},
            new int[] {1, 3},
            new int[] {R.layout.net_status_layout, R.layout.include_status_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.empty_text, 4);
        sViewsWithIds.put(R.id.btn_start, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public WordbookTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WordbookTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewStubBinding) bindings[1]
            , (RecyclerView) bindings[2]
            , (TitleStatusBinding) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Links each child to this parent, so a rebind the child requests is forwarded here.
        setContainedBinding(this.statusStub);
        setContainedBinding(this.includedFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the children as well makes the next pass redo their bindings, not only this
        // one's.
        statusStub.invalidateAll();
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either child still has work. The checks stop at the first that
        // does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusStub.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, since this binding keeps no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties any LiveData the children observe to the same lifecycle as
        // this screen.
        statusStub.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run after this binding's flags are cleared, each with its own pending work.
        executeBindingsOn(statusStub);
        executeBindingsOn(includedFooter);
    }
}
