/*
 * Passes keyboard input from the single keyboard view to whichever listener is set. Setting the
 * listener, through setKeyboardListener, setInputListener or setVariable, sets bit 0x1 and
 * schedules a rebind, and invalidateAll sets the full bit 0x2. executeBindings hands the current
 * listener to BindingAdapters.setOnInput when either bit is set, so a null listener is passed on
 * as well.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.widget.VtKeyboardView;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_keyboard_abc_view: its keyboard view sends its keys to the listener
 * (onInput).
 */
public class KeyboardContainerBindingImpl extends KeyboardContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 after the root at slot 0, so mapBindings is given 2.
        sViewsWithIds.put(R.id.keyboard, 1);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public KeyboardContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private KeyboardContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: the listener is a plain field, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (VtKeyboardView) bindings[1]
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
        // Other ids return false and leave the listener unchanged.
        if (BindingVariables.keyboardListener == variableId) {
            setKeyboardListener((VtKeyboardView.OnKeyboardInputListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInputListener(@Nullable VtKeyboardView.OnKeyboardInputListener value) {
        // Both setters share one path, so the dirty bit and the rebind happen whichever name is
        // called.
        setKeyboardListener(value);
    }

    @Override
    public void setKeyboardListener(@Nullable VtKeyboardView.OnKeyboardInputListener value) {
        // Stored in the inherited field that executeBindings reads.
        this.listener = value;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers a new listener or a full rebind. Every such pass passes on the current
        // listener again, even if it did not change.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setOnInput(keyboard, listener);
        }
    }
}
