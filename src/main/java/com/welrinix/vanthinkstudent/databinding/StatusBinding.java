/*
 * Binds a layout for ActivityWordbookProgressBinding with seven views mapped by id and an included
 * net_status_layout. The include is passed to the superclass as netStatus and observed as local
 * field 0. Bit 0x1 marks a change reported by netStatus, and bit 0x2 marks a full invalidate.
 * executeBindings only clears both bits and rebinds netStatus. hasPendingBindings and
 * setLifecycleOwner reach both this binding and netStatus.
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
import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

public class StatusBinding extends ActivityWordbookProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are nine slots: the root at 0, the include at 1 and the id-mapped views at 2 to 8.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0,
                new String[] {"net_status_layout"},
                new int[] {1},
                new int[] {R.layout.net_status_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.status_container, 2);
        VIEW_IDS.put(R.id.placeholder_status_bar, 3);
        VIEW_IDS.put(R.id.back, 4);
        VIEW_IDS.put(butterknife.R.id.title, 5);
        VIEW_IDS.put(R.id.rv_progress, 6);
        VIEW_IDS.put(R.id.iv_no_word, 7);
        VIEW_IDS.put(R.id.button, 8);
    }
    // views
	@NonNull
	private final ConstraintLayout rootLayout;

    public StatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }
    private StatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count, which matches the single case in onFieldChange.
        // The include in slot 1 goes to the superclass rather than to a field of this class.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            , (ViewStubBinding) bindings[1]
            , (PlaceHolderStatusBar) bindings[3]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps full invalidation in its own bit, separate from bit 0x1, which
                // onNetStatusChanged sets.
                mDirtyFlags = 0x2L;
        }
        netStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in netStatus counts as pending here.
        if (netStatus.hasPendingBindings()) {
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
        netStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is netStatus, and its change notices are routed here.
                return onNetStatusChanged((ViewStubBinding) object, fieldId);
        }
        return false;
    }
    private boolean onNetStatusChanged(ViewStubBinding NetStatus, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. Any other
            // fieldId returns false and changes nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because no view here depends on them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(netStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
