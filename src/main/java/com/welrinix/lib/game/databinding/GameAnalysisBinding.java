/*
 * Inflation-time binding for an analysis layout: it looks up a SplitView root and five child views
 * and hands them to the superclass. It binds no variables and observes nothing, so its dirty bit
 * is set by invalidateAll and simply cleared by executeBindings.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.widget.GameAnalysis;
import com.welrinix.lib.game.widget.GameVideoAnalysis;
import com.welrinix.lib.game.widget.OptionsView;
import com.welrinix.vanthinkstudent.widget.SplitView;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

public class GameAnalysisBinding extends AnalysisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Views that have ids but no binding expression, mapped to slots 1 to 5; slot 0 is the
        // SplitView root.
        viewIds = new SparseIntArray();
        viewIds.put(com.welrinix.lib.game.R.id.rich_text, 1);
        viewIds.put(com.welrinix.lib.game.R.id.dragger, 2);
        viewIds.put(com.welrinix.lib.game.R.id.optionlist, 3);
        viewIds.put(com.welrinix.lib.game.R.id.video_analysis, 4);
        viewIds.put(com.welrinix.lib.game.R.id.analysis, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final SplitView splitView;

    public GameAnalysisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private GameAnalysisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing is registered for change notifications.
        super(bindingComponent, root, 0
            , (GameAnalysis) bindings[5]
            , (LinearLayout) bindings[2]
            , (OptionsView) bindings[3]
            , (RichUnderLineTextView) bindings[1]
            , (GameVideoAnalysis) bindings[4]
            );
        // Root view kept in this class; its binding tag is cleared like those of the other views.
        this.splitView = (SplitView) bindings[0];
        this.splitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for a full rebind; nothing else ever sets bits here.
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true for any id and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending bit, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
