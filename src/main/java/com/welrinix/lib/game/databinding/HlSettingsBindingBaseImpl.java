/*
 * Puts the settings sheet's seven views into the base class and tracks whether a rebind is
 * pending; the view model is stored for callers, but no view here reads it. Setting the view
 * model, directly or through setVariable, sets dirty bit 0x1 and schedules a rebind. invalidateAll
 * sets the full-rebind bit 0x2. executeBindings only clears the bits, so hasPendingBindings turns
 * false after each pass.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_item_hl_setting: maps its views into HlSettingsBindingBase by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class HlSettingsBindingBaseImpl extends HlSettingsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the views take slots 1 to 7 and the array size passed to mapBindings is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.panel_toggle, 2);
        sViewsWithIds.put(R.id.panel_view, 3);
        sViewsWithIds.put(R.id.language, 4);
        sViewsWithIds.put(R.id.ratio, 5);
        sViewsWithIds.put(R.id.reset_button, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public HlSettingsBindingBaseImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HlSettingsBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is registered for change events, and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[4]
            , (SeekBar) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // The root's own tag is cleared first, then setRootTag ties the root to this binding.
        setRootTag(root);
        // Replaces the initial -1 with only the full-rebind bit and schedules the first pass.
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (com.welrinix.lib.game.BR.viewModel == variableId) {
            setViewModel((HlPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HlPlayViewModel value) {
        this.viewModel = value;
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
            // With no expressions to evaluate, clearing the bits is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
