/*
 * Shows a WordBookArrangementBean on a grade chooser and a textbook chooser, and exposes the list
 * view by id. setBean stores the bean and sets bit 0x1, while invalidateAll sets bit 0x2. Both
 * then request a rebind. executeBindings copies and clears the flags under the lock and rewrites
 * both texts whenever either bit is set.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.vanthinkstudent.bean.wordbook.WordBookArrangementBean;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_wordbook_arrangment: maps its views into AbstractWordBookArrangementBinding by their ids, and shows the
 * bean's grade and textbook on the two choosers.
 */
public class ActivityWordbookArrangmentBindingImpl extends AbstractWordBookArrangementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 3 come from ids, so mapBindings gets a count of 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_grade, 1);
        sViewsWithIds.put(R.id.choose_textbook, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public ActivityWordbookArrangmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityWordbookArrangmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, above the bean's 0x1. The constructor calls this, so
                // the first pass sees 0x2, which lies inside the 0x3 mask and writes both texts
                // even if setBean was never called.
                mDirtyFlags = 0x2L;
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
        // The bean is not reachable through this generic setter: every id returns false, so
        // callers must use setBean.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setBean(@Nullable WordBookArrangementBean value) {
        // The field is written before the flag is set, so a pass triggered by this flag reads the
        // new bean.
        this.bean = value;
        synchronized(this) {
            // OR keeps a pending full rebind. After invalidateAll then setBean the flags are 0x3,
            // and either bit alone passes the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both setText calls use the same bean even if setBean replaces
        // it during the pass.
        WordBookArrangementBean bean = this.bean;
        // The chosen grade names the grade button, the chosen textbook the textbook button; empty
        // ones leave the buttons' hints.
        if ((dirtyFlags & 0x3L) != 0) {
            this.chooseGrade.setText(bean != null ? bean.classRoom : null);
            // A bean whose text object is null also yields null here, so a partly filled bean does
            // not throw.
            this.chooseTextbook.setText(bean != null && bean.text != null ? bean.text.title : null);
        }
    }
}
