/*
 * Binds a keyboard screen by pushing a keyboard input listener into the included bottomBar
 * binding. Setters and change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits under the same lock and decides what to push
 * to the child. The child binding is invalidated, checked for pending work and given the lifecycle
 * owner together with this one, so the two stay in step.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.widget.VtKeyboardView;

/**
 * Binds the keyboard layout. It includes game_keyboard_abc_view as bottomBar and passes the
 * keyboard listener down to it.
 */
public class GameKeyboardBinding extends KeyboardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a change reported by the included bottomBar, 0x2 a new listener and 0x4 a full
     * invalidation; -1 leaves every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root, slot 0, includes game_keyboard_abc_view, whose binding lands in slot 1 of the
        // mapped array; the view with id keyboard_hide goes to slot 2.
        sIncludes.setIncludes(0, new String[]{"game_keyboard_abc_view"}, new int[]{1}, new int[]{GameLayouts.game_keyboard_abc_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GameIds.keyboard_hide, 2);
    }

    public GameKeyboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GameKeyboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is the included bottomBar. onFieldChange switches on this
        // id.
        super(bindingComponent, root, 1
                , (KeyboardContainerBinding) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.btnClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, which still passes the 0x6 test in executeBindings, so the first
            // pass pushes the listener even if none was set, in which case it pushes null.
            mDirtyFlags = 0x4L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.keyboardListener == variableId) {
            setKeyboardListener((VtKeyboardView.OnKeyboardInputListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKeyboardListener(@Nullable VtKeyboardView.OnKeyboardInputListener KeyboardListener) {
        this.mKeyboardListener = KeyboardListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.keyboardListener);
        // requestRebind defers the work, so several setter calls in a row lead to one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onKeyboardAbcChange((KeyboardContainerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onKeyboardAbcChange(KeyboardContainerBinding KeyboardAbc, int fieldId) {
        // Only a whole-object notification counts; a change reported for a single property id
        // returns false and schedules nothing.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VtKeyboardView.OnKeyboardInputListener keyboardListener = this.mKeyboardListener;

        // For example, flags 0x2 after setKeyboardListener give 0x2 & 0x6 = 0x2, so the listener
        // is forwarded; flags 0x1 from a bottomBar change give 0, so it is not.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bottomBar.setKeyboardListener(keyboardListener);
        }
        // The child's own pending bindings run on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(bottomBar);
    }
}
