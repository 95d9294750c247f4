/*
 * Wires up a chapter detail layout that has no data variables. It finds its views and holds two
 * included bindings: a title bar exposed as headerBinding, and a net status layout kept here as
 * netStatusLayout. Refresh, pending-check and lifecycle calls go to this binding and to both
 * includes. Both includes sit inside contentLayout, with the title bar in slot 2 and the net
 * status layout in slot 3. executeBindings only clears this binding's flags and then runs any
 * pending work in the two includes.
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

public class ChapterDetailBinding extends ActivityAi2ChapterDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    @Nullable
    private final ViewStubBinding netStatusLayout;
    /**
     * Bit 0x2 marks a full refresh from invalidateAll, and bit 0x1 marks a change reported by the
     * title bar include. executeBindings clears both without reading them, so they only affect
     * hasPendingBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The includes are declared on slot 1, the inner contentLayout, which puts the title bar
        // binding in slot 2 and the net status binding in slot 3 of the 20 slots.
        sIncludes.setIncludes(1, new String[] {"include_title_bar","net_status_layout"},
                new int[] {2,3}, new int[] {R.layout.include_title_bar, R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_name, 4);
        sViewsWithIds.put(R.id.node_name, 5);
        sViewsWithIds.put(R.id.chapter_name, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.dialog, 8);
        sViewsWithIds.put(androidx.legacy.v4.R.id.top, 9);
        sViewsWithIds.put(R.id.content_container, 10);
        sViewsWithIds.put(R.id.hint, 11);
        sViewsWithIds.put(R.id.button_container, 12);
        sViewsWithIds.put(R.id.with_cancel_container, 13);
        sViewsWithIds.put(R.id.cancel, 14);
        sViewsWithIds.put(R.id.confirm, 15);
        sViewsWithIds.put(R.id.anti_dialog, 16);
        sViewsWithIds.put(butterknife.R.id.title, 17);
        sViewsWithIds.put(R.id.content, 18);
        sViewsWithIds.put(R.id.know, 19);
    }

    public ChapterDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ChapterDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the title bar binding, which onFieldChange routes to
        // onChangeTitleBar.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[15]
                , (ImageView) bindings[18]
                , (ConstraintLayout) bindings[10]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[8]
                , (TextView) bindings[11]
                , (IncludeTitleBarBinding) bindings[2]
                , (ImageView) bindings[19]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[17]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[13]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.netStatusLayout = (ViewStubBinding) bindings[3];
        // Only the net status include is registered here, since the title bar binding goes to the
        // superclass constructor instead. setContainedBinding makes this binding the include's
        // parent.
        setContainedBinding(this.netStatusLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending bits. Both includes are then invalidated, and a
            // single rebind is requested.
            mDirtyFlags = 0x2L;
        }
        this.headerBinding.invalidateAll();
        netStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (netStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout has no variables; every id is reported as handled.
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(IncludeTitleBarBinding TitleBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id returns false and leaves the flags unchanged.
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
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        netStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // No bit is read because no view in this layout is bound to data. Clearing first stops
        // hasPendingBindings from reporting work already done, and then the includes run their own
        // pending bindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(netStatusLayout);
    }

}
