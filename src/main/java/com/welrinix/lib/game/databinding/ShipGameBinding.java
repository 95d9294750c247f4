/*
 * Holds the ship game layout's root constraint layout and twelve id-tagged child views for
 * ShipGameBaseBinding, with no data variables to observe. The constructor maps the view tree once,
 * passes the typed views to the base class, tags the root and schedules a first pass. After that
 * the only state is the dirty flag: invalidateAll raises it and executeBindings clears it, so
 * hasPendingBindings is true from then until a pass has run.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.widget.CornerTextView;
import com.welrinix.lib.game.widget.yy.AudioView;
import com.welrinix.lib.game.widget.yy.YYRandomLayout;

public class ShipGameBinding extends ShipGameBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to its slot in the array that mapBindings fills; the root has no entry
     * here because it always takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.left_ship, 1);
        sViewsWithIds.put(R.id.right_ship, 2);
        sViewsWithIds.put(R.id.word, 3);
        sViewsWithIds.put(R.id.explain, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.ib_next, 6);
        sViewsWithIds.put(R.id.game_count, 7);
        sViewsWithIds.put(R.id.clean, 8);
        sViewsWithIds.put(R.id.audio, 9);
        sViewsWithIds.put(R.id.status_error, 10);
        sViewsWithIds.put(R.id.right_answer, 11);
        sViewsWithIds.put(R.id.status_img, 12);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit is set before invalidateAll narrows it to the single 0x1 bit.
     */
    private long dirtyFlags = -1L;

    public ShipGameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus slots 1 to 12 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ShipGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given to that view's id above, so the two must stay in step or
        // the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (AudioView) bindings[9]
                , (ImageView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (ImageButton) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[11]
                , (ImageView) bindings[2]
                , (YYRandomLayout) bindings[5]
                , (LinearLayout) bindings[10]
                , (ImageView) bindings[12]
                , (CornerTextView) bindings[3]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag marks the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set although nothing is stored, since this layout takes no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flag so hasPendingBindings turns
        // false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
