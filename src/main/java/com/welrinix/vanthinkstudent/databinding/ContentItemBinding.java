/*
 * Concrete ConstraintItemBinding that finds its four views by calling mapBindings over the root.
 * It then passes them to the parent constructor in the order that constructor expects. It declares
 * no variables or expressions, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear the dirty flags.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

public class ContentItemBinding extends ConstraintItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array: title to 1, content to 2 and know to 3. Slot 0
     * is cast to the ConstraintLayout root below.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(com.welrinix.student.R.id.content, 2);
        viewIdMap.put(com.welrinix.student.R.id.know, 3);
    }

    public ContentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the bindings array size: slot 0 plus the three mapped ids. includes is null, so
        // no nested bindings are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private ContentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the parent: 0 becomes root, 2 leftIcon, 3 rightIcon and 1
        // titleView. The viewIdMap entries and these indexes must change together.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // After mapping, the root's tag is cleared, setRootTag records this binding on the root,
        // and invalidateAll marks the binding dirty.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests no bits, so this value only makes hasPendingBindings
                // return true until the next pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so zeroing the flags under the lock is the whole pass. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
