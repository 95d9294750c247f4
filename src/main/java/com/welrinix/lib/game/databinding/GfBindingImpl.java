/*
 * Binds the gf game screen, whose own views get no values from expressions. Its only live link is
 * the included keyboard binding. The view model is stored and flagged, but nothing is computed
 * from it here. A pass clears the flags and runs the include's pending bindings, and invalidation,
 * pending checks and the lifecycle owner are all forwarded to that include.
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
import android.widget.TextView;
import com.welrinix.lib.game.ui.game.play.gf.GfViewModel;
import com.welrinix.lib.game.widget.VoiceButton;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_fragment_gf: maps its views into GfBinding by their ids and binds its included layouts. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class GfBindingImpl extends GfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has eleven slots. Slot 0 is the root, slots 1 to 3 and 5 to 10 are views found
        // by id, and slot 4 holds the included keyboard binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 0 means the include sits directly in the root view. Its binding fills slot 4,
        // which the constructor passes to the superclass as a KeyboardContainerBinding.
        sIncludes.setIncludes(0,
            new String[] {"game_keyboard_abc_view"},
            new int[] {4},
            new int[] {R.layout.game_keyboard_abc_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.next_button, 2);
        sViewsWithIds.put(R.id.index_text, 3);
        sViewsWithIds.put(R.id.frame_layout, 5);
        sViewsWithIds.put(R.id.voice_button, 6);
        sViewsWithIds.put(R.id.score_text, 7);
        sViewsWithIds.put(R.id.time_text, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public GfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no slot to
        // report and returns false.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            , (TextView) bindings[3]
            , (KeyboardContainerBinding) bindings[4]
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
            // Bit 0x1 belongs to the view model, so 0x2 is the full-rebind bit. Assigning it
            // replaces the -1 start value.
            mDirtyFlags = 0x2L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((GfViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GfViewModel value) {
        // The view model is not registered as an observable, so its own property changes trigger
        // no rebind. Only calling this setter again does.
        this.gfViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included keyboard binding gets the same owner, so both bindings observe under one
        // lifecycle.
        includedBar.setLifecycleOwner(lifecycleOwner);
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
        // No view of this layout is written here. Clearing the flags first and then executing the
        // include lets the keyboard's pending bindings run in the same pass.
        executeBindingsOn(includedBar);
    }
}
