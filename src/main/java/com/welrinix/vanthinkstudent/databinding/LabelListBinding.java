/*
 * Binds a label list layout whose only id-mapped view is a RecyclerView. It accepts two variables
 * by numeric id: a Label and an Integer index. setVariable routes each known id to its setter and
 * returns false for any other id. setLabel keeps the label in the inherited mLabel field.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;
import com.welrinix.student.data.model.ai.Ai2ListBean;

/**
 * label list
 */

public class LabelListBinding extends LabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Only the RecyclerView has an id mapping, so mapBindings needs two slots: the root at 0
        // and this view at 1.
        VIEW_IDS.put(R.id.rv, 1);
    }
    // views
	@NonNull
	private final ConstraintLayout rootLayout;

    public LabelListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }
    private LabelListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, replacing anything else in the flags. This keeps
                // hasPendingBindings true until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // For example, setVariable(45, label) calls setLabel and returns true, and
            // setVariable(37, 2) calls setIndex and returns true. Any other id returns false. A
            // value of the wrong type throws ClassCastException at the cast.
            if (45 == variableId) {
                setLabel((Ai2ListBean.ElaborateCourse.Label) variable);
            }
            else if (37 == variableId) {
                setIndex((Integer) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable Ai2ListBean.ElaborateCourse.Label label) {
        // The reference is kept in mLabel, which is declared in LabelBinding.
        this.mLabel = label;
    }

    public void setIndex(@Nullable Integer index) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // executeBindings applies no expressions, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
