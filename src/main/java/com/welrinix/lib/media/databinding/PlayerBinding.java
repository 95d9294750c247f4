/*
 * Wraps one inflated layout so its player view, controls view and orientation button can be
 * reached as typed fields. The constructor looks up those views once and stores them in final
 * fields. The layout has no variables, so the binding never has values to apply.
 */
package com.welrinix.lib.media.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welrinix.lib.media.R;

/**
 * Binding of media_activity_exo_player: the player view, the overlay shown with the player's
 * controls, and the button that turns the screen. It has no variables.
 */
public class PlayerBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the layout's root
     * view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.controls, 2);
        sViewsWithIds.put(R.id.orientation, 3);
    }

    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final View root;
    @NonNull
    public final ImageView imageView;

    public PlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root at 0 and the three mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.playerView = (PlayerView) bindings[1];
        // Slot 2 holds the view with id controls, so this field named root is that view.
        this.root = (View) bindings[2];
        this.imageView = (ImageView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a rebind pass, which does nothing here because executeBindings is empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no variables or expressions, so nothing can be pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since no variables exist.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
