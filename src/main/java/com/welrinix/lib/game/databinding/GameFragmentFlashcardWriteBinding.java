/*
 * Holds a FlashcardWriteViewModel for the write flashcard layout, which maps only its root view.
 * Setting the view model flags bit 0x1, notifies observers of the viewModel property and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings reads neither bit and only resets
 * them.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.ui.game.play.card.write.FlashcardWriteViewModel;

/**
 * Binding of layout game_fragment_flashcard_write: its root only, with the viewModel variable. The layout binds no
 * expression, so a bind only clears the dirty flag.
 */
public class GameFragmentFlashcardWriteBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Bindable
    protected FlashcardWriteViewModel mViewModel;

    public GameFragmentFlashcardWriteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root slot is mapped because the ids table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private GameFragmentFlashcardWriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered, and onFieldChange returns false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable FlashcardWriteViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed, before the rebind is queued.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Nullable
    public FlashcardWriteViewModel getViewModel() {
        return mViewModel;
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids are refused with false; a value of another type fails the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((FlashcardWriteViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions this is the whole bind, and hasPendingBindings turns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones until invalidateAll in the constructor overwrites it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
