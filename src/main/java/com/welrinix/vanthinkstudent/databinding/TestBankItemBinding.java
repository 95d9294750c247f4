/*
 * Binds one row view with an icon, two dividers, a title and an action icon, and keeps the lesson
 * object passed as variable 45 without writing it to any view. The constructor gets the tagged
 * views from mapBindings, hands them to the superclass in slot order, tags the root and schedules
 * a first pass. Every later pass only clears the dirty flags.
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
import com.welrinix.student.data.model.ai.Ai2ChapterDetailBean;

import com.welrinix.student.R;

/**
 * Binding for layout/item_ai2_chapter_sub: maps its views into ItemAi2ChapterSubBinding by their ids. The layout holds no
 * binding expressions, so variable 45, the row's lesson as the list adapters set it, is only stored.
 */
public class TestBankItemBinding extends ItemAi2ChapterSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root, so
        // these views fill slots 1 to 5, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.top_divider, 2);
        sViewsWithIds.put(R.id.bottom_divider, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.action_icon, 5);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public TestBankItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TestBankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit exists here, because the stored variable has no dirty
                // bit of its own. Setting that variable only schedules a pass through
                // requestRebind.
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
        // Any other id returns false and leaves the row unchanged. A value that is not a TestBank
        // throws ClassCastException at the cast below.
        if (45 != variableId) return false;
        testBank = (com.welrinix.student.data.model.ai.Ai2ChapterDetailBean.Segment.TestBank) variable;
        requestRebind();
        return true;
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
