/*
 * Concrete data binding for the homework play layout, built on FrameBinding. The public
 * constructor maps the inflated views into a two-slot array, with slot 0 the root LinearLayout and
 * slot 1 the container frame. It then marks the whole binding dirty so that a first bind is
 * requested. A viewModel variable is accepted through setVariable, but executeBindings only clears
 * the dirty flags and writes nothing to the views. After construction, every read and write of the
 * flags happens under the binding's own lock.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.ui.homework.HomeworkPlayViewModel;

public class HomeworkPlayBinding extends FrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any bind
     * runs.
     */
    private long mDirtyFlags = -1;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    static {
        INCLUDES = null;

        SPARSE_VIEW_IDS = new SparseIntArray();
        // The container id maps to slot 1, which matches the FrameLayout cast handed to
        // FrameBinding below.
        SPARSE_VIEW_IDS.put(R.id.container, 1);
    }

    public HomeworkPlayBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, INCLUDES, SPARSE_VIEW_IDS));
    }

    private HomeworkPlayBinding(DataBindingComponent _bindingComponent, View _root,
                               Object[] _bindings) {
        // A local field count of 1 leaves one observable slot, id 0, which onFieldChange routes to
        // the view model handler.
        super(_bindingComponent, _root, 1
            , (FrameLayout) _bindings[1]
        );
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((HomeworkPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // the view model is not used by any expression of this layout
    public void setViewModel(@Nullable HomeworkPlayViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observable slot, so any other local field id falls through
                // and returns false.
                return onChangeViewModel((HomeworkPlayViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(HomeworkPlayViewModel ViewModel, int fieldId) {
        // Only a whole-object change, the _all field id, sets bit 0x1; any other field id is
        // reported as not handled.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
      flag mapping end*/
}
