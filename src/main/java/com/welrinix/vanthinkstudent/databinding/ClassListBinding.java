/*
 * Binds a class-list screen made of a title bar child, a net-status child, an add button, a list
 * and an empty-state hint. The title bar is handed to the parent and watched as local field 0,
 * while the net-status child is held here and registered with setContainedBinding. invalidateAll
 * queues a full rebind, which sets a fixed title on the title bar; later passes that come only
 * from a title-bar change forward pending work to both children without setting the title again.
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

public class ClassListBinding extends ListWithToolbarBinding
     {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
                // Both includes hang under slot 0 (the root) and land in slots 1 and 2, which the
                // constructor casts to IncludeTitleBarBinding and ViewStubBinding.
                sIncludes.setIncludes(0,
                new String[] {"include_title_bar", "net_status_layout"},
                new int[] {1, 2},
                new int[] {R.layout.include_title_bar, R.layout.net_status_layout});
        // Slots 3 to 5 are plain views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_class, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.no_class_hint, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Held here rather than passed to the parent; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all reach the child through this field.
     */
    @Nullable
    private final ViewStubBinding netStatusLayout;

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag: 0x1 toolbar changed, 0x2 full rebind requested
    private  long dirtyFlags = -1L;
    public ClassListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClassListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the title bar, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (IncludeTitleBarBinding) bindings[1]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Must be assigned before invalidateAll below, which calls netStatusLayout.invalidateAll
        // and would hit a null field otherwise. setContainedBinding links the child to this
        // binding so its rebind requests go through this one.
        this.netStatusLayout = (ViewStubBinding) bindings[2];
        setContainedBinding(this.netStatusLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bit with the full-rebind bit, which executeBindings uses to
                // push the title.
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        netStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (netStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        netStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(IncludeTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only 0x2 sets the title: after a title-bar change alone the flags are 0x1, and 0x1 & 0x2
        // = 0, so the child runs without the title being set again.
        if ((dirtyFlags & 0x2L) != 0) {
            toolbar.setTitle("\u73ed\u7ea7\u5217\u8868");
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(netStatusLayout);
    }
}
