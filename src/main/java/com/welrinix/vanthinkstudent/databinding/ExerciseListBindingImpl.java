/*
 * Binds a list screen layout with two included layouts. The static tables map ten binding slots to
 * the two includes and seven view ids, and the constructor casts those slots into the base class
 * fields. One dirty-flag word drives rebinding: invalidateAll sets bit 0x2, which executeBindings
 * reads to set the title bar's title, and bit 0x1 is set when the included title bar reports a
 * change on field 0. Invalidation, pending checks, lifecycle owner and execution are each passed
 * on to both included bindings.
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

public class ExerciseListBindingImpl extends ActivityChooseGradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // There are ten slots: 0 is the root, 1 and 2 are the two included layouts, and 3 to 9 are
        // the views listed below. The count must match the 10 passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes sit under slot 0, the root, and fill slots 1 and 2 in the same order as
        // the layout names.
        includes.setIncludes(0, new String[] {"include_title_bar", "net_status_layout"},
                new int[] {1, 2}, new int[] {R.layout.include_title_bar, R.layout.net_status_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.hint, 3);
        viewIdMap.put(R.id.rv, 4);
        viewIdMap.put(R.id.masking, 5);
        viewIdMap.put(R.id.success_dialog, 6);
        viewIdMap.put(R.id.success_hint, 7);
        viewIdMap.put(R.id.cancel, 8);
        viewIdMap.put(R.id.to_word, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final ViewStubBinding netStatus;

    public ExerciseListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root view and fills a 10-entry Object array using the include and
        // id tables; the private constructor then casts that array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                includes, viewIdMap));
    }

    private ExerciseListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 covers the title bar, which onFieldChange handles as local
        // field id 0. Each cast index must match viewIdMap; for example, slot 8 is the cancel
        // view.
        super(bindingComponent, root, 1, (TextView) bindings[8], (TextView) bindings[3],
                (IncludeTitleBarBinding) bindings[1], (View) bindings[5], (RecyclerView) bindings[4],
                (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netStatus = (ViewStubBinding) bindings[2];
        // Registers the net status include as a contained binding of this one.
        setContainedBinding(this.netStatus);
        setRootTag(root);
        // The initial invalidate schedules the first bind, which is the pass that sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending 0x1 bit is dropped and only 0x2
            // remains, the bit that makes executeBindings set the title.
            dirtyFlags = 0x2L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated separately.
        titleBar.invalidateAll();
        netStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if this binding or either include has changes not yet flushed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (netStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        netStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onTitleBarChanged((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBarChanged(IncludeTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 is recorded here, but executeBindings tests only 0x2, so a title bar
                    // change on its own does not set the title again.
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
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this bind marks a fresh pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so the title is set; after only a title
        // bar change they are 0x1, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleBar.setTitle("年级");
        }
        // Includes are flushed after the title is pushed, so the title bar binds with the new
        // title in the same pass.
        ViewDataBinding.executeBindingsOn(titleBar);
        ViewDataBinding.executeBindingsOn(netStatus);
    }
    // dirty flag
    private long dirtyFlags = 0xffff_ffff_ffff_ffffL;

}
