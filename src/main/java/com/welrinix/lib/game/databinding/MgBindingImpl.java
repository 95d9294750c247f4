/*
 * Lays out ten included item layouts, each with its own ClickBinding, and points their click
 * listeners at the fragment bound as viewModel. The parent drives the children: invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to all ten, and each executeBindings pass
 * runs the children's bindings after its own, so one parent pass also flushes pending child work.
 * The parent observes nothing itself; its only bits are 0x1 for a new fragment and 0x2 for a full
 * rebind.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.ui.game.play.mg.MgFragment;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_fragment_mg: maps its views into MgBinding by their ids and binds its included layouts; each
 * card's clicks go to the fragment bound as viewModel.
 */
public class MgBindingImpl extends MgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0 and the ten includes at 1 to 10, all inflated from the same
        // item layout. No plain view carries an id, so sViewsWithIds stays empty.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"game_include_mg_item", "game_include_mg_item", "game_include_mg_item", "game_include_mg_item", "game_include_mg_item", "game_include_mg_item", "game_include_mg_item", "game_include_mg_item", "game_include_mg_item", "game_include_mg_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.game_include_mg_item, R.layout.game_include_mg_item, R.layout.game_include_mg_item, R.layout.game_include_mg_item, R.layout.game_include_mg_item, R.layout.game_include_mg_item, R.layout.game_include_mg_item, R.layout.game_include_mg_item, R.layout.game_include_mg_item, R.layout.game_include_mg_item});
        sViewsWithIds = new SparseIntArray();
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public MgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included bindings arrive in slots 1 to 10 as ClickBinding objects, in the order
        // itemOne to itemTen.
        super(bindingComponent, root, 0
            , (ClickBinding) bindings[1]
            , (ClickBinding) bindings[2]
            , (ClickBinding) bindings[3]
            , (ClickBinding) bindings[4]
            , (ClickBinding) bindings[5]
            , (ClickBinding) bindings[6]
            , (ClickBinding) bindings[7]
            , (ClickBinding) bindings[8]
            , (ClickBinding) bindings[9]
            , (ClickBinding) bindings[10]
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
        // Children are invalidated too, so a full rebind repaints every card and not only the
        // parent's listeners.
        itemOne.invalidateAll();
        itemTwo.invalidateAll();
        itemThree.invalidateAll();
        itemFour.invalidateAll();
        itemFive.invalidateAll();
        itemSix.invalidateAll();
        itemSeven.invalidateAll();
        itemEight.invalidateAll();
        itemNine.invalidateAll();
        itemTen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work if any child still has some. Children are checked from
        // itemOne to itemTen, and the first one with work ends the check.
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        if (itemFive.hasPendingBindings()) {
            return true;
        }
        if (itemSix.hasPendingBindings()) {
            return true;
        }
        if (itemSeven.hasPendingBindings()) {
            return true;
        }
        if (itemEight.hasPendingBindings()) {
            return true;
        }
        if (itemNine.hasPendingBindings()) {
            return true;
        }
        if (itemTen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The fragment is bound under the viewModel id; any other id returns false.
            setViewModel((MgFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MgFragment value) {
        this.viewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner as the parent, so all ten items are bound under one life
        // cycle.
        itemOne.setLifecycleOwner(lifecycleOwner);
        itemTwo.setLifecycleOwner(lifecycleOwner);
        itemThree.setLifecycleOwner(lifecycleOwner);
        itemFour.setLifecycleOwner(lifecycleOwner);
        itemFive.setLifecycleOwner(lifecycleOwner);
        itemSix.setLifecycleOwner(lifecycleOwner);
        itemSeven.setLifecycleOwner(lifecycleOwner);
        itemEight.setLifecycleOwner(lifecycleOwner);
        itemNine.setLifecycleOwner(lifecycleOwner);
        itemTen.setLifecycleOwner(lifecycleOwner);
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
        // 0x3 covers a new fragment or a full rebind. Example: setViewModel sets 0x1, and 0x1 &
        // 0x3 is nonzero, so all ten cards get the fragment; a null fragment clears all ten
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            MgFragment viewModel = this.viewModel;
            for (ClickBinding item : new ClickBinding[] {itemOne, itemTwo, itemThree, itemFour, itemFive, itemSix, itemSeven, itemEight, itemNine, itemTen}) {
                item.setClickListener(viewModel);
            }
        }
        // Children are flushed after the parent's own step, from itemOne to itemTen, so a single
        // parent pass brings every card up to date.
        executeBindingsOn(itemOne);
        executeBindingsOn(itemTwo);
        executeBindingsOn(itemThree);
        executeBindingsOn(itemFour);
        executeBindingsOn(itemFive);
        executeBindingsOn(itemSix);
        executeBindingsOn(itemSeven);
        executeBindingsOn(itemEight);
        executeBindingsOn(itemNine);
        executeBindingsOn(itemTen);
    }
}
