/*
 * Creates the word book home binding from an inflated root. The constructor gathers the nine
 * tagged views through mapBindings, passes them to the base class in slot order, tags the root and
 * schedules a first pass. setHome stores the bean and marks bit 0x1, and invalidateAll marks the
 * full-rebind bit 0x2. Each pass only clears the flags, so hasPendingBindings is true from a set
 * or invalidate until the next pass runs.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.welrinix.student.data.model.wordbook.WordbookHomeBean;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_wordbook_home: maps its views into WordbookHomeBaseBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class WordbookHomeBinding extends WordbookHomeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the order of the base constructor's parameters. Slot 0 is the root.
        sViewsWithIds.put(R.id.iv_my_word, 1);
        sViewsWithIds.put(R.id.iv_progress, 2);
        sViewsWithIds.put(R.id.iv_ranking, 3);
        sViewsWithIds.put(R.id.iv_setting, 4);
        sViewsWithIds.put(R.id.iv_test, 5);
        sViewsWithIds.put(R.id.iv_wordbook_help, 6);
        sViewsWithIds.put(R.id.tv_shorthand_pass, 7);
        sViewsWithIds.put(R.id.tv_smart_recite_word, 8);
        sViewsWithIds.put(R.id.tv_word_count, 9);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public WordbookHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private WordbookHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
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
        // Returns false for every id, home included. setHome is the setter that stores it.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setHome(@Nullable WordbookHomeBean value) {
        this.home = value;
        synchronized(this) {
            // Marks bit 0x1 under the lock. The pass that requestRebind schedules clears this bit
            // without touching any view.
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
