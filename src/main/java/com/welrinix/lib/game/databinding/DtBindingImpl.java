/*
 * Turns the inflated fragment layout into DtBinding's typed views, including a nested keyboard
 * binding, and keeps that child in step with the parent. Invalidation, pending checks, the
 * lifecycle owner and each binding pass are all forwarded to the keyboard. Setting the view model
 * records a dirty bit and schedules a rebind.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welrinix.lib.game.ui.game.play.dc.DtViewModel;
import com.welrinix.lib.game.widget.VoiceButton;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_fragment_dt: maps its views into DtBinding by their ids and binds its included layouts. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class DtBindingImpl extends DtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots. The root (slot 0) holds one include whose binding lands
        // in slot 3, which is why slot 3 is absent from the id table and the constructor casts it
        // to KeyboardContainerBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"game_keyboard_abc_view"},
            new int[] {3},
            new int[] {R.layout.game_keyboard_abc_view});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot that mapBindings fills, and the slot numbers must match the
        // casts in the private constructor.
        sViewsWithIds.put(R.id.speak_button, 1);
        sViewsWithIds.put(R.id.next_button, 2);
        sViewsWithIds.put(R.id.answer_layout, 4);
        sViewsWithIds.put(R.id.frame, 5);
        sViewsWithIds.put(R.id.voice_button, 6);
        sViewsWithIds.put(R.id.text_first, 7);
        sViewsWithIds.put(R.id.text_second, 8);
        sViewsWithIds.put(R.id.text_third, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public DtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            , (KeyboardContainerBinding) bindings[3]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (VoiceButton) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[10]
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
        // Without this, the keyboard would keep its own stale state after a full rebind of the
        // parent.
        keyboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the keyboard counts as pending here, so callers that wait for this
        // binding also wait for the include.
        if (keyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false and changes nothing. A
        // value of another type fails the cast.
        boolean variableSet = true;
        if (com.welrinix.lib.game.BR.viewModel == variableId) {
            setViewModel((DtViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DtViewModel value) {
        this.viewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The keyboard gets the same owner, so any LiveData it binds is observed for the same
        // lifecycle as this layout.
        keyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, since no view here depends on a variable.
            mDirtyFlags = 0;
        }
        // Runs the keyboard's pending bindings inside this pass, so the include is current when
        // executePendingBindings returns.
        executeBindingsOn(keyboard);
    }
}
