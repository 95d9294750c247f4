/*
 * Maps the Tb details layout's views (container, title, rich text, recycler view and analysis)
 * into the fields of GameFragmentTbDetailsBinding. The layout declares no variables, so
 * setVariable refuses every id and executeBindings only clears the single dirty bit that
 * invalidateAll sets.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.lib.game.widget.GameSsAnalysis;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_fragment_tb_details: maps its views into GameFragmentTbDetailsBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class GameFragmentTbDetailsBindingImpl extends GameFragmentTbDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slot indexes: the constructor casts slots 1 to 5 to the five view types in
        // this order, and slot 0 is the root.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.rich_text, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.ss_analysis, 5);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public GameFragmentTbDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GameFragmentTbDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (RichUnderLineTextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (GameSsAnalysis) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables the full-rebind bit is bit 0, so 0x1 here plays the role that 0x2
            // plays in bindings with one variable.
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
        // Returns false for every id, so no value is stored.
        boolean variableSet = true;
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
            // There is no expression to evaluate; clearing makes hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
