/*
 * Ties the puzzle detail layout to its views and to two included layouts. The constructor maps
 * slots by id and by include, passes them to the base class, and schedules a first bind. The
 * included bindings follow the parent at each step. invalidateAll and setLifecycleOwner are
 * forwarded to both, and hasPendingBindings is true if this binding or either child has work.
 * executeBindings clears this binding's flags and then runs each child. No variables or observed
 * fields exist at this level.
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
import com.welrinix.student.widget.CornerTextView;
import com.welrinix.student.widget.DivisionImageView;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_puzzle_detail2: maps its views into DivisionBinding by their ids and binds its included layouts. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class PuzzleViewBinding extends DivisionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 places the includes under the root. The two titles pair with slots 2 and 4 and
        // with the two layout resources, which is why those slots are cast to binding types below
        // rather than to views. The table is sized 6, matching the slot count passed to
        // mapBindings.
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar", "net_status_layout"},
            new int[] {2, 4},
            new int[] {R.layout.include_title_bar, R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.share, 5);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public PuzzleViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PuzzleViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DivisionImageView) bindings[1]
            , (IncludeTitleBarBinding) bindings[2]
            , (TextView) bindings[3]
            , (ViewStubBinding) bindings[4]
            , (CornerTextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Makes this binding the container of infoBinding, linking that child to this parent.
        setContainedBinding(this.infoBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        titleBarContent.invalidateAll();
        infoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarContent.hasPendingBindings()) {
            return true;
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarContent.setLifecycleOwner(lifecycleOwner);
        infoBinding.setLifecycleOwner(lifecycleOwner);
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
        // Each child is run right after the parent, so one rebind of this binding also settles
        // both included layouts.
        executeBindingsOn(titleBarContent);
        executeBindingsOn(infoBinding);
    }
}
