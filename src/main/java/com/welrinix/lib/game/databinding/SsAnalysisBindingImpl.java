/*
 * Wraps game_fragment_ss_details and passes its six views with ids to SsAnalysisBinding. The
 * binding has no variables and no observer slots. The dirty flags therefore only track whether a
 * full rebind (0x1) is pending, and executeBindings clears them without touching any view, leaving
 * all content to code that uses the public view fields.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.lib.game.widget.GameSsAnalysis;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_fragment_ss_details: maps its views into SsAnalysisBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class SsAnalysisBindingImpl extends SsAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 must line up with the casts in the private constructor. Slots 1 to 3 are
        // all LinearLayout, so a swapped id here would not fail at a cast.
        sViewsWithIds.put(R.id.analysis_layout, 1);
        sViewsWithIds.put(R.id.option_layout, 2);
        sViewsWithIds.put(R.id.answer_layout, 3);
        sViewsWithIds.put(R.id.rich_text, 4);
        sViewsWithIds.put(R.id.option_list, 5);
        sViewsWithIds.put(R.id.analysis, 6);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public SsAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SsAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots; onFieldChange is never used for anything.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (RichUnderLineTextView) bindings[4]
            , (RecyclerView) bindings[5]
            , (GameSsAnalysis) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This replaces the -1L start value with 0x1, so hasPendingBindings stays true until the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, the first bit is the full-rebind bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports work until executeBindings has run at least once after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is rejected, so callers binding by id get false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass because no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
