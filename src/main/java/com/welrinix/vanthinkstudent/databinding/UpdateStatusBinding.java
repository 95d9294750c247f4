/*
 * Wires an update screen whose views are all found by id and passed to the superclass. These are a
 * loading indicator, an update panel with content, an image and an update button, a hint panel,
 * and a no-update text. Only the root has a binding tag and no variables are bound, so the class
 * only tracks a single full-rebind flag that each pass clears.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class UpdateStatusBinding extends UpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // Twelve views are found through these ids into slots 1 to 12, and slot 0 is the tagged
        // root. The constructor's casts depend on these indices, so changing one entry means
        // changing the matching cast.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.loading, 1);
        viewIds.put(R.id.update_container, 2);
        viewIds.put(androidx.legacy.v4.R.id.top, 3);
        viewIds.put(R.id.content_container, 4);
        viewIds.put(R.id.content, 5);
        viewIds.put(R.id.img, 6);
        viewIds.put(R.id.update, 7);
        viewIds.put(R.id.hint_container, 8);
        viewIds.put(R.id.hint_img, 9);
        viewIds.put(R.id.hint, 10);
        viewIds.put(R.id.no_update, 11);
        viewIds.put(androidx.legacy.v4.R.id.bottom, 12);
    }

    public UpdateStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are thirteen slots: the root plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private UpdateStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass field order, not slot order; slot 0, the root
        // constraint layout, is among them.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ScrollView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (com.welrinix.student.widget.ProgressTextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        // topBar is the only view whose tag is cleared, since it is the one view the layout tagged
        // for binding.
        this.topBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Stores nothing and reports every variable id as set, since this layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the pass does, which leaves hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
