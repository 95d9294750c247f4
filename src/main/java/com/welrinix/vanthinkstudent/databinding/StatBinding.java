/*
 * Maps a layout of three TextViews and a root layout into the TripleTextBinding fields; it binds
 * no values to them. Title and position are accepted by setVariable, but their setters store
 * nothing. executeBindings therefore only clears the pending flags.
 */
package com.welrinix.vanthinkstudent.databinding;

public class StatBinding extends TripleTextBinding {
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Three id-only views fill slots 1 to 3. The constructor passes them up in the order
        // tv_one (slot 2), tv_three (slot 1), tv_total_num (slot 3).
        sViewsWithIds.put(com.welrinix.student.R.id.tv_three, 1);
        sViewsWithIds.put(com.welrinix.student.R.id.tv_one, 2);
        sViewsWithIds.put(com.welrinix.student.R.id.tv_total_num, 3);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1;

    public StatBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StatBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // 45 selects the title and 37 the position. Both return true, although neither value is
        // kept.
        if (45 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, so hasPendingBindings turns false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
    public void setPosition(@androidx.annotation.Nullable java.lang.Integer Position) {
    }
}
