/*
 * Creates the test setup binding from an inflated root. The constructor maps the two lists and the
 * start button into slots 1 to 3, hands them to the base class, tags the root and schedules a
 * first pass. setPreview keeps the LiveData and marks bit 0x1, and invalidateAll marks the
 * full-rebind bit 0x2. Each pass only clears the flags.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.vanthinkstudent.bean.wordbook.WordbookTestPreviewBean;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_wordbook_test_prepare: maps its views into WordbookTestPrepareBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class WordbookTestPrepareBindingImpl extends WordbookTestPrepareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.num_list, 1);
        sViewsWithIds.put(R.id.start_button, 2);
        sViewsWithIds.put(R.id.type_list, 3);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public WordbookTestPrepareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WordbookTestPrepareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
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
        boolean variableSet = true;
        // Returns false for every id. setPreview is how the LiveData gets in.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setPreview(@Nullable MutableLiveData<WordbookTestPreviewBean> value) {
        // The LiveData is kept but not observed. The local field count is 0 and onFieldChange
        // returns false, so later setValue or postValue calls on it schedule no pass.
        this.preview = value;
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
